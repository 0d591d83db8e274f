/*
 * Hides or shows the soft keyboard through InputMethodManager: hiding goes by the window token of
 * the focused view, and showing targets one given view.
 */
package com.melvevia.gridmemo.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具类
 */
object KeyboardUtils {

    // 关闭软键盘（当前焦点所在窗口）
    fun closeSoftKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view, the decor view still gives the activity window's token, so hiding
        // works either way.
        val view = activity.currentFocus ?: activity.window.decorView
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // 为获得焦点的 view 打开软键盘
    fun openSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
