package com.melvevia.gridmemo.ui.fragment

/**
 * Adapter that lets addGroupingCallback be passed as a () -> Unit.
 */
internal class GroupingAddCallback(
    private val fragment: GridAddFragment
) : () -> Unit {
    override fun invoke() {
        fragment.addGroupingCallback()
    }
}
