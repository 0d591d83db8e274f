/*
 * Gives the title field input focus and then asks the input method manager to show the soft
 * keyboard for it.
 */
package com.melvevia.gridmemo.ui.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class KeyboardFocusTask(
    private val fragment: GridAddFragment
) {
    fun invoke() {
        // Focus comes first because showSoftInput acts on the view that currently has input focus.
        fragment.binding.gridTitle.requestFocus()
        val manager: InputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(fragment.binding.gridTitle, 0)
    }
}
