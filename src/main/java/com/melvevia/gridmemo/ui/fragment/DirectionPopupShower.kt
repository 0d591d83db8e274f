/*
 * Shows the popup as a drop-down under the fragment's direction button at the given offsets, then
 * makes it focusable.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

internal class DirectionPopupShower(
    private val popupWindow: PopupWindow,
    private val fragment: GridAddFragment,
    private val x: Int,
    private val y: Float
) {
    fun invoke() {
        // y is truncated toward zero, so 12.7f becomes a 12-pixel offset.
        popupWindow.showAsDropDown(fragment.binding.mDirectionBtn, x, y.toInt())
        popupWindow.isFocusable = true
    }
}
