/*
 * Renders one cell of a grid memo board: bind reads the model's status and routes it to one
 * handler, which sets the visibility and content of three child views (a text label, a flip
 * background and an edit field) plus the root background. The model id picks the cell's fill
 * colour and which corner, if any, is rounded, so ids 1, 3, 7 and 9 get one rounded outer corner.
 * Flip handlers set the views up first and post the rotation so it runs after layout. Move tips
 * hide themselves after one second, and the edit field caps text at 64 characters before passing
 * it and focus changes to registered callbacks.
 */
package com.melvevia.gridmemo.ui.view.grid

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewGridItem2ViewBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.helper.Rotate3dAnimation
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.utils.AnimatorUtils
import com.melvevia.gridmemo.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 单个九宫格表盘
 */
class GridItem2View: BaseView<ViewGridItem2ViewBinding, GridItem2Model> {

    /**
     * Shared logger from ManagerRegedit; every log call in this view tags it with tag().
     */
    private val log: LogManager = ManagerRegedit.log

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflates with attachToParent = true, so the layout's views become children of this view
     * itself.
     */
    override fun viewBinding(): ViewGridItem2ViewBinding = ViewGridItem2ViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each value has exactly one handler in bind; a new value needs a matching branch there or
     * binding it does nothing.
     */
    enum class GridItemStatus {
        NORMAL,                             // 正常状态
        REVIEW_LOOK_HIDE,                   // 浏览模式隐藏
        REVIEW_LOOK_SHOW_ANIMATOR,          // 浏览模式显示(动画)
        REVIEW_LOOK_HIDE_ANIMATOR,          // 浏览模式隐藏(动画)
        REVIEW_OVERTURN_FRONT_ANIMATOR,     // 翻转-正面(动画)
        REVIEW_OVERTURN_REVERSE_ANIMATOR,   // 翻转-背面(动画)
        REVIEW_OVERTURN_REVERSE,            // 翻转-背面(无动画)
        REVIEW_MOVE_AWAIT,                  // 移动-移动待定
        REVIEW_MOVE_YES,                    // 移动-移动成功
        REVIEW_MOVE_ERROR,                  // 移动-移动失败
        EDIT_NO_INPUT,                      // 编辑-未输入状态
        EDIT_INPUT;                         // 编辑-输入状态
    }

    /**
     * 日志标签
     */
    private fun tag(): String =
        if (!GridItem2View::class.java.isAnonymousClass) "GridItem2View" else GridItem2View::class.java.name

    /**
     * 数据绑定
     */
    override fun bind(model: GridItem2Model) {
        log.d(tag(), "绑定信息:$model")
        // Any exception in a handler is logged and swallowed, so a failed bind can leave the cell
        // half updated rather than crashing.
        try {
            when (model.status) {
                GridItemStatus.NORMAL -> normalHandle(model)
                GridItemStatus.REVIEW_LOOK_HIDE -> looHideHandle(model)
                GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR -> lookShowAnimatorHandle(model)
                GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR -> lookHideAnimatorHandle(model)
                GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR -> overturnFAnimatorHandle(model)
                GridItemStatus.REVIEW_OVERTURN_REVERSE_ANIMATOR -> overturnRAnimatorHandle(model)
                GridItemStatus.REVIEW_OVERTURN_REVERSE -> overturnReverseHandle(model)
                GridItemStatus.REVIEW_MOVE_AWAIT -> moveAwaitHandle(model)
                GridItemStatus.REVIEW_MOVE_YES -> moveYesHandle(model)
                GridItemStatus.REVIEW_MOVE_ERROR -> moveErrorHandle(model)
                GridItemStatus.EDIT_NO_INPUT -> editNoInputHandle(model)
                GridItemStatus.EDIT_INPUT -> editInputHandle(model)
                else -> {}
            }
        } catch (e: Exception) {
            log.e(tag(), "数据绑定异常！ ${e.stackTraceToString()}")
        }
    }

