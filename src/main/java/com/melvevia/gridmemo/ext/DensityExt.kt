package com.melvevia.gridmemo.ext

import android.content.res.Resources

/**
 * 屏幕分辨率和像素的转化
 */

// Int转化为对应的像素值
fun Int.toPixels(): Int =
    (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// Float转化为对应的像素值
fun Float.toPixels(): Int =
    (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// 同上，函数调用形式 toPixels(8f)
@JvmName("toPixelsOf")
fun toPixels(value: Float): Int = value.toPixels()

// Int转化为分辨率
fun Int.toDp(): Int =
    (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

// Float转化为分辨率
fun Float.toDp(): Int =
    (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
