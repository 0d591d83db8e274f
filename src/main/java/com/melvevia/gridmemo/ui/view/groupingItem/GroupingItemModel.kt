/*
 * Holds one grouping's id, name and selected state for a list row.
 */
package com.melvevia.gridmemo.ui.view.groupingItem

data class GroupingItemModel(
    var isSelect: Boolean = false,
    var groupingId: Int = -1,
    var groupingName: String = "",
)
