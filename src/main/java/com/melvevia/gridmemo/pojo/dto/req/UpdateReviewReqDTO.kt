/*
 * Reports the review of one item; reviewResult defaults to 1 when omitted.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class UpdateReviewReqDTO(
    val itemId: Int,
    val ease: Int,
    val reviewResult: Int = 1
)
