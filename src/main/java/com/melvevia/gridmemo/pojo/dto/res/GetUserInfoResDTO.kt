/*
 * Carries a user's profile and activity counts as one response object, with every field, counts
 * included, held as a String.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetUserInfoResDTO(
        val username: String,
        val imageUrl: String,
        val daysSinceRegistration: String,//从注册到至今的天数
        val gridsCreatedCount: String,//被创建的格子数
        val gridsReviewedCount: String,//被复习的格子数
        val categoriesCreatedCount: String,//被创建的类别数
        val email: String,
        val isReview: String//是否复习过格子
)
