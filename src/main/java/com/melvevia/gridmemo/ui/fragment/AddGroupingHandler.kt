/*
 * Wraps addGroupingCallback for one grid model in a no-argument lambda, so it can be invoked
 * later.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

private fun ReviewItemFragment.addGroupingHandler(model: ReviewGridModel): (() -> Unit) {
    return {
        addGroupingCallback(model)
    }
}
