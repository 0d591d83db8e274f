/*
 * Fades in the navigation layout, the navigation view and the add button, in that order, through
 * HomeFragment's fadeInView.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View

internal class ScrollFadeIn(
    private val fragment: HomeFragment,
    private val navigationLayout: View,
    private val navigation: View,
    private val add: View
) {

    fun run(){
        fragment.fadeInView(navigationLayout)
        fragment.fadeInView(navigation)
        fragment.fadeInView(add)
    }

}
