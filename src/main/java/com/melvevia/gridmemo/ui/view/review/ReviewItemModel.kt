/*
 * Holds one review group's id, name, icon, total and completed counts.
 */
package com.melvevia.gridmemo.ui.view.review

data class ReviewItemModel(
    var id: Int = 0,
    var name: String = "",
    var icon: String = "",
    var itemCount: Int = 0,
    var alreadyCount: Int = 0
)
