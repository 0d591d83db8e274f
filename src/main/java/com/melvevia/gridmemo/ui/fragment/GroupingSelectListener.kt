/*
 * Passes a selected Int to the fragment's selectGroupingCallback, usable wherever an (Int) -> Unit
 * is expected.
 */
package com.melvevia.gridmemo.ui.fragment

class GroupingSelectListener(private val fragment: GridPreviewFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.selectGroupingCallback(p1)
    }
}
