package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo

/**
 * groupingId is set on the passed object before updateGrid, so the caller's gridVo changes too,
 * unless the update fails.
 */
internal suspend fun ReviewEditFragment.updateGridGrouping(gridVo : GridVo, groupingVo : GroupingVo){
    //同步更新方块分组
    selectGroupingSave(gridVo, groupingVo.id, this)
}
