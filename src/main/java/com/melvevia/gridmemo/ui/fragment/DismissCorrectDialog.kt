/*
 * Waits 500 ms without blocking a thread, then dismisses the given popup.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在一定时间后自动关闭弹窗
 */
private suspend fun dismissCorrectDialog(popupWindow: PopupWindow) {
    //延迟
    delay(500)

    //关闭弹窗
    withContext(Dispatchers.Main) {
        // Switches to Main because Android views may only be changed on the UI thread.
        popupWindow.dismiss()
    }
}
