/*
 * Callback that clears the selected state of both the color select view and its center view.
 */
package com.melvevia.gridmemo.ui.fragment

internal class GridColorSelectDeselect(
    private val fragment: GridAddFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.gridColorSelect.isSelected = false
        fragment.binding.gridColorCenter.isSelected = false
    }
}
