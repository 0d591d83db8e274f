/*
 * Persists the current grid state through the view model's updateGrid.
 */
package com.melvevia.gridmemo.ui.fragment

internal suspend fun GridEditFragment.reviewLayoutUpdate2() {
    viewModel.updateGrid(gridVo)
}