    // region 表盘内容状态处理

    /**
     * 正常状态
     */
    private fun normalHandle(model: GridItem2Model) {
        // Full opacity is set explicitly because the fade states below change the label's alpha,
        // and a cell rebound to NORMAL must show its text.
        binding.content.alpha = 1f
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.VISIBLE
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.contentInput.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
    }

    /**
     * 浏览模式隐藏
     */
    private fun looHideHandle(model: GridItem2Model) {
        // The text is still set while hidden, so a later show state already has the right content
        // and size.
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.INVISIBLE
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.contentInput.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
    }

    /**
     * 浏览模式显示
     */
    private fun lookShowAnimatorHandle(model: GridItem2Model) {
        // normalHandle makes the label visible at alpha 1 before the fade starts; an empty cell
        // skips the animation and just shows the plain state.
        normalHandle(model)
        if (model.content.isEmpty()) return
        AnimatorUtils
            .unAlpha(binding.content, 500L)
            .start()
    }

    /**
     * 浏览模式隐藏
     */
    private fun lookHideAnimatorHandle(model: GridItem2Model) {
        normalHandle(model)
        if (model.content.isEmpty()) return
        // The block passed to alpha sets the label INVISIBLE, so after this state the text stays
        // hidden like REVIEW_LOOK_HIDE.
        AnimatorUtils
            .alpha(binding.content, 500L) {
                binding.content.visibility = View.INVISIBLE
            }
            .start()
    }

    /**
     * 翻转-正面
     */
    private fun overturnFAnimatorHandle(model: GridItem2Model) {
        binding.contentInput.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
        // An empty cell has nothing to flip: the label is cleared, the flip background hidden, and
        // no animation is posted.
        if (model.content.isEmpty()) {
            binding.content.text = ""
            binding.overturnBackground.visibility = View.INVISIBLE
            return
        }
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.VISIBLE
        binding.overturnBackground.visibility = View.VISIBLE
        val overturnBackground = getOverturnBackground(model)
        // The corners passed here replace those set by getOverturnBackground, using the left-right
        // mirrored set so the rounded corner lands on the cell's outer corner while the background
        // is turned 180 degrees; id 1 rounds top-right, which appears top-left when flipped.
        overturnBackground.setCornerRadii(getOverturnBackgroundRadii2(model))
        binding.overturnBackground.background = overturnBackground
        // Posted so the flip background has been laid out and has a real width and height before
        // the rotation pivot is computed from them.
        binding.overturnBackground.post {
            overturnFrontAnimator()
        }
    }
    private fun overturnFrontAnimator() {
        // The label and flip background fade in opposite directions over 300 ms, the same length
        // as the rotation, so text and cover cross over as the card turns.
        AnimatorUtils.unAlpha(binding.content, 300L).start()
        AnimatorUtils.alpha(binding.overturnBackground, 300L).start()

        // Pivot is the centre of the flip background; a 300 by 200 pixel view turns around (150,
        // 100).
        val centerX: Float = binding.overturnBackground.width / 2.0f
        val centerY: Float = binding.overturnBackground.height / 2.0f
        // Turns from 180 back to 0 degrees about the Y axis, the reverse of
        // overturnReverserAnimator.
        val r = Rotate3dAnimation(180f, 0f, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true)
        r.setDuration(300)
        r.isFillEnabled = true
        // fillAfter keeps the final rotation applied after the animation ends instead of snapping
        // back to the start angle.
        r.fillAfter = true
        binding.overturnBackground.startAnimation(r)
    }

