/*
 * Deselects the direction button when its popup closes, serving as a zero-argument callback
 * object.
 */
package com.melvevia.gridmemo.ui.fragment

internal class DirectionPopupDismiss(
    private val fragment: GridEditFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.mDirectionBtn.isSelected = false
    }
}
