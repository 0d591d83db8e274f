/*
 * Turns a GridColor callback into a no-argument function; calling it or select passes VIOLET.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.menum.GridColor

internal class SelectColorViolet(
    private val callback: (GridColor) -> Unit
) : () -> Unit {
    override fun invoke() = select(
    )

    fun select() {
        callback(GridColor.VIOLET)
    }
}
