/*
 * Callable object forwarding each chosen GridColor to the fragment's selectColorCallback.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor

class SelectColorListener(private val grid: GridPreviewFragment) :
    (GridColor) -> Unit {
    override fun invoke(gridColor: GridColor) {
        grid.selectColorCallback(gridColor)
    }
}
