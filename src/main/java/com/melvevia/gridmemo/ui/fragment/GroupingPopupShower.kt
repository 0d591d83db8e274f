/*
 * Shows the popup as a drop-down under a view, shifted upward by i pixels.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

internal class GroupingPopupShower(
    private val popupWindow: PopupWindow,
    private val view: View,
    private val i: Int
) {
    fun invoke() {
        // Negating i moves it up, so i = 200 puts the popup's top 200 pixels above the anchor's
        // bottom edge.
        popupWindow.showAsDropDown(view, /* xOff = */ 0, /* yOff = */ -i)
    }
}
