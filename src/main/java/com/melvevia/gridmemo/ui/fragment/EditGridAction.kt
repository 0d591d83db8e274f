/*
 * Opens GridEdit2Fragment for the given grid and grouping name through fragmentManager.add.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

private suspend fun ReviewItemFragment.editGridAction(gridVo: GridVo,groupingName:String){
    fragmentManager.add(GridEdit2Fragment(gridVo, groupingName))
}
