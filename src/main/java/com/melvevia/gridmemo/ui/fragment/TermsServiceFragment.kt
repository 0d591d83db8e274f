/*
 * Shows the terms-of-service screen. initFragment logs the start, sizes the status-bar spacer to
 * the height stored on the application, and makes the back button pop the parent back stack,
 * returning to the screen below it.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentTermsServiceBinding
import com.melvevia.gridmemo.ui.vm.TermsServiceViewModel

/**
 * 服务条款页面
 */
class TermsServiceFragment :
    BaseFragment<FragmentTermsServiceBinding, TermsServiceViewModel>(
        FragmentTermsServiceBinding::class.java, TermsServiceViewModel::class.java
    ) {

    //日志输出
    private val log = ManagerRegedit.getLog()

    //android 操作
    private val androidManager = ManagerRegedit.getAndroidManager()

    override fun initFragment() {
        log.d(this::class.java.simpleName, "服务条款页面启动")
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        binding.cancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }
}
