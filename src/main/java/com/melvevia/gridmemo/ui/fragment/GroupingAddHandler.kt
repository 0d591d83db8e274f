/*
 * Wraps HomeFragment.groupingAddListener as a no-argument callback bound to one SudokuModel.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

internal class GroupingAddHandler(
    private val fragment: HomeFragment,
    private val sudokuModel: SudokuModel
) : () -> Unit {

    override fun invoke() {
        fragment.groupingAddListener(sudokuModel)
    }
}
