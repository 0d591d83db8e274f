package com.melvevia.gridmemo.manager

import android.app.Application
import android.app.Service
import android.content.Context
import android.util.Size
import android.view.View
import java.io.File

/**
 * description : 安卓系统的一些方法
 */
interface AndroidManager {
    /**
     * 初始化
     */
    fun initSystem(application: Application): AndroidManager

    /**
     * 是否是 debug 版
     */
    fun isDebug(): Boolean

    /**
     * 安装 apk
     */
    fun systemInstall(file: File)

    /**
     * 获取当前系统版本code
     */
    fun getVersionCode(): Int

    /**
     * 获取当前系统版本
     */
    fun getVersionName(): String

    /**
     * 该服务内的程序是否正在运行
     */
    fun isRunning(service: Class<out Service>): Boolean

    /**
     * 获取设备的唯一标识
     */
    fun getDeviceId(): String

    /**
     * 获取系统尺寸
     */
    fun getDisplaySize(): Size

    /**
     * 返回安卓系统主页面
     */
    fun backHome()

    /**
     * 退出程序
     */
    fun exit()

    /**
     * 重启程序
     */
    fun restart()

    /**
     * 进入系统设置
     */
    fun navigateSystemSetting()

    /**
     * 开启全局异常捕获
     */
    fun startGlobalExceptionCapture(callback: ((thread: Thread, throwable: Throwable) -> Unit)?)

    /**
     * 获取状态栏高度
     */
    fun getStatusBarSize(context: Context): Int

    /**
     * 获取底部导航栏高度
     */
    fun getNavigationBarSize(context: Context): Int

    /**
     * 设置 view 的高度
     */
    fun setHeight(view: View, height: Int)

    /**
     * 设置 view 的宽度
     */
    fun setWidth(view: View, width: Int)

    /**
     * 重启手机
     */
    fun systemRestart()

    /**
     * 关闭手机
     */
    fun systemShutdown()
}
