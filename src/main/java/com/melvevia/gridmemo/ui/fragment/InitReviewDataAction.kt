/*
 * Calls changReviewDataHandle twice, first with no argument and then with reviewCode, before
 * submitting reviewData to the adapter.
 */
package com.melvevia.gridmemo.ui.fragment

private suspend fun ReviewItemFragment.initReviewDataAction() {
    changReviewDataHandle()
    changReviewDataHandle(reviewCode)
    reviewAdapter.submitList(reviewData)
}
