/*
 * Boots the app's shared services and fills process-wide state that other code reads from the
 * companion object. onCreate initialises ManagerRegedit, then BizRegedit, starts exception
 * capture, caches the status and navigation bar heights and sets up Bugly crash reporting keyed by
 * the stored union_id. It then launches two IO coroutines that outlive onCreate. One loads emoji
 * codes into emojiDataSource; the other fetches the WeChat app id and state, retrying until both
 * arrive, then registers wxApi. Until those coroutines finish, readers can see an empty or partly
 * filled list and a null wxApi.
 */
package com.melvevia.gridmemo

import android.app.Application
import android.content.Context
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.HttpConstant
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.GetLoginAppIDReqDTO
import com.melvevia.gridmemo.pojo.dto.res.GetLoginAppIDResDTO
import com.melvevia.gridmemo.ui.view.emoji.EmojiModel
import com.melvevia.gridmemo.wxapi.WXEntryActivity
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyApplication : Application() {
    companion object {
        lateinit var mContext: Context
        //状态栏高度
        var statusBarSize: Int = 0

        //底部虚拟导航栏高度
        var navigationBarSize: Int = 0
        /**
         * Stays null until the app-id request returns both appid and state, and that wait has no
         * time limit.
         */
        var wxApi: IWXAPI? = null
        var emojiDataSource: ArrayList<EmojiModel> = ArrayList()
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // Must run before the getAndroidManager and getHttpManager calls below, whose lateinit
        // fields only this init sets.
        ManagerRegedit.initialize(this)
        BizRegedit.initialize(this)
        ManagerRegedit.getAndroidManager().startGlobalExceptionCapture(null)
        //抓取尺寸
        statusBarSize = ManagerRegedit.getAndroidManager().getStatusBarSize(mContext)
        navigationBarSize = ManagerRegedit.getAndroidManager().getNavigationBarSize(mContext)
        //Bugly 崩溃上报
        val userStrategy = CrashReport.UserStrategy(mContext)
        CrashReport.setUserId(mContext, SettingConstant.getSetting("union_id", ""))
        CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", true, userStrategy)
        //初始化emoji数据
        CoroutineScope(Dispatchers.IO).launch {
            resources.getIntArray(R.array.emoji_code_list2).forEach {
                emojiDataSource.add(EmojiModel(it))
            }
        }
        //获取微信appid，失败时每10秒重试
        CoroutineScope(Dispatchers.IO).launch {
            var resData: Respond<GetLoginAppIDResDTO>? = ManagerRegedit.getHttpManager().postJson(GetLoginAppIDReqDTO(),
                HttpConstant.WECHAT_APP,
                object : Respond<GetLoginAppIDResDTO>() {}.javaClass)
            // Example: a response with appid but no state fails the check, waits 10000 ms and
            // posts again; there is no attempt limit.
            while (true) {
                val appid = resData?.data?.appid
                val state = resData?.data?.state
                if (appid != null && state != null) {
                    wxApi = WXAPIFactory.createWXAPI(mContext, appid, true)
                    wxApi?.registerApp(appid)
                    WXEntryActivity.state = state
                    break
                }
                delay(10000)
                resData = ManagerRegedit.getHttpManager().postJson(
                    GetLoginAppIDReqDTO(),
                    HttpConstant.WECHAT_APP,
                    object : Respond<GetLoginAppIDResDTO>() {}.javaClass
                )
            }
        }
    }
}
