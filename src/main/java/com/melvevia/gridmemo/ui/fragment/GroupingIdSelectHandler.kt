/*
 * Turns a selected grouping index into a HomeFragment.editGridGroupingIdHandle call for the
 * SudokuModel fixed at construction.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

internal class GroupingIdSelectHandler(
    private val fragment: HomeFragment,
    private val sudokuModel: SudokuModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        fragment.editGridGroupingIdHandle(sudokuModel, index)
    }
}
