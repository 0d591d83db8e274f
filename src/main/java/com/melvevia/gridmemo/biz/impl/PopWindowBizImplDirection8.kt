/*
 * Calls the stored callback with one fixed single-character string on every invoke.
 */
package com.melvevia.gridmemo.biz.impl

private class PopWindowBizImplDirection8(
    private val callback: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback("\u2199")
    }

}
