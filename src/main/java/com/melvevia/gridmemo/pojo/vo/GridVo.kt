/*
 * Holds one grid record as a mutable data class in which every field has a default, so an instance
 * can be built with no arguments and filled in afterwards.
 */
package com.melvevia.gridmemo.pojo.vo

/**
 * networkId, groupingId and groupingNetworkId start at -1, while id starts at 0; content1 through
 * content9 start as empty strings.
 */
data class GridVo(
    var id: Int = 0,
    var networkId: Int = -1,
    var date: Long = 0L,
    var gridName: String = "",
    var gridContent: String = "",
    var groupingId: Int = -1,
    var groupingNetworkId: Int = -1,

    var deleteFlag: Int = 0,
    var content1: String = "",
    var content2: String = "",
    var content3: String = "",
    var content4: String = "",
    var content5: String = "",
    var content6: String = "",
    var content7: String = "",
    var content8: String = "",
    var content9: String = "",
    var color: Long = 0L,
    var contentChangeDate: Long = 0L,
    // 是否有排，默认是false
    var isReview: Boolean = false
)
