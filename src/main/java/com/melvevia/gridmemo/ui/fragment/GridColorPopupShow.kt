/*
 * Marks both grid color controls as selected, then drops the color popup below the given view,
 * shifted right by centerX with no vertical offset; GridColorPopupDismiss clears that selection
 * again.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal suspend fun GridEditFragment.gridColorPopupShow(
    selectColor: PopupWindow,
    view: View,
    centerX: Int
) {
    binding.gridColorSelect.isSelected = true
    binding.gridColorCenter.isSelected = true
    selectColor.showAsDropDown(
        view,
        centerX,
        0
    )
}
