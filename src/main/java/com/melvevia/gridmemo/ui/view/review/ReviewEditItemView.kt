/*
 * Draws one grid cell of a review screen and animates its text according to the model's review
 * type. bind is the only entry point. It sets the text, builds the cell background and an optional
 * cover background, then dispatches on reviewType. LOOK fades the text in or out, OVERTURN flips
 * the cover over the text, and MOVE shows the text and strokes the selected cell. Corner rounding
 * depends on model.id, and yesToastShow and errorToastShow are called from outside to flash a tip
 * for one second.
 */
package com.melvevia.gridmemo.ui.view.review

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewReviewEditItemBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.Rotate3dAnimation
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.ReviewType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewEditItemView: BaseView<ViewReviewEditItemBinding, ReviewEditItemModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children rather than being
     * returned detached.
     */
    override fun viewBinding(): ViewReviewEditItemBinding {
        return ViewReviewEditItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The backgrounds are rebuilt on every bind before any animation starts. In non-OVERTURN modes
     * the cover gets a null background, which clears a cover left by an earlier binding.
     */
    override fun bind(model: ReviewEditItemModel) {
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.root.background = mGetBackground(model)
        binding.contentBackground.background = mGetOverturnBackground(model)
        when(model.reviewType){
            ReviewType.LOOK -> { lookAnimatorHandle(model) }
            ReviewType.OVERTURN -> { overturnAnimatorHandle(model) }
            ReviewType.MOVE -> { moveAnimatorHandel() }
            else -> {}
        }
    }

    /**
     * 看的实现处理
     */
    private fun lookAnimatorHandle(model:ReviewEditItemModel){
        // Empty content triggers no animation, so an empty cell keeps whatever visibility it
        // already had. A selected cell hides its text and an unselected one shows it.
        when{
            model.content.isEmpty() -> {}
            model.isSelect -> contentNoSeeAnimator()
            else -> contentCanSeeAnimator()
        }
    }

    /**
     * 翻转的实现处理
     */
    private fun overturnAnimatorHandle(model:ReviewEditItemModel){
        // Selecting opens the cover and reveals the text; deselecting closes it again. Empty cells
        // are never flipped.
        when{
            model.content.isEmpty() -> {}
            model.isSelect -> openOverturn()
            else -> backOverturn()
        }
    }

    /**
     * 移动的实现处理
     */
    private fun moveAnimatorHandel(){
        binding.content.visibility = View.VISIBLE
    }

    /**
     * 内容可见动画
     */
    private fun contentCanSeeAnimator(){
        // The guard stops a repeated bind from restarting the fade when the text is already shown.
        // A fade-in therefore only runs after contentNoSeeAnimator has made the text INVISIBLE.
        if (binding.content.visibility == View.VISIBLE) return
        val valueAnimator = ValueAnimator.ofFloat( 0f, 1f).apply {
            addUpdateListener {
                binding.content.alpha = it.animatedValue as Float
            }
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is switched on at the start so the fade from alpha 0 is actually
                    // seen.
                    binding.content.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }
        valueAnimator.start()
    }

    /**
     * 内容不可见动画
     */
    private fun contentNoSeeAnimator(){
        if (binding.content.visibility == View.INVISIBLE) return
        val valueAnimator = ValueAnimator.ofFloat( 1f, 0f).apply {
            addUpdateListener {
                binding.content.alpha = it.animatedValue as Float
            }
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE is set only at the end so the fade stays visible. The next
                    // contentCanSeeAnimator call then passes its guard.
                    binding.content.visibility = View.INVISIBLE
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            duration = 500
        }
        valueAnimator.start()
    }

    /**
     * Closes the cover: over time ms (300 by default) the cover turns from 0 to 180 degrees while
     * the text fades out.
     */
    private fun backOverturn(time: Long = 300) {
        // Posting defers the work until after layout, so width and height are measured. Before
        // layout they would be 0, and the pivot would sit at the top-left corner instead of the
        // center.
        binding.contentBackground.post {
            val centerX = binding.contentBackground.width / 2f
            val centerY = binding.contentBackground.height / 2f
            val rotateAnimation = Rotate3dAnimation(
                0f, 180f,
                centerX, centerY,
                0f,
                Rotate3dAnimation.ROTATE_Y_AXIS,
                true
            )
            rotateAnimation.setDuration(time)
            // Fill-after keeps the cover at its final angle once the animation ends, instead of
            // snapping back.
            rotateAnimation.setFillEnabled(true)
            rotateAnimation.setFillAfter(true)

            val alphaAnimation = AlphaAnimation( 1f, 0f).apply {
                setDuration(time)
                fillAfter = true
                isFillEnabled = true
            }
            // This animates the real alpha property of the cover from 0 to 1. The AlphaAnimation
            // on the text only changes how it is drawn, and fill-after holds the text transparent.
            val backgroundAnimator = ValueAnimator.ofFloat( 0f, 1f).apply {
                addUpdateListener {
                    binding.contentBackground.alpha = it.animatedValue as Float
                }
                duration = time
            }
            backgroundAnimator.start()
            binding.content.startAnimation(alphaAnimation)
            binding.contentBackground.startAnimation(rotateAnimation)
        }
    }

    /**
     * Mirror of backOverturn: the cover turns from 180 back to 0 degrees and fades from 1 to 0,
     * while the text fades in.
     */
    private fun openOverturn(time: Long = 300) {
        binding.contentBackground.post {
            val centerX = binding.contentBackground.width / 2f
            val centerY = binding.contentBackground.height / 2f
            val rotateAnimation = Rotate3dAnimation(
                180f, 0f,
                centerX, centerY,
                0f,
                Rotate3dAnimation.ROTATE_Y_AXIS,
                true
            )
            rotateAnimation.setDuration(time)
            rotateAnimation.setFillEnabled(true)
            rotateAnimation.setFillAfter(true)

            val backgroundAnimator = ValueAnimator.ofFloat( 1f, 0f).apply {
                addUpdateListener {
                    binding.contentBackground.alpha = it.animatedValue as Float
                }
                duration = time
            }
            backgroundAnimator.start()

            val alphaAnimation = AlphaAnimation( 0f, 1f).apply {
                setDuration(time)
                fillAfter = true
                isFillEnabled = true
            }

            // Both view animations start together, so the text and the flip share the same
            // duration.
            binding.content.startAnimation(alphaAnimation)
            binding.contentBackground.startAnimation(rotateAnimation)
        }
    }

    /**
     * 选择正确
     */
    fun yesToastShow(){
        // The tip stays visible for 1000 ms. The delay runs off the main thread, and the view is
        // touched again only on Dispatchers.Main, since views must be changed on the UI thread.
        binding.yesTip.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main){
                binding.yesTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 选择错误
     */
    fun errorToastShow(){
        binding.errorTip.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main){
                binding.errorTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 翻转模式可能的背景
     */
    private fun mGetOverturnBackground(model: ReviewEditItemModel): GradientDrawable? {
        // A cover is built only in OVERTURN mode with non-empty content. toInt keeps the low 32
        // bits of the Long, so 0xFFFF0000L becomes -65536, which is opaque red as an ARGB int.
        return if (model.reviewType == ReviewType.OVERTURN && model.content.isNotEmpty()) {
            val gradientDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii = mGetOverturnBackgroundRadii(model.id)
                setColor(model.backgroundColor.toInt())
            }
            return gradientDrawable
        } else {
            null
        }
    }

    /**
     * 翻转模式的圆角背景
     */
    private fun mGetOverturnBackgroundRadii(index: Int):FloatArray {
        // The radii are mirrored left to right compared with mGetBackgroundRadii. A closed cover
        // rests turned 180 degrees about its center, so a rounded top-right entry is drawn at the
        // top-left. For id 1 that matches the cell's own rounded top-left corner.
        return  when(index){
            1 -> floatArrayOf(
                0f, 0f,
                mGetRadii(), mGetRadii(),
                0f, 0f,
                0f, 0f,
            )
            3 -> floatArrayOf(
                mGetRadii(), mGetRadii(),
                0f, 0f,
                0f, 0f,
                0f, 0f,
            )
            7 -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                mGetRadii(), mGetRadii(),
                0f, 0f,
            )
            9 -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                mGetRadii(), mGetRadii(),
            )
            else -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                0f, 0f,
            )
        }
    }

    /**
     * 正常模式的格子背景
     */
    private fun mGetBackground(model: ReviewEditItemModel): GradientDrawable {
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(mGetBackgroundColor(model.id))
            cornerRadii = mGetBackgroundRadii(model.id)
            // The stroke appears only for a selected cell in MOVE mode. Its colour comes from the
            // model's background colour, and its width is 2f passed through toPixels.
            if (model.reviewType == ReviewType.MOVE && model.isSelect){
                setStroke(2f.toPixels(), mGetStrokeColor(model.backgroundColor))
            }
        }
        return gradientDrawable
    }

    private fun mGetBackgroundColor(index: Int):Int {
        // All three colours are white and differ only in the alpha byte: 0x99 is 153 for ids 2, 4,
        // 6 and 8, and 0xCC is 204 for id 5. Every other id, including ones outside 1 to 9, gets
        // 0x66, which is 102.
        return  Color.parseColor(when(index){
            2,4,6,8 -> "#99FFFFFF"
            5 -> "#CCFFFFFF"
            else -> "#66FFFFFF"
        })
    }

    /**
     * GradientDrawable reads cornerRadii as x and y pairs in the order top-left, top-right,
     * bottom-right, bottom-left. Id 1 therefore rounds top-left, 3 top-right, 9 bottom-right and 7
     * bottom-left, and any other id stays square.
     */
    private fun mGetBackgroundRadii(index: Int):FloatArray {
        return  when(index){
            1 -> floatArrayOf(
                mGetRadii(), mGetRadii(),
                0f, 0f,
                0f, 0f,
                0f, 0f,
            )
            3 -> floatArrayOf(
                0f, 0f,
                mGetRadii(), mGetRadii(),
                0f, 0f,
                0f, 0f,
            )
            7 -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                mGetRadii(), mGetRadii(),
            )
            9 -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                mGetRadii(), mGetRadii(),
                0f, 0f,
            )
            else -> floatArrayOf(
                0f, 0f,
                0f, 0f,
                0f, 0f,
                0f, 0f
            )
        }
    }

    /**
     * The radius is converted through toPixels on every call rather than cached; each rounded
     * corner uses it for both x and y.
     */
    private fun mGetRadii(): Float {
        return 16f.toPixels().toFloat()
    }

    /**
     * The when has no else branch, so it compiles only because every GridColor entry is listed.
     * Adding an entry to GridColor requires a new branch here.
     */
    private fun mGetStrokeColor(color:Long): Int {
        return  Color.parseColor(
            when(BizRegedit.enumBiz.getGridColor(color)){
                GridColor.WHITE -> "#ACACA9"
                GridColor.VIOLET2 -> "#AA85EE"
                GridColor.GREEN -> "#85BA81"
                GridColor.YELLOW -> "#FF9C62"
                GridColor.BLUE -> "#00BAFF"
                GridColor.ORANGE -> "#F2CB00"
                GridColor.RED -> "#ABABAB"
                GridColor.VIOLET -> "#FC7070"
            }
        )
    }
}
