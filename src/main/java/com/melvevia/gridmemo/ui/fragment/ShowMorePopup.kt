/*
 * Drops the popup down from the control view, offset x horizontally.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

fun showMorePopup(popWindow: PopupWindow, gridControl: View, x: Int) {
    popWindow.showAsDropDown(gridControl, x, 0)
}
