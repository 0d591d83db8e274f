package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

/**
 * 复习结果事件收集处理
 */
fun reviewResultHandle(popupWindow: PopupWindow, fragment: ReviewEditFragment) {
    // 弹窗消失
    popupWindow.dismiss()
    // 释放锁
    fragment.handleMutex.unlock()
    // 处理下一个复习
    fragment.nextReviewGridHandle()
}
