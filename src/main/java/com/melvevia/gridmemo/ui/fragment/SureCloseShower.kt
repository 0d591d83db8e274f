/*
 * Hides the soft keyboard for the fragment's activity, then pops the top entry off the parent
 * fragment manager's back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.app.Activity
import com.melvevia.gridmemo.utils.KeyboardUtils

internal class SureCloseShower(
    private val fragment: GridAddFragment
) {
    fun invoke() {
        val pWindow: Activity = fragment.requireActivity()
        KeyboardUtils.closeSoftKeyboard(activity = pWindow)
        fragment.parentFragmentManager.popBackStack()
    }
}
