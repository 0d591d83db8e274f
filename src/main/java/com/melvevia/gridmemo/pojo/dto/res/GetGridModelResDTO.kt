/*
 * Carries a nine-cell model as a response; unlike GetGridItemResDTO, it has no defaults, so every
 * field must be passed, and only modifiedTime may be null.
 */
package com.melvevia.gridmemo.pojo.dto.res

/**
 * 表示 9格模型的输出 DTO
 */
data class GetGridModelResDTO(
    val itemId: Int,
    val title: String,
    val description: String,
    val data: GetGridModelItem,
    val color: String,
    val saveTime: Long,
    val modifiedTime: Long?
) {
    /**
     * The nine cell texts are required non-null strings, with no empty-string defaults.
     */
    data class GetGridModelItem(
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
