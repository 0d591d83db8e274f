/*
 * Function object that forwards each call to the fragment's addGroupingCallback.
 */
package com.melvevia.gridmemo.ui.fragment

// 2. Click Add Item
internal class PopupAddListener(private val fragment: GridEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.addGroupingCallback()
    }
}
