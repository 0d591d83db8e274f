/*
 * Wraps the fragment's addGroupingCallback as a plain () -> Unit function value.
 */
package com.melvevia.gridmemo.ui.fragment

class AddGroupingCallback(private val fragment: GridPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.addGroupingCallback()
    }
}
