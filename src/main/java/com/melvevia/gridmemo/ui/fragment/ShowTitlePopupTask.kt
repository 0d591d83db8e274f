/*
 * Drops the popup below the fragment's titleCenter view, moved horizontally by x pixels, with no
 * vertical offset.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

class ShowTitlePopupTask(
    private val popupWindow: PopupWindow,
    private val fragment: GridPreviewFragment,
    private val x: Int
) {
    operator fun invoke() {
        popupWindow.showAsDropDown(
            fragment.binding.titleCenter,
            x,
            0
        )
    }
}
