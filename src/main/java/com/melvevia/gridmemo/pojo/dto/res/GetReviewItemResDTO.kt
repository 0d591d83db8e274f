/*
 * Per-category review counts plus its GetReviewItem2ResDTO list; categoryId here is a String.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetReviewItemResDTO (
    val categoryId:String,
    val categoryName: String,
    val totalToReview: Int,
    val completedToday: Int,
    val notReviewedToday: Int,
    val overdueNotReviewed: Int,
    val grids: List<GetReviewItem2ResDTO>,
)
