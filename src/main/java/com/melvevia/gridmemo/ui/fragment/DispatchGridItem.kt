/*
 * Sends a tapped grid item to the listener for the fragment's current review type; reviewType is
 * read on every tap, so a mode change applies to the next tap.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model

//点击方块
private fun ReviewEditFragment.dispatchGridItem(model : GridItem2Model){
    //查看模式
    when(reviewType){
        ReviewType.LOOK -> lookGridListener(model)
        ReviewType.MOVE -> moveGridListener(model)
        ReviewType.OVERTURN -> overturnGridListener(model)

        //其他模式不处理
        else -> {}
    }
}
