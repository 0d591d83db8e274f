/*
 * Passes a popup selection on to HomeFragment.gridControlHandle, together with the SudokuModel and
 * View captured when the handler was built.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel

class GridControlPopupSelectHandler(
    private val fragment: HomeFragment,
    private val sudokuModel: SudokuModel,
    private val view: View
) : (PopSelect) -> Unit {

    override fun invoke(it: PopSelect) {
        fragment.gridControlHandle(sudokuModel, view, it)
    }
}
