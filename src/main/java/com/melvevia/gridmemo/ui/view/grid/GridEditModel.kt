package com.melvevia.gridmemo.ui.view.grid

/**
 * 编辑的格子View的ViewModel
 **/
data class GridEditModel(var content: String = "", var textSize: Float = 12f)
