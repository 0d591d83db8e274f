/*
 * Shows a web page inside the app. The address is fixed when the fragment is constructed.
 * initFragment first sizes the spacer and loads that address, then wires the back button to pop
 * the parent back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentSettingWebBinding
import com.melvevia.gridmemo.ui.vm.SettingWebViewModel

/**
 * web 页面
 */
class SettingWebFragment(private val url: String) :
    BaseFragment<FragmentSettingWebBinding, SettingWebViewModel>(
        FragmentSettingWebBinding::class.java,
        SettingWebViewModel::class.java

    ) {
    //日志输出
    private val log = ManagerRegedit.getLog()

    //android 操作
    private val androidManager = ManagerRegedit.getAndroidManager()

    override fun initFragment() {
        log.d(javaClass.simpleName, "打开了web页面！")
        uiCustomDrawHandle()
        onClickListenerHandle()
    }
    /**
     * ui 自定义绘制操作
     */
    private fun uiCustomDrawHandle(){
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        // Settings are changed before loadUrl so the first load already runs with JavaScript on.
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient keeps links that the page follows inside this WebView instead of
        // handing them to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }

    /**
     * 点击操作
     */
    private fun onClickListenerHandle(){
        binding.cancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
