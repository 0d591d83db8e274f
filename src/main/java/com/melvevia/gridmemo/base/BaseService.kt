/*
 * Runs a subclass's serviceMethod on one worker thread tied to the service lifecycle. onCreate
 * calls init and builds the thread, the first onStartCommand starts it, and onDestroy interrupts
 * it.
 */
package com.melvevia.gridmemo.base

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.melvevia.gridmemo.admin.ManagerRegedit

/**
 * 子线程抽象（继承Service）
 *
 *      -不管单线程还是多线程，都应该使用Service进行线程管理
 */
abstract class BaseService : Service() {
    //子线程
    protected var thread: Thread? = null

    //用户日志管理
    private val log = ManagerRegedit.log

    /**
     * 创建时触发
     */
    override fun onCreate() {
        super.onCreate()

        //初始化
        init()

        //各自配置
        thread = Thread {
            try {
                // Only InterruptedException is caught here, so serviceMethod must react to
                // interruption for onDestroy to end it.
                serviceMethod()
            } catch (e: InterruptedException) {
                val i = javaClass.simpleName
                log.i(i, "捕获到服务的中断异常！")
            }
        }
    }

    /**
     * 子类需要覆写的init方法
     */
    open fun init() {}

    /**
     * 子类需要覆写的子线程方法
     */
    abstract fun serviceMethod()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 线程只能启动一次，重复启动服务时跳过
        thread?.takeIf { it.state == Thread.State.NEW }?.start()
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again with a fresh thread.
        return START_STICKY
    }

    override fun onDestroy() {
        thread?.interrupt()
        super.onDestroy()
    }
}