    /**
     * 翻转-背面
     */
    private fun overturnRAnimatorHandle(model: GridItem2Model) {
        binding.contentInput.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
        if (model.content.isEmpty()) {
            binding.content.text = ""
            binding.overturnBackground.visibility = View.INVISIBLE
            return
        }
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.VISIBLE
        binding.overturnBackground.visibility = View.VISIBLE
        val overturnBackground = getOverturnBackground(model)
        overturnBackground.setCornerRadii(getOverturnBackgroundRadii2(model))
        binding.overturnBackground.background = overturnBackground
        binding.overturnBackground.post {
            overturnReverserAnimator()
        }
    }
    /**
     * Mirror of overturnFrontAnimator: the fade directions are swapped and the rotation runs from
     * 0 to 180 degrees.
     */
    private fun overturnReverserAnimator() {
        AnimatorUtils.alpha(binding.content, 300L).start()
        AnimatorUtils.unAlpha(binding.overturnBackground, 300L).start()

        val centerX: Float = binding.overturnBackground.width / 2.0f
        val centerY: Float = binding.overturnBackground.height / 2.0f
        val r = Rotate3dAnimation(0f, 180f, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true)
        r.setDuration(300)
        r.isFillEnabled = true
        r.fillAfter = true
        binding.overturnBackground.startAnimation(r)
    }

    /**
     * 翻转-背面(无动画)
     */
    private fun overturnReverseHandle(model: GridItem2Model) {
        // Static back-side state with no rotation, so it uses the unmirrored corners from
        // getOverturnBackground.
        binding.contentInput.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
        if (model.content.isEmpty()) {
            binding.content.text = ""
            binding.overturnBackground.visibility = View.INVISIBLE
            return
        }
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.INVISIBLE
        log.d(tag(), "设置翻页背景！${binding.overturnBackground.visibility}")
        // Alpha is reset because a previous flip fade may have left the background transparent
        // while visible.
        binding.overturnBackground.alpha = 1f
        binding.overturnBackground.visibility = View.VISIBLE
        binding.overturnBackground.setBackground(getOverturnBackground(model))
    }

    /**
     * 移动待定
     */
    private fun moveAwaitHandle(model: GridItem2Model) {
        binding.content.alpha = 1f
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.VISIBLE
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.contentInput.visibility = View.INVISIBLE
        val background = getBackground(model)
        // A fresh drawable is built on each bind, so adding a solid 2 toPixels-wide border here
        // does not carry over into other states.
        background.setStroke(2f.toPixels(), getStrokeColor(model.color))
        binding.root.background = background
    }

    /**
     * 移动成功
     */
    private fun moveYesHandle(model: GridItem2Model) {
        normalHandle(model)
    }

    /**
     * 移动失败
     */
    private fun moveErrorHandle(model: GridItem2Model) {
        binding.content.alpha = 1f
        binding.content.text = model.content
        binding.content.textSize = model.textSize
        binding.content.visibility = View.VISIBLE
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.contentInput.visibility = View.INVISIBLE
        val background = getBackground(model)
        // Dashed border via GradientDrawable.setStroke(width, color, dashWidth, dashGap): width 1
        // and dash 5 go through toPixels, while the gap of 10 is used as raw pixels.
        background.setStroke(1f.toPixels(), getStrokeColor(model.color), 5f.toPixels().toFloat(), 10f)
        binding.root.background = background
    }

    /**
     * 编辑-无输入
     */
    private fun editNoInputHandle(model: GridItem2Model) {
        // Focus is dropped so the edit field shows as not being typed into, which also fires the
        // focus listener with false.
        binding.contentInput.clearFocus()
        // Text is replaced only when it differs, because setText fires the registered TextWatcher
        // and moves the cursor; rewriting equal text on every bind would echo a change back to the
        // caller.
        if (binding.contentInput.text.toString() != model.content) {
            binding.contentInput.setText(model.content)
        }
        binding.contentInput.setHint(model.contentHint)
        binding.contentInput.textSize = model.textSize
        binding.contentInput.visibility = View.VISIBLE
        // Long-click (text selection menu) is off while not editing and turned on in
        // editInputHandle.
        binding.contentInput.isLongClickable = false
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.content.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
    }

