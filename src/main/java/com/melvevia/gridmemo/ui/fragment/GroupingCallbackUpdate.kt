package com.melvevia.gridmemo.ui.fragment

private suspend fun GridEditFragment.groupingCallbackUpdate() {
    // Set before updateGrid so the saved grid carries the new grouping.
    gridVo.groupingId = id
    viewModel.updateGrid(gridVo)
    setGroupingName(gridVo)
}
