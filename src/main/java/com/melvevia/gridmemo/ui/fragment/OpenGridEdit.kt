package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

/**
 * The edit fragment receives gridVo and groupName directly through its constructor.
 */
fun GridPreviewFragment.openGridEdit(gridVo: GridVo, groupName: String) {
    // Second flag keeps its default value, only the third is set explicitly
    fragmentManager.add(
        GridEdit2Fragment(gridVo, groupName),
        isHide = false
    )
}
