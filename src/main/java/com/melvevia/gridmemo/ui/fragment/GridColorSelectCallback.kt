/*
 * Function-typed adapter that passes a chosen GridColor straight to the fragment's
 * selectColorCallback.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor

internal class GridColorSelectCallback(
    private val fragment: GridAddFragment
) : (GridColor) -> Unit {
    override fun invoke(it: GridColor) {
        fragment.selectColorCallback(it)
    }
}
