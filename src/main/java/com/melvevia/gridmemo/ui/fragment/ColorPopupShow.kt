/*
 * Shows the colour popup under the anchor view, offset x pixels horizontally and not at all
 * vertically.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

private suspend fun colorPopupShow(
    selectColor: PopupWindow, view: View, x: Int
) {
    selectColor.showAsDropDown(view, x, 0)
}
