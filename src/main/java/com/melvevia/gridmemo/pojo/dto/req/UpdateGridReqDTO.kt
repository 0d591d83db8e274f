/*
 * Grid update request: its strings default to empty, and categoryId and reviewStatus may be null.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class UpdateGridReqDTO(
    val title: String = "",
    val description: String = "",
    val data: UpdateGridItemReqDTO,
    val categoryId: String? = "",
    val color: String = "",
    val reviewStatus: String?
)
