/*
 * Declares three log calls, each taking a nullable tag of any type and text.
 */
package com.melvevia.gridmemo.manager

/**
 * description: 打印，输出日志
 */
interface LogManager {
    fun d(tag: Any?, content: String)

    fun i(tag: Any?, content: String)

    fun e(tag: Any?, content: String)
}
