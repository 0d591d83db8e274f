/*
 * Shows a short toast telling the user that changing the grid failed.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.utils.ToastUtils

private suspend fun ReviewItemFragment.colorSelectFailToast() {
    ToastUtils.showShortToast(requireContext(), "修改格子失败！")
}
