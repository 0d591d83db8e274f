package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

/**
 * Anchors the colour popup below gridControl, shifted horizontally by x pixels, no vertical
 * offset.
 */
private fun ReviewEditFragment.showColorPopup(selectColor : PopupWindow, x : Int){
    val root = binding.gridControl as View
    selectColor.showAsDropDown(root, x, 0)
}
