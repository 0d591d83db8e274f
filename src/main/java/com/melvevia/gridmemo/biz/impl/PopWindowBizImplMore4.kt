/*
 * Passes PopSelect.EDIT to the stored callback whenever this zero-argument function is invoked,
 * and returns nothing.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.menum.PopSelect

private class PopWindowBizImplMore4(
    private val callback: (PopSelect) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback(PopSelect.EDIT)
    }

}
