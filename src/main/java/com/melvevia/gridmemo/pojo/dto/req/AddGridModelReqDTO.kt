/*
 * Request body for a grid model: title, description, colour and nine cell texts, with no defaults,
 * so every field must be supplied.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class AddGridModelReqDTO(
    val title: String,
    val description: String,
    val data: AddGridModelItem,
    val color: String
) {
    data class AddGridModelItem(
        val grid1: String,
        val grid2: String,
        val grid3: String,
        val grid4: String,
        val grid5: String,
        val grid6: String,
        val grid7: String,
        val grid8: String,
        val grid9: String
    )
}
