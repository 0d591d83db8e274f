/*
 * Shows the given grouping name in the fragment's selectGroupingText view.
 */
package com.melvevia.gridmemo.ui.fragment

class SetGroupingNameTask(
    private val fragment: GridPreviewFragment,
    private val groupingName: String
) {
    operator fun invoke() {
        fragment.binding.selectGroupingText.text = groupingName
    }
}
