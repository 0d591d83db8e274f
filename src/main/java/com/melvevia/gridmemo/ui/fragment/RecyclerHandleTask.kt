/*
 * Hides scrollView2 with INVISIBLE, which, unlike GONE, keeps its layout space.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View

class RecyclerHandleTask(private val fragment: GridPreviewFragment) {
    operator fun invoke() {
        fragment.binding.scrollView2.visibility = View.INVISIBLE
    }
}
