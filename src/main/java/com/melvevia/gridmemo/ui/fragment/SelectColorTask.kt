/*
 * Saves a chosen grid color and reflects the outcome in the UI. invoke writes the color onto the
 * fragment's GridVo and persists it through the view model's updateGrid. It then switches to the
 * main dispatcher to show either a failure toast or the background drawable for that color. It
 * suspends, so it must run inside a coroutine, and the view-model calls run on the caller's
 * dispatcher.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.drawable.Drawable
import com.melvevia.gridmemo.pojo.menum.GridColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectColorTask(
    private val gridColor: GridColor,
    private val fragment: GridPreviewFragment
) {
    suspend operator fun invoke() {
        val color = gridColor.color
        val gridVo = fragment.getGridVo()
        gridVo.color = color
        val isSuccess: Boolean = fragment.viewModel.updateGrid(gridVo)
        if (!isSuccess) {
            // Log tag taken from the scope type's name
            val tag = if (!CoroutineScope::class.java.isAnonymousClass) {
                CoroutineScope::class.java.simpleName
            } else {
                CoroutineScope::class.java.name
            }
            fragment.log.e(tag, "修改颜色失败了！")
            // 修改失败
            withContext(Dispatchers.Main){
                ColorFailToastTask(fragment).invoke()
            }
        } else {
            // 修改颜色
            val gridBackground: Drawable? =
                fragment.viewModel.getBackground(color.toInt())
            withContext(Dispatchers.Main){
                ColorBackgroundTask(fragment,gridBackground).invoke()
            }
        }
    }
}
