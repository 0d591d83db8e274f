/*
 * Shows a failure toast using the fragment's own context, so the fragment must still be attached.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.utils.ToastUtils

/**
 * 修改颜色失败提示
 */
fun selectColorFailToast(fragment: ReviewEditFragment) {
    ToastUtils.showShortToast(fragment.requireContext(), "修改颜色失败！")
}
