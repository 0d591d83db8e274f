package com.melvevia.gridmemo.ui.view.grid

/**
 * 显示的格子Item内容Model
 **/

data class GridItem2Model(
    var id: Int = 0,
    var content: String = "",
    var contentHint: String = "",
    var  status: GridItem2View.GridItemStatus = GridItem2View.GridItemStatus.NORMAL,
    var textSize: Float = 12f,
    var color: Long= 0x0
)
