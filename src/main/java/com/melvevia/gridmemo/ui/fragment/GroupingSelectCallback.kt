/*
 * Holds one GridVo, so a chosen grouping position is passed to selectGroupingCallback together
 * with that grid.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

private class GroupingSelectCallback(private val fragment : ReviewEditFragment, private val gridVo : GridVo) : (Int) -> Unit {
    override fun invoke(position : Int) {
        fragment.selectGroupingCallback(gridVo, position)
    }
}
