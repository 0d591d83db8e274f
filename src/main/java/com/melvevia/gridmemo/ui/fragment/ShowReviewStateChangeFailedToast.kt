/*
 * Shows a short toast through the application context reporting that a review state change failed.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.utils.ToastUtils

private fun ReviewItemFragment.showReviewStateChangeFailedToast() {
    ToastUtils.showShortToast(MyApplication.mContext, "退出复习计划失败")
}
