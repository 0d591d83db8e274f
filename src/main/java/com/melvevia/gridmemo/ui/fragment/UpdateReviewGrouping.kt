/*
 * Sets a review grid's grouping id in place, then saves the grid through the view model's
 * updateGrid.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.ui.vm.ReviewItemViewModel

private suspend fun ReviewItemViewModel.updateReviewGrouping(reviewGrid: ReviewGridModel, groupingId: Int) {
    reviewGrid.groupingId = groupingId
    updateGrid(reviewGrid)
}
