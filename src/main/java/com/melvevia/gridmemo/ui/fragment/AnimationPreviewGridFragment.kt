/*
 * Walks the user through a three-tap preview guide. On entry it matches a status spacer view to
 * the app's recorded status bar size and animates the root view. The first tap reveals a still
 * image and relabels the button. The second tap plays the look animation and relabels the button
 * again, and the third tap pops this fragment off the parent back stack. Each step swaps the next
 * button's listener, so that one button drives the whole sequence in order.
 */
package com.melvevia.gridmemo.ui.fragment

import android.animation.Animator
import android.view.View
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseFragment2
import com.melvevia.gridmemo.databinding.FragmentAnimationPreviewGridBinding
import com.melvevia.gridmemo.ui.vm.AnimationPreviewGridViewModel
import com.melvevia.gridmemo.utils.AnimatorUtils

class AnimationPreviewGridFragment :
    BaseFragment2<FragmentAnimationPreviewGridBinding, AnimationPreviewGridViewModel>(
        FragmentAnimationPreviewGridBinding::class.java,
        AnimationPreviewGridViewModel::class.java
    ) {

    override fun initFragment() {
        uiHandle()
        onClickHandle()
    }

    private fun uiHandle() {
        // The spacer's height follows MyApplication.statusBarSize rather than a fixed value from
        // the layout.
        androidManager.setHeight(binding.statusView, MyApplication.statusBarSize)
        AnimatorUtils.unAlpha(binding.root, 800).start()
    }

    private fun onClickHandle() {
        binding.nextBtn.setOnClickListener { firstOnClickListener() }
    }

    private fun firstOnClickListener() {

        val animator = AnimatorUtils.unAlpha(binding.lookImage, 1000)
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // The image becomes visible when the animator starts, not before start() is
                // called.
                binding.lookImage.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()

        binding.nextBtn.setText(R.string.find_out_about)
        // This overwrites the first listener, so the next tap moves on to the animation step
        // instead of showing the image again.
        binding.nextBtn.setOnClickListener { firstAnimationOnClickListener() }
    }

    private fun firstAnimationOnClickListener(){

        // The image folder is set before the JSON animation is loaded so its image assets resolve
        // from it.
        binding.lookAnimation.setImageAssetsFolder("animation/look/")
        binding.lookAnimation.setAnimation("look_grid.json")
        binding.lookAnimation.playAnimation()

        val animator = AnimatorUtils.unAlpha(binding.lookAnimation, 1000)
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.lookAnimation.visibility = View.VISIBLE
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
        // This third listener ends the guide by returning to the previous back stack entry.
        binding.nextBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }
}
