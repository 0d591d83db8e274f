/*
 * Runs a two-step guide for the over-grid animation. On entry the root view gets an
 * AnimatorUtils.unAlpha animator. The first tap plays the over animation, starts an unAlpha
 * animator on that view and changes the button text to got_it. It also swaps the button's
 * listener, so the following tap returns to the previous entry on the parent back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.view.View
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentAnimationOverGridBinding
import com.melvevia.gridmemo.ui.vm.AnimationOverGridViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils

class AnimationOverGridFragment :
    BaseFragment2<FragmentAnimationOverGridBinding, AnimationOverGridViewModel>(
        FragmentAnimationOverGridBinding::class.java,
        AnimationOverGridViewModel::class.java
    ) {

    override fun initFragment() {
        uiHandle()
        onClickHandle()
    }

    private fun uiHandle() {
        AnimatorUtils.unAlpha(binding.root, 1000).start()
    }

    private fun onClickHandle() {
        binding.nextBtn.setOnClickListener { firstOnClickListener() }
    }

    private fun firstOnClickListener() {

        // The asset folder comes before setAnimation, so images named by over_grid.json load from
        // it.
        binding.overAnimation.setImageAssetsFolder("animation/over/")
        binding.overAnimation.setAnimation("over_grid.json")
        binding.overAnimation.playAnimation()

        val animator = AnimatorUtils.unAlpha(binding.overAnimation, 1000)
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // Visibility is switched on when the animator begins, not when it is created.
                binding.overAnimation.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()

        binding.nextBtn.setText(R.string.got_it)
        // The overwritten listener keeps a repeat tap from running this step again.
        binding.nextBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
