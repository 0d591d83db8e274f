/*
 * Holds the nine string cells of a grid, each defaulting to empty, so any cell may be omitted.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class UpdateGridItemReqDTO(
    val grid1: String = "",
    val grid2: String = "",
    val grid3: String = "",
    val grid4: String = "",
    val grid5: String = "",
    val grid6: String = "",
    val grid7: String = "",
    val grid8: String = "",
    val grid9: String = ""
)
