/*
 * Test screen whose initFragment does nothing; its helper reads an integer resource array and
 * returns it without repeats.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseFragment
import com.melvevia.gridmemo.databinding.FragmentTestBinding
import com.melvevia.gridmemo.ui.vm.TestViewModel

/**
 * 测试页面
 */
class TestFragment :
    BaseFragment<FragmentTestBinding, TestViewModel>(
        FragmentTestBinding::class.java,
        TestViewModel::class.java
    ) {

    //日志输出
    private val log = ManagerRegedit.getLog()

    /**
     * mutableSetOf keeps insertion order, so the first occurrence of each value wins: [5, 2, 5, 7]
     * becomes [5, 2, 7].
     */
    private fun getDataSource(): ArrayList<Int> {
        val set = mutableSetOf<Int>()    // 用set去除数组中的重复项，并保持原有顺序
        resources.getIntArray(R.array.emoji_code_list2).forEach {
            set.add(it)
        }
        return arrayListOf<Int>().apply {
            addAll(set)
        }
    }
    override fun initFragment() {
    }

}
