/*
 * Carries an update for the item chosen by itemId: its title, description, color and a nested
 * nine-cell grid.
 */
package com.melvevia.gridmemo.pojo.dto.req

class UpdateGridModelReqDTO(
    val itemId: Int,
    val title: String,
    val description: String,
    val data: UpdateGridModelItem,
    val color: String
) {
    /**
     * Unlike UpdateGridItemReqDTO, these nine cells have no defaults.
     */
    data class UpdateGridModelItem(
        val grid1: String,
        val grid2: String,
        val grid3: String,
        val grid4: String,
        val grid5: String,
        val grid6: String,
        val grid7: String,
        val grid8: String,
        val grid9: String,
    )
}
