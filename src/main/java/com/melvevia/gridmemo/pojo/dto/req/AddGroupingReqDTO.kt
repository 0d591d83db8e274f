/*
 * Carries one category name string; its default lets callers construct the object without giving a
 * name.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class AddGroupingReqDTO(
    val categoryName: String = ""
)
