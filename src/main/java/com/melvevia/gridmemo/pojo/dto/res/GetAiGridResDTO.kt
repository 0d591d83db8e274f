/*
 * Response pairing a title and remainingUses with an Item that holds nine grid strings.
 */
package com.melvevia.gridmemo.pojo.dto.res

data class GetAiGridResDTO(
    val title: String,
    val grids: Item,
    val remainingUses: Int
) {
    /**
     * Each grid slot is nullable but defaults to an empty string, so a slot left out at
     * construction reads as "" rather than null.
     */
    data class Item(
        val grid1: String? = "",
        val grid2: String? = "",
        val grid3: String? = "",
        val grid4: String? = "",
        val grid5: String? = "",
        val grid6: String? = "",
        val grid7: String? = "",
        val grid8: String? = "",
        val grid9: String? = "",
    )
}
