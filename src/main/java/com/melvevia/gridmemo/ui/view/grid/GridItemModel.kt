package com.melvevia.gridmemo.ui.view.grid

/**
 * GridItem的数据模型
 **/
data class GridItemModel(
    var content: String = "",
    var hint: String = "",
    var hintColor: Int? = null
)
