/*
 * Replaces the grid at an in-range index and refreshes only that row, passing the model as
 * payload.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

/**
 * 替换指定位置的格子并刷新列表
 */
fun HomeFragment.replaceGridForGrouping(index: Int, sudokuModel: SudokuModel) {
    gridData[index] = sudokuModel
    gridListAdapter.notifyItemChanged(index, sudokuModel)
}
