/*
 * Immutable holder of one user's profile fields, each of them a String, the counts included.
 */
package com.melvevia.gridmemo.pojo.vo

data class UserInfoVo(
    val username: String,
    val imageUrl: String,
    val daysSinceRegistration: String,
    val gridsCreatedCount: String,
    val gridsReviewedCount: String,
    val categoriesCreatedCount: String,
    val email: String,
    val isReview: String
){

}
