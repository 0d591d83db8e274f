/*
 * Holds one grid's review state in a mutable data class whose generated equals, hashCode and copy
 * cover every constructor property, including the nine content slots.
 */
package com.melvevia.gridmemo.ui.view.review

/**
 * Only nextReviewDate and nextReviewContent lack defaults, so every caller must pass them.
 */
data class ReviewGridModel(
    var reviewType: Int = 0,
    var reps: Int = 0,
    var nextReviewDate: String,
    var nextReviewContent: String,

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
    var isReview: Boolean = false
)
