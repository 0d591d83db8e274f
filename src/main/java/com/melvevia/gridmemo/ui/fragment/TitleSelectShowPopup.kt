/*
 * Shows the popup below titleCenter, shifted horizontally by x pixels and not shifted vertically.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

/**
 * 显示标题选择弹窗
 */
fun titleSelectShowPopup(
    popupWindow: PopupWindow,
    fragment: ReviewEditFragment,
    x: Int
) {
    popupWindow.showAsDropDown(fragment.binding.titleCenter, x, 0)
}
