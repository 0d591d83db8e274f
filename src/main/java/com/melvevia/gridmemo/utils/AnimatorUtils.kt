/*
 * Builds property animations for a view's alpha, X, Y and layout height and returns them
 * unstarted, so the caller decides when to call start(). Every public method creates its
 * ValueAnimator and passes it through build, which sets the duration and attaches the end
 * callback. The scrollY default startY = view.y is read when the method is called, not when the
 * animation later runs.
 */
package com.melvevia.gridmemo.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

import androidx.core.animation.doOnEnd

/**
 * 动画工具类，每个方法返回未启动的 Animator，由调用方 start()，end 在动画结束时回调
 */
object AnimatorUtils {

    // 淡出：透明度 1 -> 0
    fun alpha(view: View, duration: Long, end: () -> Unit = {}): Animator =
        build(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f), duration, end)

    // 淡入：透明度 0 -> 1
    fun unAlpha(view: View, duration: Long, end: () -> Unit = {}): Animator =
        build(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), duration, end)

    // 横向移动 View 的 x
    fun scrollX(view: View, duration: Long, startX: Float, endX: Float, end: () -> Unit = {}): Animator =
        build(ObjectAnimator.ofFloat(view, View.X, startX, endX), duration, end)

    // 纵向移动 View 的 y，默认从当前位置回到 0
    fun scrollY(view: View, duration: Long, startY: Float = view.y, endY: Float = 0f, end: () -> Unit = {}): Animator =
        build(ObjectAnimator.ofFloat(view, View.Y, startY, endY), duration, end)

    // 改变 View 的高度
    fun height(view: View, duration: Long, startHeight: Int, endHeight: Int, end: () -> Unit = {}): Animator {
        val animator = ValueAnimator.ofInt(startHeight, endHeight)
        animator.addUpdateListener {
            // Height has no View property, so each frame writes the animated int into the layout
            // params and asks for a new layout pass; animating 0 to 120 sets the heights in
            // between and ends at 120.
            view.layoutParams.height = it.animatedValue as Int
            view.requestLayout()
        }
        return build(animator, duration, end)
    }

    private fun build(animator: ValueAnimator, duration: Long, end: () -> Unit): Animator {
        animator.duration = duration
        animator.doOnEnd { end() }
        return animator
    }
}
