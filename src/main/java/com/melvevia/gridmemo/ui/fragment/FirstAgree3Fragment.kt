/*
 * Two-page intro pager that ends in the home screen. A ViewPager2 driven by FragmentAdapter
 * reports page changes to pageChangeListener, which flips the two indicator views and the button
 * label. The button handler then reads the first indicator's selected state to either advance to
 * page 1 or open HomeFragment.
 */
package com.melvevia.gridmemo.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentFirstAgree3Binding
import com.melvevia.gridmemo.ui.adapter.FragmentAdapter
import com.melvevia.gridmemo.ui.vm.FirstAgree3ViewModel

class FirstAgree3Fragment : BaseFragment<FragmentFirstAgree3Binding, FirstAgree3ViewModel>(
    FragmentFirstAgree3Binding::class.java,
    FirstAgree3ViewModel::class.java
) {

    private val log = ManagerRegedit.getLog()
    private val androidManager = ManagerRegedit.getAndroidManager()
    private val fragmentManager = ManagerRegedit.getFragmentManager()

    override fun initFragment() {
        // 设置高度
        androidManager.setHeight(
            binding.statusView,
            MyApplication.statusBarSize
        )
        androidManager.setHeight(
            binding.navigationView,
            MyApplication.navigationBarSize
        )
        binding.mViewPage.adapter = FragmentAdapter(requireActivity())
        binding.mViewPage.registerOnPageChangeCallback(pageChangeCallback)
        binding.mBtn.setOnClickListener { mBtnListener() }
    }

    /**
     * This is a property initialized when the fragment object is built, so it already exists when
     * initFragment registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageChangeListener(position)
        }
    }

    private fun pageChangeListener(position: Int) {
        // Positions other than 0 and 1 only log, leaving the indicators and the label unchanged.
        when (position) {
            0 -> {
                binding.select1.isSelected = true
                binding.select2.isSelected = false
                binding.mBtn.text = "继续"
            }

            1 -> {
                binding.select1.isSelected = false
                binding.select2.isSelected = true
                binding.mBtn.text = "开始体验"
            }

            else -> {
                log.d(this::class.java.simpleName, "未知翻页处理！")
            }
        }
    }

    private fun mBtnListener() {
        // Selection state is the only page signal used here. If select1 is not selected, including
        // before any page has been selected, the tap opens HomeFragment.
        if (binding.select1.isSelected) {
            binding.mViewPage.setCurrentItem(1, true)
        } else {
            fragmentManager.openIn(HomeFragment())
        }
    }

}
