/*
 * Shows a first-time guide for creating a grid: on entry it closes the soft keyboard and plays a
 * JSON animation, and tapping the create button hides that button and the animation and reveals a
 * tip button that pops this fragment off the parent back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentAnimationCreateGridBinding
import com.melvevia.gridmemo.ui.vm.AnimationCreateGridViewModel
import com.melvevia.gridmemo.utils.KeyboardUtils

class AnimationCreateGridFragment :
    BaseFragment2<FragmentAnimationCreateGridBinding, AnimationCreateGridViewModel>(
        FragmentAnimationCreateGridBinding::class.java,
        AnimationCreateGridViewModel::class.java
    ) {

    /**
     * Views are set up before the click handlers are attached.
     */
    override fun initFragment() {
        uiHandle()
        onClickHandle()
    }

    private fun uiHandle() {
        KeyboardUtils.closeSoftKeyboard(requireActivity())


        binding.firstCreateGrid.setAnimation("first_create_grid.json")
        binding.firstCreateGrid.playAnimation()

    }

    private fun onClickHandle() {
        binding.firstCreateGridBtn.setOnClickListener { firstCreateGridBtnOnClickListener() }
        binding.reviewTipBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun firstCreateGridBtnOnClickListener() {
        // GONE frees the button's layout space, while INVISIBLE on the animation keeps its space,
        // so the other views do not shift.
        binding.firstCreateGridBtn.visibility = View.GONE
        binding.firstCreateGrid.visibility = View.INVISIBLE
        binding.reviewTipBtn.visibility = View.VISIBLE
    }
}
