/*
 * Builds a colour-selection callback bound to one grid model; each chosen GridColor is passed with
 * that model to colorSelectHandel.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

private fun ReviewItemFragment.selectColorHandler(model: ReviewGridModel): (GridColor) -> Unit {
    return {
        colorSelectHandel(model, it)
    }
}
