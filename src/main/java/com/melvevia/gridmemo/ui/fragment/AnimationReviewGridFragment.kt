/*
 * Shows a review-grid tip screen. On entry the root view gets an AnimatorUtils.unAlpha animator
 * with 1000, and the tip button pops this fragment off the parent back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentAnimationReviewGridBinding
import com.melvevia.gridmemo.ui.vm.AnimationReviewGridViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils

class AnimationReviewGridFragment :
    BaseFragment2<FragmentAnimationReviewGridBinding, AnimationReviewGridViewModel>(
        FragmentAnimationReviewGridBinding::class.java,
        AnimationReviewGridViewModel::class.java
    ) {

    override fun initFragment() {
        uiHandle()
        onClickHandle()
    }

    private fun uiHandle() {
        AnimatorUtils.unAlpha(binding.root, 1000).start()
    }

    private fun onClickHandle() {
        binding.reviewTipBtn.setOnClickListener {
            // Returns to whichever entry sits below this fragment on the parent manager's back
            // stack.
            parentFragmentManager.popBackStack()
        }
    }

}
