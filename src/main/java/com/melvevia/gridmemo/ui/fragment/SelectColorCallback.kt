/*
 * Saves a new color for the fragment's current grid and, if the save succeeds, replaces the grid
 * background. A failed save is logged and shown as a toast instead. The update runs on the
 * caller's dispatcher, and both UI steps switch to Dispatchers.Main.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 颜色选择弹窗回调
 */
suspend fun selectColorSave(
    fragment: ReviewEditFragment,
    gridColor: GridColor
) {
    // 获取格子颜色
    val color = gridColor.color
    val vo = fragment.gridVos[fragment.index]
    // 修改颜色
    vo.color = color
    val success = fragment.viewModel.updateGrid(vo)
    if (!success) {
        val tag =
            if (!CoroutineScope::class.java.isAnonymousClass) CoroutineScope::class.java.simpleName else CoroutineScope::class.java.name
        fragment.log.e(tag, "修改颜色失败了！")
        withContext(Dispatchers.Main) {
            selectColorFailToast(fragment)
        }
        return
    }
    // 更换背景
    val background = fragment.viewModel.getBackground(color.toInt())
    withContext(Dispatchers.Main) {
        selectColorApplyBackground(fragment, background)
    }
}
