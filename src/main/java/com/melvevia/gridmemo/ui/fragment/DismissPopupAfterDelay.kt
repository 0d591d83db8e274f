/*
 * Suspends for 500 ms, then closes the popup.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun dismissPopupAfterDelay(popupWindow: PopupWindow) {
    delay(500)
    // Dismissal runs on the main thread.
    withContext(Dispatchers.Main) {
        popupWindow.dismiss()
    }
}
