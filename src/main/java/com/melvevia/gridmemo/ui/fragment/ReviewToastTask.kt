/*
 * Shows a short toast saying whether spaced review is now on or off.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.utils.ToastUtils

class ReviewToastTask(private val gridVo: GridVo) {
    operator fun invoke() {
        // The flag is read when invoke runs, so gridVo must already hold the new state before the
        // call.
        if (gridVo.isReview) {
            ToastUtils.showShortToast(
                MyApplication.mContext,
                "已开启间隔复习"
            )
        } else {
            ToastUtils.showShortToast(
                MyApplication.mContext,
                "已关闭间隔复习"
            )
        }
    }
}
