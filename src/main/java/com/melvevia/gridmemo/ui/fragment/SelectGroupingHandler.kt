/*
 * Builds a grouping-selection callback bound to one grid model; each selected Int is passed with
 * that model to selectGroupingCallback.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

private fun ReviewItemFragment.selectGroupingHandler(model: ReviewGridModel): ((Int) -> Unit) {
    return {
        selectGroupingCallback(model, it)
    }
}
