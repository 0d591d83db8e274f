/*
 * Function object that takes a list position and passes it to the fragment's
 * selectGroupingCallback.
 */
package com.melvevia.gridmemo.ui.fragment

// 1. Click List item
internal class PopupSelectListener(private val fragment: GridEditFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.selectGroupingCallback(position)
    }
}
