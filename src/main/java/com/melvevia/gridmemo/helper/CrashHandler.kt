/*
 * Logs the crashing thread's details and stack trace at error level via ManagerRegedit.log, then
 * passes both to an optional callback.
 */
package com.melvevia.gridmemo.helper

import android.os.Looper
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.ext.TAG

/**
 * 程序异常捕获
 */
open class CrashHandler(
    private val callback: ((Thread, Throwable) -> Unit)?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        val log = ManagerRegedit.log
        // TAG resolves from the static type CrashHandler, so subclasses log under the same tag.
        log.e(TAG, "===============start===============")
        log.e(TAG, "线程ID:${thread.id}")
        log.e(TAG, "线程名字:${thread.name}")
        log.e(TAG, "优先级:${thread.priority}")
        log.e(TAG, "是否UI线程:${Looper.getMainLooper().thread == Thread.currentThread()}")
        log.e(TAG, "线程组:${thread.threadGroup?.name}")
        log.e(TAG, "堆栈信息: \n${throwable.stackTraceToString()}")
        log.e(TAG, "================end================")
        // With a null callback nothing follows the logging.
        callback?.invoke(thread, throwable)
    }
}
