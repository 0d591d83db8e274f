/*
 * Assigns the grid a new grouping id, persists it through the view model, then refreshes the shown
 * grouping name.
 */
package com.melvevia.gridmemo.ui.fragment

internal suspend fun GridEditFragment.groupingCallbackUpdate(id: Int) {
    gridVo.groupingId = id
    viewModel.updateGrid(gridVo)
    setGroupingName(gridVo)
}
