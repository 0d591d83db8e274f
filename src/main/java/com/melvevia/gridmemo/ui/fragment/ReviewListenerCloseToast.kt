/*
 * Shows a short toast through the application context, then passes control to the fragment's
 * deleteAnimatorHandle.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.utils.ToastUtils

/**
 * 关闭复习计划成功提示
 */
fun reviewSuccessMain(fragment: ReviewEditFragment) {
    ToastUtils.showShortToast(MyApplication.mContext, "已关闭间隔复习")
    fragment.deleteAnimatorHandle()
}
