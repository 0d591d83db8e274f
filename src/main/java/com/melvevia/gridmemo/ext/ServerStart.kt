/*
 * Starts the receiver's service class through context.startService unless
 * ManagerRegedit.androidManager.isRunning reports that class running.
 */
package com.melvevia.gridmemo.ext

import android.content.Context
import android.content.Intent
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseService

/**
 * 判断是否服务启动，没有则启动
 */
fun BaseService.start(context: Context) {
    if (!ManagerRegedit.androidManager.isRunning(this.javaClass)) {
        context.startService(Intent(context, this.javaClass))
    }
}
