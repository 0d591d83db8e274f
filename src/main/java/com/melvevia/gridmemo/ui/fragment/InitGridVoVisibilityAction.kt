/*
 * Shows the recyclerBg placeholder when gridData is empty and hides it otherwise, so an empty grid
 * list is never left blank.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.databinding.FragmentHomeBinding

class InitGridVoVisibilityAction(
    val fragment: HomeFragment,
    val fragmentBinding: FragmentHomeBinding
) : () -> Unit {

    override fun invoke() {
        if (fragment.gridData.isEmpty()) {
            fragmentBinding.recyclerBg.visibility = View.VISIBLE
        } else {
            // INVISIBLE hides the placeholder but keeps its space in the layout, unlike GONE.
            fragmentBinding.recyclerBg.visibility = View.INVISIBLE
        }
    }
}