    /**
     * 编辑-输入
     */
    private fun editInputHandle(model: GridItem2Model) {
        // Focus is requested only when missing, so repeated binds in this state do not refire the
        // focus listener.
        if (!binding.contentInput.hasFocus()) {
            binding.contentInput.requestFocus()
        }
        if (binding.contentInput.text.toString() != model.content) {
            binding.contentInput.setText(model.content)
        }
        binding.contentInput.textSize = model.textSize
        binding.contentInput.visibility = View.VISIBLE
        binding.contentInput.isLongClickable = true
        // Cursor goes to the end of model.content; after the setText just above, the field holds
        // exactly this text, so the index is in range.
        binding.contentInput.setSelection(model.content.length)
        binding.overturnBackground.visibility = View.INVISIBLE
        binding.content.visibility = View.INVISIBLE
        binding.root.background = getBackground(model)
    }

    // endregion

    // region 表盘颜色处理

    private fun getBackground(model: GridItem2Model): GradientDrawable {
        // Every call returns a new drawable, which lets the move states add a stroke without
        // affecting any other cell.
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.setColor(getBackgroundColor(model))
        gd.cornerRadii = getBackgroundRadii(model)
        return gd
    }

    /**
     * 获取表背景颜色
     */
    private fun getBackgroundColor(model: GridItem2Model): Int {
        // Ids choose between three ARGB colours: 2, 4, 6 and 8 share one, 5 has its own, and every
        // other id, including ids outside 1 to 9, gets the default.
        var bg = "#66FFFFFF"
        when (model.id) {
            2, 4, 6, 8 -> {
                bg = "#99FFFFFF"
            }
            5 -> {
                bg = "#CCFFFFFF"
            }
            else -> {}
        }
        return Color.parseColor(bg)
    }

    /**
     * 设置背景圆角
     * c1, c2, c3, c4, c5, c6, c7, c8
     * 表示顺序是topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY
     */
    private fun getBackgroundRadii(model: GridItem2Model): FloatArray {
        // Each corner takes two entries (x and y radius); id 1 rounds top-left, 3 top-right, 7
        // bottom-left, 9 bottom-right, and every other id is square.
        return when (model.id) {
            1 -> floatArrayOf(getRadii(), getRadii(), 0f, 0f, 0f, 0f, 0f, 0f)
            3 -> floatArrayOf(0f, 0f, getRadii(), getRadii(), 0f, 0f, 0f, 0f)
            7 -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, getRadii(), getRadii())
            9 -> floatArrayOf(0f, 0f, 0f, 0f, getRadii(), getRadii(), 0f, 0f)
            else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
    }

    /**
     * Corner radius of 16 converted through toPixels, recomputed on each call.
     */
    private fun getRadii(): Float = 16f.toPixels().toFloat()

    /**
     * 获取表翻页背景
     */
    private fun getOverturnBackground(model: GridItem2Model): GradientDrawable {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        gd.cornerRadii = getOverturnBackgroundRadii(model)
        // The Long colour is narrowed with toInt, keeping its low 32 bits as the ARGB value.
        gd.setColor(model.color.toInt())
        return gd
    }
    /**
     * Same corner layout as getBackgroundRadii; the animated flip handlers overwrite it with
     * getOverturnBackgroundRadii2, so only the static back side keeps it.
     */
    private fun getOverturnBackgroundRadii(model: GridItem2Model): FloatArray {
        return when (model.id) {
            1 -> floatArrayOf(getRadii(), getRadii(), 0f, 0f, 0f, 0f, 0f, 0f)
            3 -> floatArrayOf(0f, 0f, getRadii(), getRadii(), 0f, 0f, 0f, 0f)
            7 -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, getRadii(), getRadii())
            9 -> floatArrayOf(0f, 0f, 0f, 0f, getRadii(), getRadii(), 0f, 0f)
            else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
    }

