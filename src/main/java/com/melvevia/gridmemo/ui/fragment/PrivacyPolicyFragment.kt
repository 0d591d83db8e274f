/*
 * Shows the privacy policy page. On start it logs a message, sets a status-bar spacer view to the
 * app's stored status bar height, and pops the back stack when cancel is tapped.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentPrivacyPolicyBinding
import com.melvevia.gridmemo.manager.AndroidManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.ui.vm.PrivacyPolicyViewModel

/**
 * 隐私政策页面
 */
class PrivacyPolicyFragment : BaseFragment<FragmentPrivacyPolicyBinding,PrivacyPolicyViewModel>(
    FragmentPrivacyPolicyBinding::class.java,
    PrivacyPolicyViewModel::class.java
){

    private val log: LogManager = ManagerRegedit.log
    private val androidManager: AndroidManager = ManagerRegedit.androidManager

    override fun initFragment() {
        // Log tag, kept within 23 characters
        val tag = if (!PrivacyPolicyFragment::class.java.isAnonymousClass) {
            val name = PrivacyPolicyFragment::class.java.simpleName
            if (name.length <= 23) name else name.substring(0, 23)
        } else {
            // The anonymous branch keeps the last 23 characters of the full name, so the package
            // prefix is dropped first.
            val name = PrivacyPolicyFragment::class.java.name
            if (name.length <= 23) name else name.substring(name.length - 23, name.length)
        }
        log.d(tag,"隐私政策页面启动")
        binding.statusView.run {
            // The spacer's height is set to the status bar size, so the content below starts under
            // the status bar.
            androidManager.setHeight(this, MyApplication.statusBarSize)
        }

        binding.cancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

    }

}
