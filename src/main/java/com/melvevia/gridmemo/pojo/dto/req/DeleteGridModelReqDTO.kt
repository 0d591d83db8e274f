/*
 * Carries one required integer itemId, which has no default, so it must always be supplied.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class DeleteGridModelReqDTO(
    val itemId: Int
)