    /**
     * 获取表翻页背景圆角
     */
    private fun getOverturnBackgroundRadii2(model: GridItem2Model): FloatArray {
        // Left-right mirror of getOverturnBackgroundRadii: id 1 rounds top-right instead of
        // top-left, and 7 rounds bottom-right instead of bottom-left.
        return when (model.id) {
            1 -> floatArrayOf(0f, 0f, getRadii(), getRadii(), 0f, 0f, 0f, 0f)
            3 -> floatArrayOf(getRadii(), getRadii(), 0f, 0f, 0f, 0f, 0f, 0f)
            7 -> floatArrayOf(0f, 0f, 0f, 0f, getRadii(), getRadii(), 0f, 0f)
            9 -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, getRadii(), getRadii())
            else -> floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        }
    }

    /**
     * 获取表边框颜色
     */
    private fun getStrokeColor(color: Long): Int {
        // The when has no else branch, so as an expression it must cover every GridColor value;
        // adding a colour to that enum requires a border colour here.
        return Color.parseColor(when (BizRegedit.enumBiz.getGridColor(color)) {
            GridColor.WHITE -> "#ACACA9"
            GridColor.VIOLET -> "#FC7070"
            GridColor.RED -> "#ABABAB"
            GridColor.VIOLET2 -> "#AA85EE"
            GridColor.ORANGE -> "#F2CB00"
            GridColor.BLUE -> "#00BAFF"
            GridColor.YELLOW -> "#FF9C62"
            GridColor.GREEN -> "#85BA81"
        })
    }

    // endregion

    // region 移动提示
    
    /**
     * 移动成功提示
     */
    fun yesToastShow() {
        // The one-second wait runs on the IO dispatcher and the view is hidden on Main; each call
        // starts its own timer, so an earlier call's timer can hide a tip shown again by a later
        // call.
        binding.yesTip.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                binding.yesTip.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 移动失败提示
     */
    fun errorToastShow() {
        // Same timing as yesToastShow, applied to the failure tip.
        binding.errorTip.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            withContext(Dispatchers.Main) {
                binding.errorTip.visibility = View.INVISIBLE
            }
        }
    }

    // endregion

    /**
     * 设置文本改变时的回调。
     *
     * @param changeListener 文本改变时被调用的回调函数。接收一个CharSequence类型的参数。
     */
    fun setChangeListener(changeListener: (CharSequence) -> Unit) {
        // Each call adds another TextWatcher rather than replacing one, so calling twice makes
        // every edit reach both callbacks.
        binding.contentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { text ->
                    log.d(tag(), "文本变化 $start $count")
                    // Over 64 characters the just-inserted range [start, start + count) is cut
                    // back out; with 63 characters and 5 pasted at index 10, length is 68 and the
                    // result is text[0, 10) plus text[15, 68), 63 characters with the cursor at
                    // 10.
                    if (text.length > 64) {
                        val result = text.subSequence(0, start).toString() + text.subSequence((count + start), text.length).toString()
                        // This setText re-enters onTextChanged with the trimmed text, which is
                        // within the limit and so reaches changeListener on that pass.
                        binding.contentInput.setText(result)
                        binding.contentInput.setSelection(start)
                        ToastUtils.showShortToast(MyApplication.mContext, "格子输入内容已达上限啦")
                        return
                    }
                    // Only text within the limit is passed on, so the callback never sees an
                    // over-long value.
                    changeListener.invoke(text)
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /**
     * 设置焦点监听器
     * 当焦点变化时触发的回调
     *
     * @param focusCallback 焦点变化的回调函数，参数为focus为true时focus有焦点，否则无焦点
     */
    fun setFocusListener(focusCallback: (focus: Boolean) -> Unit) {
        // setOnFocusChangeListener keeps a single listener, so a later call replaces this one; the
        // callback gets both gains and losses of focus.
        binding.contentInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The cursor move is posted so it runs after the current focus event has been
                // handled, leaving the cursor at the end of the text.
                binding.contentInput.post {
                    binding.contentInput.setSelection(binding.contentInput.length())
                }
            }
            focusCallback.invoke(hasFocus)
        }
    }

}
