/*
 * Forwards each frame of a ValueAnimator to HomeFragment.animateGridUpdate, along with the start
 * and end coordinates, starting alpha, index, x, y and radius captured when the listener was
 * built.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.ValueAnimator
import com.melvevia.gridmemo.ui.view.sudoku.SudokuView

internal class SudokuAnimatorUpdateListener(
    private val fragment: HomeFragment,
    private val startX: Float,
    private val view: SudokuView,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    private val startAlpha: Float,
    private val index: Int,
    private val x: Float,
    private val y: Float,
    private val radius: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Each frame also passes the live animator, so the fragment reads its current state
        // itself.
        fragment.animateGridUpdate(startX, view, startY, endX, endY, startAlpha, index, x, y, radius, animator)
    }
}
