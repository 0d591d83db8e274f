/*
 * Forwards info, debug and error messages to LogHelper, putting a fixed prefix in front of each
 * tag.
 */
package com.melvevia.gridmemo.manager.impl

import com.melvevia.gridmemo.helper.LogHelper
import com.melvevia.gridmemo.manager.LogManager

open class LogManagerImpl : LogManager {
    private val log = "活水格子："
    private val logHelper = LogHelper()

    override fun i(TAG: Any?, content: String) {
        // The tag becomes text through the template, so a null tag appears as "null" after the
        // prefix.
        logHelper.i("${log}$TAG", content)
    }

    override fun d(TAG: Any?, content: String) {
        logHelper.d("${log}$TAG", content)

    }

    override fun e(TAG: Any?, content: String) {
        logHelper.e("${log}$TAG", content)

    }
}
