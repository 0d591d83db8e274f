/*
 * Read-only mirror of GridModelEntity's id and text fields, with changeTime in place of date, and
 * no networkId, deleteFlag or index.
 */
package com.melvevia.gridmemo.pojo.vo

data class GridModelNetworkVo(
    val id: Int,
    val gridName: String,
    val gridContent: String,
    val content1: String,
    val content2: String,
    val content3: String,
    val content4: String,
    val content5: String,
    val content6: String,
    val content7: String,
    val content8: String,
    val content9: String,
    val changeTime: Long
)
