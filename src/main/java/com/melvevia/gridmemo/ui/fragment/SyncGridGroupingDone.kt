/*
 * After the grid and grouping sync, gives the fragment's current grid and grouping data to their
 * adapters so both lists refresh.
 */
package com.melvevia.gridmemo.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class SyncGridGroupingDone(
    private val fragment: HomeFragment
) {

    fun run(){
        fragment.log.d(CoroutineScope::class.java.simpleName,"同步完成 刷新列表！")
        fragment.gridListAdapter.submitList(fragment.gridData)
        fragment.groupingAdapter.submitList(fragment.groupingData)
    }

}
