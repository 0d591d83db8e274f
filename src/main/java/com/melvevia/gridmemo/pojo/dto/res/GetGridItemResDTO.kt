package com.melvevia.gridmemo.pojo.dto.res

/**
 * 表示 GridItem 的输出 DTO，包含九格数据
 */
data class GetGridItemResDTO(
    val itemId: String = "",
    val title: String = "",
    val description: String = "",
    val data: GetGridItemContentResDTO, // 九格数据
    val categoryId: String? = "",
    val categoryName: String? = "",
    val color: String = "",
    val reviewStatus: String,
    val saveTime: String?,
    val modifiedTime: String
)
