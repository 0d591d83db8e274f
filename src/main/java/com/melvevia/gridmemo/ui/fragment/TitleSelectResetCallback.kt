/*
 * Resets the title icon, sets reviewControl's text to opaque dark grey and hides the overlay.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.R

class TitleSelectResetCallback(private val fragment: GridPreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.titleIcon.setImageResource(R.drawable.select_review_icon2)
        // 0xFF333333 is a Long literal because it exceeds Int range, so toInt() is needed.
        fragment.binding.reviewControl.setTextColor(0xFF333333.toInt())
        fragment.binding.overlay.visibility = View.INVISIBLE
    }
}
