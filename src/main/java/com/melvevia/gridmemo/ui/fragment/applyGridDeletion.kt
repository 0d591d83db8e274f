/*
 * Removes one grid from the fragment's list and notifies the adapter, or only logs an error when
 * the index is -1.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 删除格子的逻辑
 */
fun HomeFragment.applyGridDeletion(index: Int, sudokuModel: SudokuModel) {
    // Only -1 is rejected here; any other value must lie within gridData, or removeAt throws.
    when (index) {
        -1 -> {
            // 日志标签取自协程作用域的类名
            val tag = if (!CoroutineScope::class.java.isAnonymousClass) {
                CoroutineScope::class.java.simpleName
            } else {
                CoroutineScope::class.java.name
            }
            log.e(tag, "删除格子的索引有问题！ $sudokuModel")
        }
        else -> {
            // Removing from gridData before notifyItemRemoved keeps the adapter's item count
            // consistent with the list when it rebinds.
            gridData.removeAt(index)
            gridListAdapter.notifyItemRemoved(index)
            ToastUtils.showShortToast(MyApplication.mContext, "格子已删除")
        }
    }
}
