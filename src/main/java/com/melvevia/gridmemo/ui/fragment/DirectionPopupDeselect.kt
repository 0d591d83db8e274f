/*
 * Callback that clears the selected state of the fragment's direction button.
 */
package com.melvevia.gridmemo.ui.fragment

internal class DirectionPopupDeselect(
    private val fragment: GridAddFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.mDirectionBtn.isSelected = false
    }
}
