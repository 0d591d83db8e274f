package com.melvevia.gridmemo.pojo.dto.res

/**
 * Review grid entry; reps and nextReviewDate can change after construction, and reps starts at 0.
 */
data class GetReviewItem2ResDTO (
    val itemId: Int, // 格子ID
    val reviewType: Int, // 复习类型
    var reps: Int = 0, // 重复次数
    var nextReviewDate: String?, // 下轮复习日期
    val nextReviewContent: String, // 下轮复习内容
)
