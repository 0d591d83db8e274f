/*
 * Holds one grid's data for a search result: identifiers, name and description, nine cell texts, a
 * background color and flags; every property is mutable and defaulted, so an empty instance can be
 * built and filled later.
 */
package com.melvevia.gridmemo.ui.view.search

/**
 * The color Long is narrowed to Int by SearchView when drawing.
 */
data class SearchModel(
    var searchCode: String = "",

    var id: Int = 0,
    var networkId: Int = -1,

    var date: Long = 0L,

    var gridName: String = "",
    var gridContent: String = "",

    var groupingId: Int = -1,
    var groupingNetworkId: Int = -1,

    var deleteFlag: Int = 0,

    /*그리드 각 칸의 내용*/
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
    var isReview: Boolean = false
)
