package com.melvevia.gridmemo.ui.fragment

import android.graphics.drawable.Drawable

/**
 * 颜色修改成功后应用变更背景
 */
fun selectColorApplyBackground(
    fragment: ReviewEditFragment,
    drawable: Drawable?
) {
    // 修改格子颜色
    fragment.binding.sudokuBackground.background = drawable
}
