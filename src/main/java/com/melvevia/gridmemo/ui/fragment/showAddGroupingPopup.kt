/*
 * Drops the popup below the anchor view, shifted horizontally by x pixels.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

/**
 * 显示添加组别弹窗
 */
fun showAddGroupingPopup(popupWindow: PopupWindow, view: View, x: Int) {
     popupWindow.showAsDropDown(view, x, 0)
}
