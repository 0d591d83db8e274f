/*
 * Sets the fragment's sudokuBackground view background to the given drawable; a null drawable
 * removes the background.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.drawable.Drawable

class ColorBackgroundTask(
    private val fragment: GridPreviewFragment,
    private val gridBackground: Drawable?
) {
    operator fun invoke() {
        fragment.binding.sudokuBackground.background = gridBackground
    }
}
