/*
 * Runs a two-step move-grid guide. On entry the root view gets an AnimatorUtils.unAlpha animator.
 * The first tap on the next button plays the move animation, starts a second unAlpha animator on
 * that view and relabels the button. The button's listener is then replaced, so the next tap pops
 * this fragment off the parent back stack.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.view.View
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentAnimationMoveGridBinding
import com.melvevia.gridmemo.ui.vm.AnimationMoveGridViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils

class AnimationMoveGridFragment :
    BaseFragment2<FragmentAnimationMoveGridBinding, AnimationMoveGridViewModel>(
        FragmentAnimationMoveGridBinding::class.java,
        AnimationMoveGridViewModel::class.java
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

        // The image folder is set before the JSON animation is loaded so the animation's images
        // resolve from it.
        binding.moveAnimation.setImageAssetsFolder("animation/move/")
        binding.moveAnimation.setAnimation("move_grid.json")
        binding.moveAnimation.playAnimation()

        val animator = AnimatorUtils.unAlpha(binding.moveAnimation, 1000)
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // The view becomes visible only when the animator starts, not before start() is
                // called.
                binding.moveAnimation.visibility = View.VISIBLE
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
        // This replaces the earlier listener, so a second tap leaves the guide instead of
        // replaying the animation.
        binding.nextBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
