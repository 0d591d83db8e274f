/*
 * Holds a nullable categoryId declared with var, so it may be null and reassigned after
 * construction.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class GetReviewItemReqDTO(
    var categoryId: Int?
)
