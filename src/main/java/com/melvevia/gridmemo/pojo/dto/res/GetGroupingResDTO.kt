package com.melvevia.gridmemo.pojo.dto.res

// 响应 分类列表

data class GetGroupingResDTO (
    val categoryId: Int?, // 分类Id
    val categoryName: String, // 分类名称
)
