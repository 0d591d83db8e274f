/*
 * Immutable holder that pairs four integer review counts with a list of ReviewGridModel entries.
 */
package com.melvevia.gridmemo.pojo.vo

import com.melvevia.gridmemo.ui.view.review.ReviewGridModel

data class ReviewItemVo(val totalToReview: Int,val completedToday: Int,val notReviewedToday:Int,val overdueNotReviewed:Int, val reviewData: ArrayList<ReviewGridModel>)
