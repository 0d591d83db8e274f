package com.melvevia.gridmemo.pojo.dto.res

// 响应 总格子
data class GetGridResDTO(
    val totalCount: Int, // 总格子数
    val totalPages: Int, // 总页数
    val currentPage: Int, // 当前页码
    val pageSize: Int, // 每页格子数
    val grids: List<GetGridItemResDTO>? // 格子列表
)
