/*
 * Owns one instance of each manager the app uses and hands them out through paired getters.
 * init(Application), called from MyApplication.onCreate, builds every manager. The
 * AppCompatActivity overload later registers the fragment container, for MainActivity only. All
 * fields are lateinit, so a getter or the activity init used before the application init throws.
 * Each manager has a get function and a property whose JVM getter is renamed by @JvmName, because
 * the default getter name would clash with the function's signature.
 */
package com.melvevia.gridmemo.admin

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.melvevia.gridmemo.databinding.ActivityMainBinding
import com.melvevia.gridmemo.helper.InitHelper
import com.melvevia.gridmemo.manager.ActivityManager
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.FragmentManager
import com.melvevia.gridmemo.manager.FrescoManager
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.manager.SettingManager
import com.melvevia.gridmemo.manager.impl.ActivityManagerImpl
import com.melvevia.gridmemo.manager.impl.AndroidManagerImpl
import com.melvevia.gridmemo.manager.impl.FragmentManagerImpl
import com.melvevia.gridmemo.manager.impl.FrescoManagerImpl
import com.melvevia.gridmemo.manager.impl.HttpManagerBaseImpl
import com.melvevia.gridmemo.manager.impl.HttpManagerImpl
import com.melvevia.gridmemo.manager.impl.LogManagerImpl
import com.melvevia.gridmemo.manager.impl.SettingManagerImpl
import com.melvevia.gridmemo.orm.RoomManager
import com.melvevia.gridmemo.ui.MainActivity

/**
 * 注册可调用的外部实现类
 */
object ManagerRegedit : InitHelper() {

    /**
     * 内部持有
     */
    private lateinit var mFragmentManager: FragmentManager
    private lateinit var mLogManager: LogManager
    private lateinit var mAndroidManager: AndroidManager
    private lateinit var mActivityManager: ActivityManager
    private lateinit var mRoomManager: RoomManager
    private lateinit var mSettingManager: SettingManager
    private lateinit var mHttpManager: HttpManager
    private lateinit var mBaseHttpManager: HttpManager
    private lateinit var mFrescoManager: FrescoManager


    /**
     * The android, room, setting and Fresco managers store whatever their init calls return. The
     * settings database is named "melvevia_gridmemo", so changing the name points it at a different
     * database.
     */
    override fun init(context: Application) {
        mLogManager = LogManagerImpl()
        // MyApplication starts exception capture and reads the bar heights through this manager
        // right after init returns.
        mAndroidManager = AndroidManagerImpl().initSystem(context)
        mActivityManager = ActivityManagerImpl()
        mFragmentManager = FragmentManagerImpl()
        // DaoRegedit reads this manager on every DAO request, so a DAO lookup made before this
        // line runs throws.
        mRoomManager = RoomManager().init(context)
        mSettingManager = SettingManagerImpl(context).initDatabase("melvevia_gridmemo")
        // Two HttpManager implementations coexist: this one backs getHttpManager, used by the
        // start-up app-id request, and the next backs getBaseHttpManager.
        mHttpManager = HttpManagerImpl()
        mBaseHttpManager = HttpManagerBaseImpl()
        mFrescoManager = FrescoManagerImpl().init(context)
    }

    /**
     * 创建activity的时候创建此方法，主要用于初始化Fragment通道
     */
    override fun init(context: AppCompatActivity) {
        // Only MainActivity matches; any other activity falls through and nothing is registered.
        when (context) {
            is MainActivity -> {
                // Registers the activity with the id of its showFragment view as the container;
                // the cast throws ClassCastException if getUiBinding returns anything but
                // ActivityMainBinding.
                mFragmentManager.register(
                    context,
                    (context.getUiBinding() as ActivityMainBinding).showFragment.id
                )
            }
        }
    }

    fun getFragmentManager(): FragmentManager {
        return mFragmentManager
    }

    /**
     * Same renaming pattern as every property below, so Kotlin callers can use either the function
     * or the property.
     */
    val fragmentManager: FragmentManager
        @JvmName("fragmentManager") get() = mFragmentManager

    fun getLog(): LogManager {
        return mLogManager
    }

    val log: LogManager
        @JvmName("log") get() = mLogManager

    fun getAndroidManager(): AndroidManager {
        return mAndroidManager
    }

    val androidManager: AndroidManager
        @JvmName("androidManager") get() = mAndroidManager

    fun getActivityManager(): ActivityManager {
        return mActivityManager
    }

    val activityManager: ActivityManager
        @JvmName("activityManager") get() = mActivityManager

    fun getRoomManager(): RoomManager {
        return mRoomManager
    }

    val roomManager: RoomManager
        @JvmName("roomManager") get() = mRoomManager

    fun getSettingManager(): SettingManager {
        return mSettingManager
    }

    val settingManager: SettingManager
        @JvmName("settingManager") get() = mSettingManager

    fun getHttpManager(): HttpManager {
        return mHttpManager
    }

    val httpManager: HttpManager
        @JvmName("httpManager") get() = mHttpManager

    fun getBaseHttpManager(): HttpManager {
        return mBaseHttpManager
    }

    val baseHttpManager: HttpManager
        @JvmName("baseHttpManager") get() = mBaseHttpManager
}
