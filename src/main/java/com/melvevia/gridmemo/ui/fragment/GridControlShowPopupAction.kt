/*
 * Shows the popup below the anchor view, shifted x pixels horizontally with no vertical offset.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow

class GridControlShowPopupAction(
    val popupWindow: PopupWindow,
    val view: View,
    val x: Int
) : () -> Unit {

    override fun invoke() {
        popupWindow.showAsDropDown(view, x, 0)
    }
}
