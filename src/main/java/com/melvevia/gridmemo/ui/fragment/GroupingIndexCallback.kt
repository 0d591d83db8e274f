/*
 * Function-typed adapter that forwards an integer index to the fragment's selectGroupingCallback.
 */
package com.melvevia.gridmemo.ui.fragment

internal class GroupingIndexCallback(
    private val fragment: GridAddFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.selectGroupingCallback(it)
    }
}
