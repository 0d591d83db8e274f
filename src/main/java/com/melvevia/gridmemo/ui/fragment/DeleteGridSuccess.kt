/*
 * Runs after a grid is deleted: it shows a toast, removes the row at index from reviewData and the
 * adapter, drops the model with the same id from dataSource, then rebuilds the review data.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.utils.ToastUtils

private suspend fun ReviewItemFragment.deleteGridSuccess(
    index: Int,
    model: ReviewGridModel
) {
    ToastUtils.showShortToast(MyApplication.mContext, "格子已删除")
    reviewData.removeAt(index)
    reviewAdapter.notifyItemRemoved(index)

    // The model is matched by id because index is a position in reviewData, not in dataSource.
    val indexOfFirst =
        (dataSource as List<ReviewGridModel>).indexOfFirst { it.id == model.id }
    // 同时从数据源中删除该格子
    if (indexOfFirst != -1) {
        dataSource.removeAt(indexOfFirst)
    }
    changReviewDataHandle()
}
