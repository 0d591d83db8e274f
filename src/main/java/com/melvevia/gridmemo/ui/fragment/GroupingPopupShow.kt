/*
 * Shows the grouping popup under the anchor view, offset x pixels horizontally and not at all
 * vertically.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

private suspend fun groupingPopupShow(
    popupWindow: PopupWindow, view: View, x: Int
) {
    popupWindow.showAsDropDown(view, x, 0)
}
