/*
 * Marks the color select view and its center as selected, then shows the color popup as a
 * drop-down under the given anchor.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal class GridColorSelectShower(
    private val fragment: GridAddFragment,
    private val selectColor: PopupWindow,
    private val view: View,
    private val x: Int
) {
    fun invoke() {
        fragment.binding.gridColorSelect.isSelected = true
        fragment.binding.gridColorCenter.isSelected = true
        // The vertical offset is fixed at 0, so only x shifts the popup from the anchor.
        selectColor.showAsDropDown(view, x, 0)
    }
}
