/*
 * Sets a TextView's text limited to maxLines, and cuts off the rest with an ellipsis at the end.
 */
package com.melvevia.gridmemo.utils

import android.text.TextUtils
import android.widget.TextView

/**
 * TextView 工具类
 */
object TextViewUtil {

    // 设置文本，最多 maxLines 行，超出部分以省略号结尾
    fun setMaxEcplise(textView: TextView, maxLines: Int, content: String) {
        textView.maxLines = maxLines
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.text = content
    }
}
