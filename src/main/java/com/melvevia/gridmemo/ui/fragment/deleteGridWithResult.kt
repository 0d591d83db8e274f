/*
 * Asks the view model to delete a grid, then either hands the model to deleteGridSuccessHandle or
 * shows a failure toast.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.deleteGridWithResult(sudokuModel: SudokuModel) {
    // 日志标签取自协程作用域的类名
    val tag = if (!CoroutineScope::class.java.isAnonymousClass) {
        CoroutineScope::class.java.simpleName
    } else {
        CoroutineScope::class.java.name
    }
    log.d(tag, "删除的格子：$sudokuModel")
    if (viewModel.gridDelete(sudokuModel)) {
        deleteGridSuccessHandle(sudokuModel)
    } else {
        // The toast is switched to Dispatchers.Main because the caller's dispatcher is not fixed
        // here, while the success path stays in the caller's context.
        withContext(Dispatchers.Main) {
            ToastUtils.showShortToast(MyApplication.mContext, "格子删除失败")
        }
    }
}
