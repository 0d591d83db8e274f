/*
 * Grid request with nine cells; reviewStatus has no default and must be passed, even as null.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class AddGridReqDTO (
    val title: String= "",
    val description: String = "",
    val data: AddGridItemReqDTO,
    val categoryId: String?="",
    val color: String= "",
    val reviewStatus: String?
)
