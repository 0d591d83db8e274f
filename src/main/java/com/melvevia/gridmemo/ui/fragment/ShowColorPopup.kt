package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

fun showColorPopup(selectColor: PopupWindow, gridControl: View, x: Int) {
    // Anchored below gridControl, shifted x pixels sideways, with no vertical offset.
    selectColor.showAsDropDown(gridControl, x, 0)
}
