/*
 * Moves a grid into another grouping by setting its id and saving it. If the save fails, the
 * previous id is restored and a toast is shown on the main thread.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分组选择弹窗回调
 */
suspend fun selectGroupingSave(
    gridVo: GridVo,
    groupingId: Int,
    fragment: ReviewEditFragment
) {
    // A failed update gives gridVo its old grouping id back.
    val oldGroupingId = gridVo.groupingId
    gridVo.groupingId = groupingId
    // 更新格子信息
    if (!fragment.viewModel.updateGrid(gridVo)) {
        gridVo.groupingId = oldGroupingId
        withContext(Dispatchers.Main) { ToastUtils.showShortToast(MyApplication.mContext, "修改格子分类失败！") }
    }
}
