/*
 * Shows the color popup under the anchor view, offset x pixels horizontally and zero vertically.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

/**
 * 显示修改格子颜色的弹窗
 */
fun showChangeColorPopup(selectColor: PopupWindow, view: View, x: Int) {
    selectColor.showAsDropDown(view, x, 0)
}
