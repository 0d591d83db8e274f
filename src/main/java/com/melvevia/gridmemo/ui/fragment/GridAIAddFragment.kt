package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.databinding.FragmentGridAddBinding
import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model

class GridAIAddFragment(private val gridVo: GridVo, createGridVo: CreateGridVo) : GridAddFragment(createGridVo) {
    override fun uiCustomDrawHandle() {
        // Base drawing runs first, so the prefill below writes over it.
        super.uiCustomDrawHandle()
        val textSize = viewModel.getTextSize(gridVo!!)
        (binding as FragmentGridAddBinding).gridTitle.setText(gridVo!!.gridName)
        // getData() must hold at least nine cells; indices 0 to 8 take content1 to content9 in
        // order, and fewer cells throws IndexOutOfBoundsException.
        getData().get(0).content = gridVo!!.content1
        getData().get(1).content = gridVo!!.content2
        getData().get(2).content = gridVo!!.content3
        getData().get(3).content = gridVo!!.content4
        getData().get(4).content = gridVo!!.content5
        getData().get(5).content = gridVo!!.content6
        getData().get(6).content = gridVo!!.content7
        getData().get(7).content = gridVo!!.content8
        getData().get(8).content = gridVo!!.content9
        for (gridItem2Model in getData()) {
            // Every cell gets the one size computed for the whole gridVo; a null from getTextSize
            // throws here.
            gridItem2Model.textSize = textSize!!
        }
        (binding as FragmentGridAddBinding).sure.setTextColor(-0x790af)
    }
}
