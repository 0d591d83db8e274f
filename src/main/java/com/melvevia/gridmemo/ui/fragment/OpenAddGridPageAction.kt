/*
 * Sets the given drawable as the gridAddBg background, then starts the add-grid opening animation.
 */
package com.melvevia.gridmemo.ui.fragment

import android.graphics.drawable.Drawable
import com.melvevia.gridmemo.databinding.FragmentHomeBinding

class OpenAddGridPageAction(
    private val fragment: HomeFragment,
    private val fragmentBinding: FragmentHomeBinding
): (Drawable)->Unit{
    override fun invoke(drawable: Drawable) {
        // The background is set before the animation starts, so it is already in place when
        // gridAddBg is animated.
        fragmentBinding.gridAddBg.background = drawable
        fragment.openAddGridAnimatorHandle()
    }
}
