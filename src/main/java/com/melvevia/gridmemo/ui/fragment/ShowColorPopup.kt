/*
 * Drops a popup down from a control view, shifted x pixels horizontally.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

fun showColorPopup(selectColor: PopupWindow, gridControl: View, x: Int) {
    selectColor.showAsDropDown(gridControl, x, 0)
}

private fun ReviewEditFragment.showColorPopup(selectColor : PopupWindow, x : Int){
    // Anchor view comes from the fragment's binding.
    val root = binding.gridControl as View
    selectColor.showAsDropDown(root, x, 0)
}
