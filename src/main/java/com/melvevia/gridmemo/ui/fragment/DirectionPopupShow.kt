/*
 * Shows the direction popup below the direction button, shifted right by screenWidth and down by
 * margin truncated to whole pixels, then makes the popup focusable.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

internal suspend fun GridEditFragment.directionPopupShow(
    popupWindow: PopupWindow,
    screenWidth: Int,
    margin: Float
) {
    popupWindow.showAsDropDown(binding.mDirectionBtn, screenWidth, margin.toInt())
    popupWindow.isFocusable = true
}
