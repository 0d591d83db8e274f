/*
 * Forwards the chosen review type directly to the fragment's titleSelectHandle without any other
 * processing.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.ReviewType

/**
 * 标题选择事件回调处理
 */
fun titleSelectPopupHandler(
    fragment: ReviewEditFragment,
    reviewType: ReviewType
) {
    fragment.titleSelectHandle(reviewType)
}
