/*
 * Carries paging input: page is required, page_size defaults to 10, and category_id is a String
 * with a default, using snake_case names.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class GetGridReqDTO(
    val category_id: String = "",
    val page: Int,
    val page_size: Int = 10
)
