/*
 * Hides the soft keyboard, then pops the parent fragment manager's back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.utils.KeyboardUtils

internal suspend fun GridEditFragment.saveGridCloseKeyboard() {
    KeyboardUtils.closeSoftKeyboard(requireActivity())
    parentFragmentManager.popBackStack()
}
