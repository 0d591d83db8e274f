/*
 * Backs a ViewPager2 with two fixed pages, created once in the constructor and kept in a
 * SparseArray keyed by page position. The page count is the array size, and createFragment logs,
 * then returns, the stored instance for the requested position.
 */
package com.melvevia.gridmemo.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.ui.fragment.FirstAgree4Fragment
import com.melvevia.gridmemo.ui.fragment.FirstAgree5Fragment

class FragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val log: LogManager = ManagerRegedit.log

    /**
     * Keys are the page positions 0 and 1, filled in init.
     */
    private val fragments: SparseArray<Fragment> = SparseArray()

    init {
        fragments.put(0, FirstAgree4Fragment())
        fragments.put(1, FirstAgree5Fragment())
    }

    override fun createFragment(position: Int): Fragment {
        log.d("FragmentAdapter", "创建fragment position : $position")
        log.d("FragmentAdapter", "获取fragment : ${fragments[position]}")
        // The non-null assertion throws for any position without an entry, that is, anything
        // except 0 and 1.
        return fragments[position]!!
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
