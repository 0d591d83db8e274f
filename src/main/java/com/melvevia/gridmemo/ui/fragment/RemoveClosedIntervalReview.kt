/*
 * Handles a review grid whose interval review has been closed. It shows a toast and removes the
 * row from reviewData and the adapter, drops any dataSource entry with the same id, then calls
 * changReviewDataHandle.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.utils.ToastUtils

private fun ReviewItemFragment.removeClosedIntervalReview(pos:Int, reviewGrid: ReviewGridModel) {
    ToastUtils.showShortToast(MyApplication.mContext, "已关闭间隔复习")
    reviewData.removeAt(pos)
    reviewAdapter.notifyItemRemoved(pos)

    // indexOfFirst returns -1 when no dataSource item has this id, and then dataSource is left
    // unchanged.
    val gridIndex = dataSource.indexOfFirst {
        it.id == reviewGrid.id
    }
    if (gridIndex != -1) {
        dataSource.removeAt(gridIndex)
    }
    changReviewDataHandle()
}
