/*
 * Holds the mutable state of one grouping row: selection and manager flags, ids, neighbour index
 * ids, icon and name text, and a count.
 */
package com.melvevia.gridmemo.ui.view.grouping

data class GroupingModel(
    var isSelect: Boolean = false,
    var isManager: Boolean = false,
    var isMain: Boolean = false,
    var id: Int = 0,
    var networkId: Int = -1,
    var groupingIcon: String = "",
    var groupingName: String = "",
    var upIndexId: Int = -1,
    var nextIndexId: Int = -1,
    var index: Int = -1,
    var amount: Int = 0,
) {
}
