/*
 * Shows the edit-settings screen. initFragment sizes the status-bar spacer, lets the back button
 * pop the parent back stack, and makes the save button launch the system picker for images. The
 * pick is started on the hosting activity, so a chosen image comes back through that activity's
 * result callback rather than this fragment.
 */
package com.melvevia.gridmemo.ui.fragment

import android.app.Activity
import android.content.Intent
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentSettingEditBinding
import com.melvevia.gridmemo.ui.vm.SettingEditViewModel

/**
 * 编辑设置页面
 */
class SettingEditFragment : BaseFragment<FragmentSettingEditBinding, SettingEditViewModel>(
    FragmentSettingEditBinding::class.java,
    SettingEditViewModel::class.java
) {

    //日志输出
    private val log = ManagerRegedit.getLog()

    //android 操作
    private val androidManager = ManagerRegedit.getAndroidManager()

    //跳转页面管理
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        log.d(this::class.java.simpleName, "关于我们页面启动")
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        binding.cancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.save.setOnClickListener {
            getPhoto(this.requireActivity(), 1)
        }
    }

    /**
     * 打开系统图片选择器
     */
    private fun getPhoto(mContext: Activity, requestCode: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        mContext.startActivityForResult(intent, 100)
    }
}
