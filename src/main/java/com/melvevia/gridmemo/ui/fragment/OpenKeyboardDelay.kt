/*
 * Focuses the grid title and opens the soft keyboard for it after a short wait.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun GridEditFragment.openKeyboardDelay() {
    // Suspends for 300 ms before touching focus, without blocking the calling thread.
    delay(300)
    // Focus changes and the input method call run on the main thread, whichever dispatcher this
    // was called from.
    withContext(Dispatchers.Main) {
        binding.gridTitle.requestFocus()
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.gridTitle, 0)
    }
}
