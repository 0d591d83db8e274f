package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

/**
 * 分组选择弹窗回调
 */
suspend fun selectGroupingSave(
    gridVo: GridVo,
    groupingId: Int,
    fragment: ReviewEditFragment
) {
    // gridVo keeps the new grouping id whatever the update returns.
    gridVo.groupingId = groupingId
    // 更新格子信息
    fragment.viewModel.updateGrid(gridVo)
}
