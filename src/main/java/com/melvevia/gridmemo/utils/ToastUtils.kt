/*
 * Shows short or long toasts while keeping at most one on screen, held in a shared field.
 */
package com.melvevia.gridmemo.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    private var toast: Toast? = null

    fun showShortToast(context: Context, message: CharSequence) {
        showToast(context, message, Toast.LENGTH_SHORT)
    }

    fun showLongToast(context: Context, text: CharSequence) {
        showToast(context, text, Toast.LENGTH_LONG)
    }

    private fun showToast(context: Context, text: CharSequence, duration: Int) {
        toast?.cancel() // 取消前一个未显示完的Toast
        // The application context keeps the stored toast from holding on to the caller's context.
        toast = Toast.makeText(context.applicationContext, text, duration)
        toast?.show()
    }
}
