/*
 * Persists the current grid state through the view model's updateGrid.
 */
package com.melvevia.gridmemo.ui.fragment

internal suspend fun GridEditFragment.reviewLayoutUpdate1() {
    viewModel.updateGrid(gridVo)
}
