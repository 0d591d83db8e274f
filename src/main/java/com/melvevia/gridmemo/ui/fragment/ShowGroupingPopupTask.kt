/*
 * Shows the popup below the anchor view, moved up by i pixels through a negative y offset.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

class ShowGroupingPopupTask(
    private val popupWindow: PopupWindow,
    private val view: View,
    private val i: Int
) {
    operator fun invoke() {
        popupWindow.showAsDropDown(view, 0, -i)
    }
}
