package com.melvevia.gridmemo.pojo.dto.res

/**
 * 表示 GridItem 九格内容的输出 DTO，提供默认值
 */
data class GetGridItemContentResDTO(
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
