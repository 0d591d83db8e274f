/*
 * Screen that sizes its top and bottom spacers to the status bar and navigation bar heights. A tap
 * on mImage4 adds FirstAgree3Fragment with a false flag.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentFirstAgree2Binding
import com.melvevia.gridmemo.ui.vm.FirstAgree2ViewModel

class FirstAgree2Fragment: BaseFragment<FragmentFirstAgree2Binding, FirstAgree2ViewModel>(FragmentFirstAgree2Binding::class.java, FirstAgree2ViewModel::class.java) {

    private val androidManager = ManagerRegedit.getAndroidManager()
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        // 设置高度
        androidManager.setHeight(
            binding.statusView,
            MyApplication.statusBarSize
        )
        // Unlike CoverFragment and FirstAgree1Fragment, this screen also sizes a bottom spacer
        // from navigationBarSize.
        androidManager.setHeight(
            binding.navigationView,
            MyApplication.navigationBarSize
        )

        binding.mImage4.setOnClickListener {
            fragmentManager.add(FirstAgree3Fragment(), false)
        }
    }

}
