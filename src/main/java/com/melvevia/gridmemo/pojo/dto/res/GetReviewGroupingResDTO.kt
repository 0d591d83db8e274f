/*
 * Review summary for one category; categoryId defaults to null if omitted.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetReviewGroupingResDTO(
    val categoryId: Int? = null, // 分类Id
    val categoryName: String, // 分类名称
    val totalToReview: Int, // 待复习数量
    val completedToday: Int // 今日已完成数量
)
