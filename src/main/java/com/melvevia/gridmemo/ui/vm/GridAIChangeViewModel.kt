/*
 * Gives the UI two helpers that forward straight to ViewUtils: one builds a PopupWindow from a
 * view binding, and the other measures a view's size.
 */
package com.melvevia.gridmemo.ui.vm

import android.util.Size
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

import com.melvevia.gridmemo.utils.ViewUtils

class GridAIChangeViewModel : ViewModel() {

    fun getPopupWindow(binding: ViewBinding): PopupWindow {
        return ViewUtils.getPopupWindow(binding)
    }

    fun getViewSize(view: View): Size{
        return ViewUtils.getViewSize(view)
    }

}
