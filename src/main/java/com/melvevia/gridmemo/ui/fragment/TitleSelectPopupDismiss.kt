/*
 * Restores the title area after the selection popup closes: the default icon, dark gray control
 * text, and an overlay that is hidden but still takes up layout space.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.R

/**
 * 标题选择弹窗消失事件，恢复UI
 */
fun titleSelectPopupDismiss(fragment: ReviewEditFragment) {
    fragment.binding.titleIcon.setImageResource(R.drawable.select_review_icon2)
    fragment.binding.reviewControl.setTextColor(0xFF333333.toInt())
    fragment.binding.overlay.visibility = View.INVISIBLE
}
