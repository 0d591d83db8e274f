package com.melvevia.gridmemo.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {


    private const val defaultFormat = "yyyy-MM-dd HH:mm:ss"

    /**
     * 获取当前时间戳
     */
    fun nowL(): Long = System.currentTimeMillis()

    /**
     * 获取当前时间戳对应的字符串
     *
     * @param format 时间形式
     */
    fun nowS(format: String = defaultFormat): String {
        return timeS(nowL(), format)
    }

    /**
     * 获取当前时间字符串对应的时间戳
     *
     * @param time 时间字符串
     * @param format 时间形式
     */
    fun timeL(time: String, format: String = defaultFormat): Long? {
        // SimpleDateFormat.parse throws ParseException on text that does not match the format.
        return SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time
    }

    /**
     * 获取时间戳对应的字符串
     *
     * @param time 时间戳
     * @param format 时间形式
     */
    fun timeS(time: Long, format: String = defaultFormat): String {
        val date = Date(time)
        // Each call builds its own formatter, because SimpleDateFormat is not thread-safe and is
        // never shared here.
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * 转化时间
     *
     * @param time 时间字符串
     * @param oldFormat 原时间格式
     * @param newFormat 新时间格式
     */
    fun timeConvert(time: String, oldFormat: String, newFormat: String): String {
        val l = try {
            timeL(time, oldFormat)
        } catch (e: ParseException) {
            null
        }
        // An empty string is the result when no timestamp comes back from parsing.
        return l?.let {
            timeS(it, newFormat)
        } ?: ""
    }
}
