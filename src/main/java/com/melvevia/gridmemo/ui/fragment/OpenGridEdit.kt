package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

/**
 * The edit fragment receives gridVo and groupName directly through its constructor.
 */
fun GridPreviewFragment.openGridEdit(gridVo: GridVo, groupName: String) {
    // Second flag keeps its default value, only the third is set explicitly
    appFragmentManager.add(
        GridEdit2Fragment(gridVo, groupName),
        isAnimation = false
    )
}

/**
 * 开启编辑
 */
internal fun ReviewEditFragment.openGridEdit(gridVo : GridVo, groupingName : String)
        = fragmentManager.add(GridEdit2Fragment(gridVo, groupingName), isAnimation = false)
