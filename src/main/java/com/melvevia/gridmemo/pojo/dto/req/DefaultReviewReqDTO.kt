/*
 * Holds a single required review flag, typed as a String rather than a Boolean.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class DefaultReviewReqDTO(
    val isReview: String
)
