/*
 * Runs grid deletion under the mutex; a call made while the mutex is held is skipped, not queued.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

private suspend fun ReviewItemFragment.deleteReviewGridAction(model: ReviewGridModel) {
    if (mutex.tryLock()) {
        try {
            deleteReviewGridHandle(model)
        } finally {
            mutex.unlock()
        }
    }
}
