/*
 * Shows a short toast, using the application context, reporting that the grid deletion failed.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.utils.ToastUtils

private suspend fun deleteGridFailToast(){
    ToastUtils.showShortToast(MyApplication.mContext, "格子删除失败")
}
