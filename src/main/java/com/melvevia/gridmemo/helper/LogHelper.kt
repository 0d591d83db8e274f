/*
 * Wraps android.util.Log, accepting either a String tag or any object, whose runtime class simple
 * name becomes the tag.
 */
package com.melvevia.gridmemo.helper

import android.util.Log

class LogHelper {

    fun i(TAG: Any, content: String) {
        Log.i(getTAG(TAG), content)
    }

    fun d(TAG: Any, content: String) {
        Log.d(getTAG(TAG), content)
    }

    fun e(TAG: Any, content: String) {
        Log.e(getTAG(TAG), content)
    }

    private fun getTAG(TAG: Any) = if (TAG is String) TAG else TAG.javaClass.simpleName
}
