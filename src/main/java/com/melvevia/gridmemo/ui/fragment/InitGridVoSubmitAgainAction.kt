/*
 * Submits HomeFragment.gridData to gridListAdapter again, with the same call as
 * InitGridVoSubmitAction.
 */
package com.melvevia.gridmemo.ui.fragment

class InitGridVoSubmitAgainAction(
    val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        fragment.gridListAdapter.submitList(
            fragment.gridData
        )
    }
}
