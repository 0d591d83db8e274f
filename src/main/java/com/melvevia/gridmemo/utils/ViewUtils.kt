/*
 * Small view helpers: measuring a view's natural size, building a popup from a view binding that
 * closes on an outside touch, and checking whether a text view's last line is ellipsized.
 */
package com.melvevia.gridmemo.utils

import android.graphics.drawable.ColorDrawable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.viewbinding.ViewBinding

/**
 * View 工具类
 */
object ViewUtils {

    // View 的尺寸
    fun getViewSize(view: View): Size {
        // Unspecified specs let the view report its wanted size without parent limits, so the
        // result can differ from its laid-out size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight
        return Size(width, height)
    }

    // 弹出窗口
    fun getPopupWindow(binding: ViewBinding): PopupWindow {
        val popupWindow = PopupWindow(
            binding.root, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, false
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Together with the transparent background, this lets a touch outside the popup dismiss
        // it.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        return popupWindow
    }

    // TextView 文本超出宽度
    fun isOverFlowed(textView: TextView): Boolean {
        val layout = textView.layout
        // The layout is null before the first layout pass, which gives false; only the last line's
        // ellipsis count is checked.
        return layout != null && layout.getEllipsisCount(layout.lineCount - 1) > 0
    }

}
