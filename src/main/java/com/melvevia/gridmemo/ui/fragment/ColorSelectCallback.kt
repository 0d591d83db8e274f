/*
 * Wraps the fragment as a function object, so a chosen GridColor is passed on to
 * selectColorCallback.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.GridColor

private class ColorSelectCallback(private val fragment : ReviewEditFragment) : (GridColor) -> Unit {
    override fun invoke(color : GridColor) {
        fragment.selectColorCallback(color)
    }

}
