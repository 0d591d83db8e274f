/*
 * After the parent's UI drawing, a chosen model supplies the nine items' hints and text size, plus
 * the grid-content hint.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.CreateGridVo
import com.melvevia.gridmemo.pojo.vo.GridModelVo

class GridModelAddFragment(
    private val gridModelVo: GridModelVo,
    createGridVo: CreateGridVo
) :
    GridAddFragment(createGridVo) {

    override fun uiCustomDrawHandle() {
        super.uiCustomDrawHandle()
        val textSize: Float = viewModel.getTextSize(gridModelVo)

        // Assumes data holds at least nine items, and each one gets its matching model field as
        // its hint.
        data[0].contentHint = gridModelVo.content1
        data[1].contentHint = gridModelVo.content2
        data[2].contentHint = gridModelVo.content3
        data[3].contentHint = gridModelVo.content4
        data[4].contentHint = gridModelVo.content5
        data[5].contentHint = gridModelVo.content6
        data[6].contentHint = gridModelVo.content7
        data[7].contentHint = gridModelVo.content8
        data[8].contentHint = gridModelVo.content9

        for (item in data) {
            item.textSize = textSize
        }

        binding.sure.setTextColor(0xFFF86F51.toInt())
        // Nested posts defer setting the grid-content hint until two further passes of the UI
        // message queue.
        binding.scrollView.post {
            binding.gridItemList.post {
                binding.gridContent.hint = gridModelVo.gridContent
            }
        }
    }
}
