/*
 * Shows the about-us screen. Once the base class has created the binding and view model,
 * initFragment pads the status-bar spacer and wires four buttons. Back pops the parent back stack.
 * The about-us entry opens a web page for the view model's aboutUs address, while terms and
 * privacy are handed to the shared page manager by class.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentSettingAboutUsBinding
import com.melvevia.gridmemo.ui.vm.SettingAboutUsViewModel

/**
 * 关于我们页面
 */
class SettingAboutUsFragment :
    BaseFragment<FragmentSettingAboutUsBinding, SettingAboutUsViewModel>(
        FragmentSettingAboutUsBinding::class.java, SettingAboutUsViewModel::class.java
    ) {

    //日志输出
    private val log = ManagerRegedit.getLog()

    //android 操作
    private val androidManager = ManagerRegedit.getAndroidManager()

    //跳转页面管理
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        log.d(this::class.java.simpleName, "关于我们页面启动")
        // Sizing the spacer to the stored status bar height keeps the header below the system bar.
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        binding.cancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.aboutUs.setOnClickListener {
            fragmentManager.open(SettingWebFragment(viewModel.aboutUs))
        }
        binding.termsService.setOnClickListener {
            fragmentManager.add(TermsServiceFragment::class.java)
        }
        binding.privacyPolicy.setOnClickListener {
            fragmentManager.add(PrivacyPolicyFragment::class.java)
        }

    }

}
