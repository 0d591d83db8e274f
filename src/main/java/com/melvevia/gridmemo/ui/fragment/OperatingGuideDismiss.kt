/*
 * Holds the operating-guide popup and closes it when dismiss is called.
 */
package com.melvevia.gridmemo.ui.fragment

import android.widget.PopupWindow

internal class OperatingGuideDismiss(
    private val operatingGuide: PopupWindow
){

    fun dismiss(){
        operatingGuide.dismiss()
    }

}
