package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

/**
 * 开启编辑
 */
private fun ReviewEditFragment.openGridEdit(gridVo : GridVo, groupingName : String)
        = fragmentManager.add(GridEdit2Fragment(gridVo, groupingName), false)
