/*
 * Stores an edited grid at its index, then notifies that single item with the new model.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

/**
 * 修改格子
 */
fun HomeFragment.replaceGridForInfo(index: Int, sudokuModel: SudokuModel) {
    gridData[index] = sudokuModel

    gridListAdapter.notifyItemChanged(index, sudokuModel)
}
