/*
 * Startup screen that picks the next screen from saved settings. After sizing the status bar
 * spacer, it starts a coroutine on the IO dispatcher that checks the user_agreement setting and
 * then the access_token setting. It then opens the agreement, login or home screen after a
 * one-second wait. The user_agreement value it reads is the one FirstAgree1Fragment saves.
 */
package com.melvevia.gridmemo.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentCoverBinding
import com.melvevia.gridmemo.ui.vm.CoverViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoverFragment: BaseFragment<FragmentCoverBinding, CoverViewModel>(FragmentCoverBinding::class.java, CoverViewModel::class.java) {

    private val log = ManagerRegedit.getLog()
    private val userBiz = BizRegedit.getUserBiz()
    private val androidManager = ManagerRegedit.getAndroidManager()
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        log.d(this::class.java.simpleName, "启动页面开启！")
        // 设置高度
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        // 请求数据
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { jumpHandle() }
    }


    // 展示业务
    private suspend fun jumpHandle() {
        // 判断用户协议状态
        if (SettingConstant.getSetting("user_agreement", "0") != "1") {
            // 延迟1秒
            delay(1000L)
            // 跳转到协议页面
            fragmentManager.openIn(FirstAgree1Fragment::class.java)
            return
        }
        // 判断用户有无用户标识
        if (SettingConstant.getSetting("access_token", "").isEmpty()) {
            // 延迟1秒
            delay(1000L)
            // 跳转到登陆页面
            fragmentManager.openIn(LoginFragment::class.java)
            return
        }

        // 获取用户信息
        userBiz.getUserInfo()

        // 延迟1秒
        delay(1000L)
        // 跳转到主页面
        fragmentManager.openIn(HomeFragment())
    }

}
