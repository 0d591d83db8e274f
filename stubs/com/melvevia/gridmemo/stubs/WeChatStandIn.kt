// Stands in for the WeChat app on the device (not rebuilt): runs and tests put it in MyApplication.wxApi.
// It answers a SendAuth.Req as WeChat would, by starting WXEntryActivity with a SendAuth.Resp that
// carries a code for this device's user and the app's own state; handleIntent hands that answer to the
// activity's handler. Every request it is given (sign-in and shares) is kept in `requests`.
package com.melvevia.gridmemo.stubs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvevia.gridmemo.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog

class WeChatStandIn(private val context: Context, var userCode: String = "wechat-user-1") : IWXAPI {
    /** The answer the user gives in WeChat: ERR_OK, or ERR_USER_CANCEL / ERR_AUTH_DENIED. */
    var errCode = BaseResp.ErrCode.ERR_OK
    val requests = mutableListOf<BaseReq>()

    override fun sendReq(req: BaseReq): Boolean {
        requests += req
        if (req is SendAuth.Req) {
            val resp = SendAuth.Resp().apply { errCode = this@WeChatStandIn.errCode; code = userCode; state = req.state }
            val extras = Bundle().also { resp.toBundle(it) }
            context.startActivity(Intent(context, WXEntryActivity::class.java).putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return true
    }

    override fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean {
        val extras = intent.extras ?: return false
        handler.onResp(SendAuth.Resp(extras))
        return true
    }

    override fun registerApp(appId: String) = true
    override fun registerApp(appId: String, flags: Long) = true
    override fun unregisterApp() {}
    override fun isWXAppInstalled() = true
    override fun getWXAppSupportAPI() = Int.MAX_VALUE
    override fun openWXApp() = true
    override fun sendResp(resp: BaseResp) = true
    override fun detach() {}
    override fun setLogImpl(log: ILog) {}
}
