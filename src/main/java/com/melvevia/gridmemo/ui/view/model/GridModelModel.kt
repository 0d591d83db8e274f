/*
 * Holds one grid memo's name, body text and nine cell texts, plus an id, a network id, a
 * timestamp, a delete flag and an index; networkId and index default to -1.
 */
package com.melvevia.gridmemo.ui.view.model

data class GridModelModel(
    var id: Int = 0,
    var networkId: Int = -1,
    var date: Long = 0L,
    var gridName: String = "",
    var gridContent: String = "",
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
    var index: Int = -1,
)
