/*
 * Forwards a color picked in the popup to the fragment's selectBackgroundColor, serving as a
 * one-argument callback object.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor

internal class GridColorSelected(
    private val fragment: GridEditFragment
) : (GridColor) -> Unit {

    override fun invoke(bo: GridColor) {
        fragment.selectBackgroundColor(bo)
    }

}
