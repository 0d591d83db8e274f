/*
 * Assigns the chosen grouping's id to the grid model, then saves the changed model through
 * updateGrid.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

private suspend fun ReviewItemFragment.addGroupingUpdate(
    model: ReviewGridModel,
    groupingVo: GroupingVo
) {
    model.groupingId = groupingVo.id
    viewModel.updateGrid(model)
}
