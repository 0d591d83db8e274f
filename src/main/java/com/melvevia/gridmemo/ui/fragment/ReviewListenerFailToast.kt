/*
 * Shows one short failure toast using the application-wide context, needing no fragment.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.utils.ToastUtils

/**
 * 退出复习计划失败提示
 */
fun reviewFailMain() {
    ToastUtils.showShortToast(MyApplication.mContext, "退出复习计划失败")
}
