/*
 * Writes the captured grouping name into the fragment's selected-grouping text view when invoked.
 */
package com.melvevia.gridmemo.ui.fragment

internal class GroupingNameUpdate(
    private val fragment: GridAddFragment,
    private val groupingName: String
) {
    fun invoke() {
        fragment.binding.selectGroupingText.text = groupingName
    }
}
