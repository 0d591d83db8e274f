/*
 * Receives the WeChat open SDK's callbacks: onCreate passes the launching intent to the shared API
 * object, which then calls onReq or onResp. A successful auth response carrying the login flag has
 * its code posted to the login endpoint from an IO coroutine. The returned access token is saved
 * and user info fetched, then on the main thread either the first-agreement fragment or the home
 * fragment is opened. Share responses are only logged, and most paths end with finish().
 */
package com.melvevia.gridmemo.wxapi

import android.app.Activity
import android.os.Bundle
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.Constant
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.WeiXinReqDTO
import com.melvevia.gridmemo.pojo.dto.res.WeiXinResDTO
import com.melvevia.gridmemo.ui.fragment.FirstAgree2Fragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private val log: LogManager = ManagerRegedit.log
    private val httpManager: HttpManager = ManagerRegedit.httpManager
    val fragmentManager = ManagerRegedit.fragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If wxApi is null, neither callback runs and the activity stays open.
        MyApplication.wxApi?.handleIntent(intent,this)
    }



    override fun onReq(req: BaseReq) {
    }

    companion object{
        /**
         * Sent as the third field of every login request; it lives in the companion object, so all
         * instances share it.
         */
        var state:String = ""
    }

    override fun onResp(baseResp: BaseResp?) {
        // Log tag, which is "WXEntryActivity" unless the class is anonymous.
        val msg: String = if(WXEntryActivity::class.java.isAnonymousClass) this::class.java.name else "WXEntryActivity"
        log.d(msg, "接收到微信的响应！ resp=$baseResp")
        // A null response closes the activity without logging an error.
        baseResp ?: return finish()
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> log.e(msg, "onResp ERR_AUTH_DENIED").also { finish() }

            BaseResp.ErrCode.ERR_USER_CANCEL -> log.e(msg, "onResp ERR_USER_CANCEL ").also { finish() }

            // The response type picks the handler; a successful response of any other type is
            // neither handled nor finished here.
            BaseResp.ErrCode.ERR_OK -> {
                if(baseResp is SendAuth.Resp){ weiXinRespondHandle(baseResp) }
                if(baseResp is SendMessageToWX.Resp){ sendMessageToWXHandle(baseResp) }
            }
            else -> log.e(msg, "onResp default errCode " + baseResp.errCode).also { finish() }
        }
    }

    private fun weiXinRespondHandle(baseResp: SendAuth.Resp) {
        val msg: String = if(WXEntryActivity::class.java.isAnonymousClass) this::class.java.name else "WXEntryActivity"
        log.d(msg, "微信的响应处理！")
        val code = baseResp.code
        // Only a state equal to Constant.WEI_XIN_LOGIN_FLAG starts login; any other state just
        // closes the activity.
        when(baseResp.state){
            Constant.WEI_XIN_LOGIN_FLAG ->{
                log.d(msg, "微信登录的临时凭据=$code")
                CoroutineScope(Dispatchers.IO).launch {
                    weiXinLoginHandle(code)
                }
            }
            else -> finish()
        }
    }

    private suspend fun weiXinLoginHandle(code: String) {
        val msg: String = if(WXEntryActivity::class.java.isAnonymousClass) this::class.java.name else "WXEntryActivity"
        // The code goes out with type 3 and the shared state; the anonymous Respond subclass is
        // passed so the body can be read as Respond<WeiXinResDTO?>.
        val respond = httpManager.postJson(
                WeiXinReqDTO(3, code, state),
                "/login/wechat_login_common",
                object :
                        Respond<WeiXinResDTO?>() {}.javaClass
        )
        log.d(msg, "登录响应！ respond=$respond")
        // A missing response, data or token ends the flow and closes the activity.
        val data = respond?.data ?: return finish()
        data.access_token ?: return finish()
        SettingConstant.save("access_token", data.access_token!!)
        log.i(msg, "登录成功获取的id！")
        // Called only after the token has been saved.
        val userInfo = BizRegedit.userBiz.getUserInfo()
        if(userInfo == null){
            log.e(msg, "获取用户信息失败！")
            return finish()
        }
        withContext(Dispatchers.Main){
            // An empty user_login marks the first login, which opens the agreement fragment;
            // saving "1" sends later logins to HomeFragment.
            if(SettingConstant.getSetting("user_login","").isEmpty()){
                SettingConstant.save("user_login", "1")//确保读取只执行一次
                fragmentManager.add(FirstAgree2Fragment(), false)
            }else{
                fragmentManager.openIn(HomeFragment())
            }

            finish()
        }
    }

    private fun sendMessageToWXHandle(resp: SendMessageToWX.Resp) {
        // 分享/发送到联系人 返回时的Activity
        val message = resp.openId
        val msg: String = if(WXEntryActivity::class.java.isAnonymousClass) this::class.java.name else "WXEntryActivity"
        log.d(msg, "message:$message")
        finish()
    }

}
