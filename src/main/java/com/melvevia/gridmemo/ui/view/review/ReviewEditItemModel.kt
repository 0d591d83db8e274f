package com.melvevia.gridmemo.ui.view.review

import com.melvevia.gridmemo.pojo.menum.ReviewType

/**
 * 列表编辑模型
 */
data class ReviewEditItemModel(

    // 内容
    public var content: String = "",
    // 类型
    public var reviewType: ReviewType = ReviewType.LOOK,
    // 字体大小
    public var textSize: Float = 12f,
    // 背景色
    public var backgroundColor: Long = 0,
    public var id: Int = 0,
    // 是否选中
    public var isSelect: Boolean = false
)
