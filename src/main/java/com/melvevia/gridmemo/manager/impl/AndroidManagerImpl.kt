/*
 * Implements the Android helper interface on top of a stored Application, which initSystem must
 * set before any method that reads application or applicationInfo, since both are lateinit and
 * throw if read unset. Several methods start activities from the application context, so each of
 * those intents carries FLAG_ACTIVITY_NEW_TASK. The rest read package info, running services,
 * display metrics and system dimension resources, or resize views by replacing their layout
 * params.
 */
package com.melvevia.gridmemo.manager.impl

import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Process
import android.provider.Settings
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.melvevia.gridmemo.helper.CrashHandler
import com.melvevia.gridmemo.manager.AndroidManager
import java.io.File
import kotlin.system.exitProcess

internal class AndroidManagerImpl : AndroidManager {

    private lateinit var application: Application
    private lateinit var applicationInfo: ApplicationInfo

    /**
     * Stores the application and its info and returns this, so setup can be chained at startup.
     */
    override fun initSystem(application: Application): AndroidManager {
        this.application = application
        this.applicationInfo = application.applicationInfo
        return this
    }

    /**
     * Masks FLAG_DEBUGGABLE out of the flags; the infix and binds tighter than !=, so any non-zero
     * result means a debuggable build.
     */
    override fun isDebug(): Boolean {
        return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    override fun systemInstall(file: File) {
        // A missing file returns silently with no install prompt.
        if (!file.exists()) return
        // 通过FileProvider创建一个content类型的Uri
        val uri = FileProvider.getUriForFile(
            application,
            "${application.packageName}.provider",
            file
        )
        // The URI above comes from a FileProvider whose authority is the package name plus
        // ".provider"; getUriForFile throws if no such provider covers the file's path.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // Read permission lets the installer open the content URI; NEW_TASK is required because
        // the start comes from the application context, not an activity.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    override fun systemRestart() {
    }

    override fun systemShutdown() {
    }

    override fun getVersionCode(): Int {
        return try {
            // A NameNotFoundException for the app's own package yields 0.
            application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        }
    }

    override fun getVersionName(): String {
        // A null versionName and a failed lookup both give "0".
        return try {
            // 获取软件版本号
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "0"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "0"
        }
    }

    override fun isRunning(service: Class<out Service>): Boolean {
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //获取全部正在运行的服务
        val runningLight: List<ActivityManager.RunningServiceInfo> =
            manager.getRunningServices(Integer.MAX_VALUE)
        if (runningLight.size <= 0) {
            return false
        }
        //从运行服务找是否有存在
        for (runningServiceInfo in runningLight) {
            // Compares the fully qualified class name with each running component's class name;
            // the first match returns true.
            if (service.name == runningServiceInfo.service.className) {
                return true
            }
        }
        return false
    }

    override fun getDeviceId(): String {
        TODO()
    }

    override fun getDisplaySize(): Size {
        val displayMetrics = application.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        return Size(width, height)
    }

    override fun backHome() {
        // ACTION_MAIN with CATEGORY_HOME brings up the launcher while this process keeps running.
        val heep = Intent(Intent.ACTION_MAIN)
        heep.addCategory(Intent.CATEGORY_HOME)
        heep.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(heep)
    }

    override fun exit() {
        // Ends the process with status 0 at once; activity lifecycle callbacks are not invoked.
        exitProcess(0)
    }

    override fun restart() {
        val pm: PackageManager = application.packageManager
        val intent = pm.getLaunchIntentForPackage(application.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TOP and NEW_TASK open the launch activity in a fresh task; the start must come
        // before killing the process, or nothing would launch.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
        Process.killProcess(Process.myPid())
    }

    override fun navigateSystemSetting() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        application.startActivity(intent)
    }

    override fun startGlobalExceptionCapture(callback: ((thread: Thread, throwable: Throwable) -> Unit)?) {
        // Replaces the default handler for every thread in the process; the possibly null callback
        // is handed to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(callback))
    }

    override fun getStatusBarSize(context: Context): Int {
        var result = 0
        try {
            val resourceId =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension is absent, leaving result 0.
            if (resourceId > 0) {
                val sizeOne = context.resources.getDimensionPixelSize(resourceId)
                val densityOne = context.resources.displayMetrics.density
                val sizeTwo = sizeOne * Resources.getSystem().displayMetrics.density
                val densityTwo = densityOne
                // Scales by system density, divides by context density and rounds half away from
                // zero: 72 px at densities 3.0 and 3.0 gives 216 / 3 + 0.5 = 72; with context
                // density 2.75 it gives 216 / 2.75 + 0.5 ≈ 79.05, so 79.
                result = (sizeTwo / densityTwo + if (sizeTwo >= 0) 0.5f else -0.5f).toInt()
            }
        } catch (e: Resources.NotFoundException) {
        }
        // A missing resource is swallowed and reported as 0.
        return result
    }

    override fun getNavigationBarSize(context: Context): Int {
        var result: Int = 0
        try {
            val resourceId =
                Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                // Unlike the status bar height, this is the raw pixel size with no density
                // rescaling; any exception leaves 0.
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        } catch (e: Exception) {

        }
        return result
    }

    override fun setHeight(view: View, height: Int) {
        // Without params, starts from MATCH_PARENT width (-1) and zero height; reassigning
        // layoutParams, even the same object, requests a new layout.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(-1, 0)).also {
            it.height = height
        }
    }

    override fun setWidth(view: View, width: Int) {
        // Mirrors setHeight: missing params start as zero width and MATCH_PARENT height before the
        // width is applied.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(0, -1)).also {
            it.width = width
        }
    }

}
