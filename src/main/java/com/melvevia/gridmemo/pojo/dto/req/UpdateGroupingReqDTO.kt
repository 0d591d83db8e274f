/*
 * Renames the category given by its integer categoryId to categoryName.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class UpdateGroupingReqDTO(
    val categoryId: Int,
    val categoryName: String
)
