/*
 * Inserts text chosen in the direction popup into whichever EditText currently holds focus in the
 * host activity window.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.EditText

internal class DirectionPopupTextInsert(
    private val fragment: GridEditFragment
) : (String) -> Unit {

    override fun invoke(text: String) {
        val view = fragment.requireActivity().window.currentFocus
        // The text is dropped when nothing has focus or the focused view is not an EditText.
        if (view is EditText) {
            fragment.focusViewAddText(view, text)
        }
    }
}
