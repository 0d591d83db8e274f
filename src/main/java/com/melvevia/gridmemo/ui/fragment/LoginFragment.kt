/*
 * Sets up the login screen. It pads a status-bar spacer to the stored bar height. A tap on the
 * WeChat login button sends a WeChat OpenSDK auth request for the user-info scope.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.Constant
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentLoginBinding
import com.melvevia.gridmemo.ui.vm.LoginViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth

class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>(
    FragmentLoginBinding::class.java, LoginViewModel::class.java
) {
    private val log = ManagerRegedit.log
    private val androidManager = ManagerRegedit.androidManager
    override fun initFragment() {

        //将状态栏高度填充撑起
        androidManager.setHeight(binding.statusView,MyApplication.statusBarSize)
        //微信登录按钮
        binding.weiXinLogin.setOnClickListener {
            log.d("LoginFragment","点击了微信登录按钮！")
            // The WeChat SDK returns state in its auth response, so the reply can be checked
            // against the app's login flag.
            val req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = Constant.WEI_XIN_LOGIN_FLAG
            }
            // wxApi is nullable, so when it is unset the tap only logs and sends nothing.
            MyApplication.wxApi?.sendReq(req)
        }



    }
}
