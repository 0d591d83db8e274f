/*
 * Holds one grouping record as a mutable data class; networkId, index, upIndexId and nextIndexId
 * default to -1, while id defaults to 0.
 */
package com.melvevia.gridmemo.pojo.vo

data class GroupingVo(
    var id: Int = 0,
    var networkId: Int = -1,
    var index: Int = -1,
    var groupingIcon: String = "",
    var groupingName: String = "",
    var deleteFlag: Int = 0,
    var upIndexId: Int = -1,
    var nextIndexId: Int = -1,
    var changeTime: Long = 0L
)
