/*
 * Callable object that forwards each PopSelect choice to the fragment's moreListenerHandel.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.PopSelect

class MorePopupListener(private val grid: GridPreviewFragment) :
    (PopSelect) -> Unit {
    override fun invoke(popSelect: PopSelect) {
        grid.moreListenerHandel(popSelect)
    }

}
