/*
 * Turns a GridColor callback into a no-argument function; calling it or select passes BLUE.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.menum.GridColor

internal class SelectColorBlue(
    private val callback: (GridColor) -> Unit
) : () -> Unit {
    override fun invoke() = select(
    )

    fun select() {
        callback(GridColor.BLUE)
    }
}
