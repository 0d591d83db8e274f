/*
 * Shows a short toast saying the color change failed.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.utils.ToastUtils

class ColorFailToastTask(private val fragment: GridPreviewFragment) {
    operator fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while it is
        // attached.
        ToastUtils.showShortToast(
            fragment.requireContext(),
            "修改颜色失败！"
        )
    }
}
