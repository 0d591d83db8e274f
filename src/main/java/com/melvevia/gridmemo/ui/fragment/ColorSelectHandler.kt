/*
 * Adapts a GridColor choice into a HomeFragment.changeColorListener call, passing only the color
 * value and the SudokuModel fixed at construction.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

internal class ColorSelectHandler(
    private val fragment: HomeFragment,
    private val sudokuModel: SudokuModel
) : (GridColor) -> Unit {

    override fun invoke(gridColor: GridColor) {
        fragment.changeColorListener(sudokuModel, gridColor.color)
    }
}
