/*
 * Nine cell texts for one grid, grid1 to grid9, each defaulting to an empty string when omitted.
 */
package com.melvevia.gridmemo.pojo.dto.req

data class AddGridItemReqDTO(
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
