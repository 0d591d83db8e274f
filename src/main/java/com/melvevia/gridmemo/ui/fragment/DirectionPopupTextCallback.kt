/*
 * Callback that inserts the given string into the activity's currently focused view through the
 * fragment, but only when that view is an EditText.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.EditText

internal class DirectionPopupTextCallback(
    private val fragment: GridAddFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        val view: View? = fragment.requireActivity().window.currentFocus
        // A null focus or a non-text focused view means the string is silently dropped.
        if (view is EditText) {
            fragment.focusViewAddText(view, it)
        }
    }
}
