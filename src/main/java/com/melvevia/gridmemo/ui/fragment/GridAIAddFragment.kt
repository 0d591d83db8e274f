/*
 * Pre-fills the inherited grid-add screen from an existing GridVo: after the parent's drawing it
 * sets the title and nine cell contents from that GridVo, gives every cell one text size from the
 * view model, and recolors the sure button.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.databinding.FragmentGridAddBinding
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model

class GridAIAddFragment(private val gridVo: GridVo, createGridVo: CreateGridVo) : GridAddFragment(createGridVo) {
    override fun uiCustomDrawHandle() {
        super.uiCustomDrawHandle()
        // The size is computed once from the whole GridVo and forced non-null in the loop, so a
        // null result throws NullPointerException there.
        val textSize = viewModel.getTextSize(gridVo!!)
        (binding as FragmentGridAddBinding).gridTitle.setText(gridVo!!.gridName)
        // data must hold at least nine cells; indices 0 to 8 take content1 to content9 in
        // order, and fewer cells throws IndexOutOfBoundsException.
        data.get(0).content = gridVo!!.content1
        data.get(1).content = gridVo!!.content2
        data.get(2).content = gridVo!!.content3
        data.get(3).content = gridVo!!.content4
        data.get(4).content = gridVo!!.content5
        data.get(5).content = gridVo!!.content6
        data.get(6).content = gridVo!!.content7
        data.get(7).content = gridVo!!.content8
        data.get(8).content = gridVo!!.content9
        // Every cell in data gets this size, including any cells past index 8.
        for (gridItem2Model in data) {
            gridItem2Model.textSize = textSize!!
        }
        (binding as FragmentGridAddBinding).sure.setTextColor(-0x790af)
    }
}
