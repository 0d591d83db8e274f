/*
 * Shows the popup as a drop-down under binding.gridControl, moved horizontally by x pixels with no
 * vertical offset.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

//显示分组下拉框
private fun ReviewEditFragment.showGroupingPopup(popupWindow: PopupWindow, x : Int){
    val root = binding.gridControl as View
    popupWindow.showAsDropDown(root, x, 0)
}
