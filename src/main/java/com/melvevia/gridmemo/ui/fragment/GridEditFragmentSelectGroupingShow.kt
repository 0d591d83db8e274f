/*
 * Shows the popup as a drop-down of view, lifted up by height pixels.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal fun showSelectGroupingPopup(popupWindow: PopupWindow, view: View, height: Int) {
    // 显示
    // 可以通过此参数微调showAsDropDown显示位置
    popupWindow.showAsDropDown(view, 0, -height)
}
