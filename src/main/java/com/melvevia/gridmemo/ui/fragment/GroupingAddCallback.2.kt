package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

//分组新增回调
private class GroupingAddCallback(private val fragment : ReviewEditFragment, private val gridVo : GridVo) : () -> Unit {
    /**
     * Passes the add request on with the grid that was given when this callback was created.
     */
    override fun invoke() {
        fragment.addGroupingCallback(gridVo)
    }
}
