package com.melvevia.gridmemo.manager

import android.view.Window

/**
 * description : 当前启动的 Activity 管理
 */
interface ActivityManager {
    /**
     * 使用特殊的屏幕
     */
    fun useSpecialScreen(window: Window)

    /**
     * 禁用软键盘
     */
    fun disableSoftKeyboard(window: Window)

    /**
     * 隐藏系统 bar
     */
    fun hideSystemBars(window: Window)
}
