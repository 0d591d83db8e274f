/*
 * Undoes the edit-mode overlay 300 ms after it is called. It hides the edit-mode layers and puts
 * the grid list and chrome back as they were.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.databinding.FragmentHomeBinding
import com.melvevia.gridmemo.ui.view.sudoku.SudokuView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class OpenEditModelFirstAnimatorAction(
    val fragment: HomeFragment,
    val fragmentBinding: FragmentHomeBinding
) : suspend (SudokuView, Float, Float) -> Unit {
    
    override suspend fun invoke(sudokuView: SudokuView, tempItemY: Float, y1: Float) {
        // The 300 ms pause lets the preceding animation finish before the views are reset.
        delay(300)
        // Views may only be changed on the main thread, and the caller's dispatcher may not be the
        // main one.
        withContext(Dispatchers.Main) {
            fragmentBinding.title2Layout.visibility = View.INVISIBLE
            fragmentBinding.mEditLayout.visibility = View.INVISIBLE
            fragmentBinding.animateSudoku.visibility = View.INVISIBLE
            // Makes animateSudoku as tall as the source SudokuView, so it is already sized for the
            // next animation.
            fragment.androidManager.setHeight(
                fragmentBinding.animateSudoku, sudokuView.height
            )

            // Moves the SudokuView and the grid list back to the y positions passed in by the
            // caller.
            sudokuView.y = tempItemY
            fragmentBinding.gridList.y = y1
            // Sets the title, navigation, list and add button back to fully opaque.
            fragmentBinding.titleLayout.alpha = 1F
            fragmentBinding.navigation.alpha = 1F
            fragmentBinding.gridList.alpha = 1F
            fragmentBinding.navigationLayout.alpha = 1F
            fragmentBinding.add.alpha = 1F
        }
    }
}
