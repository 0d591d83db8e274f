/*
 * Clears the selected state of both grid color controls when the color popup is dismissed.
 */
package com.melvevia.gridmemo.ui.fragment

internal class GridColorPopupDismiss(
    private val fragment: GridEditFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.gridColorSelect.isSelected = false
        fragment.binding.gridColorCenter.isSelected = false
    }
}
