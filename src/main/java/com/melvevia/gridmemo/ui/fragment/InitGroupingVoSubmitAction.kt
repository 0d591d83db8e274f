/*
 * Hands HomeFragment.groupingData to groupingAdapter, which shows the groupings in that list.
 */
package com.melvevia.gridmemo.ui.fragment

class InitGroupingVoSubmitAction(
    val fragment: HomeFragment
): ()->Unit{

    override fun invoke() {
        fragment.groupingAdapter.submitList(
            fragment.groupingData
        )
    }
}
