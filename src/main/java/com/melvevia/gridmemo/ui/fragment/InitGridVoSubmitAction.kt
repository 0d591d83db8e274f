/*
 * Hands HomeFragment.gridData to gridListAdapter, which shows the grids in that list.
 */
package com.melvevia.gridmemo.ui.fragment

class InitGridVoSubmitAction(
    val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.gridListAdapter.submitList(
            fragment.gridData
        )
    }
}
