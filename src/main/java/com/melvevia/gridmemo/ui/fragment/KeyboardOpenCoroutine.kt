package com.melvevia.gridmemo.ui.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class KeyboardOpenCoroutine(
    private val fragment: GridAddFragment
) {
    /**
     * Waits briefly, then focuses the title and shows the keyboard on the main thread.
     */
    suspend fun invoke() {
        // Cancelling the calling scope during this delay means the keyboard is never shown.
        delay(300)
        // Views must be touched on the main thread, so callers may use any dispatcher.
        withContext(context = Dispatchers.Main) {
            KeyboardFocusTask(fragment).invoke()
        }
    }
}
