/*
 * Reassigns the fragment's grid to the given grouping and hands it to updateGrid.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.vm.GridPreviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GridPreviewFragment.updateGroupingInGrid(groupingVo: GroupingVo, viewModel: GridPreviewViewModel) {
    val gridVo = getGridVo()
    gridVo.groupingId = groupingVo.id
    viewModel.updateGrid(gridVo)
    // setGroupingName runs on the main thread, after updateGrid returns.
    withContext(Dispatchers.Main) {
        setGroupingName(gridVo)
    }
}
