/*
 * Turns a ReviewType callback into a no-argument function; calling it or select always passes
 * MOVE.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.menum.ReviewType

internal class ReviewSelectMove(
    private val selectCallback: (ReviewType) -> Unit
) : () -> Unit {
    override fun invoke() = select(
    )

    fun select() {
        selectCallback(ReviewType.MOVE)
    }
}
