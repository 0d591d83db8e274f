/*
 * Renders one review grid as a rounded coloured card with a title, nine text cells and an
 * explanation line. bind stores the model, builds the background from model.color, picks one text
 * size for all nine cells from their longest content, then fills the title, cells and explanation.
 * setNullContent later blanks only the nine cells. The control area's click handling and the
 * explanation TextView are reached from outside through setControlListener and explainView.
 */
package com.melvevia.gridmemo.ui.view.review

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewReviewGridBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.manager.LogManager

class ReviewGridView : BaseView<ViewReviewGridBinding, ReviewGridModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: ReviewGridModel? = null
    private val log: LogManager = ManagerRegedit.log

    /**
     * Inflating with attachToParent set to true makes the layout's views children of this view
     * itself.
     */
    override fun viewBinding(): ViewReviewGridBinding {
        return ViewReviewGridBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(model: ReviewGridModel) {
        this.model = model

        // A fresh drawable is built on each bind, so one grid's colour never leaks into another
        // grid.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(model.color.toInt())
        // GradientDrawable reads eight values, an x and y radius for each of the four corners, so
        // every corner gets the same 24f.toPixels() rounding.
        gradientDrawable.cornerRadii = floatArrayOf(24f.toPixels().toFloat(), 24f.toPixels().toFloat(), 24f.toPixels().toFloat(), 24f.toPixels().toFloat(),
            24f.toPixels().toFloat(), 24f.toPixels().toFloat(), 24f.toPixels().toFloat(), 24f.toPixels().toFloat())
        binding.sudokuBackground.background = gradientDrawable

        binding.title.text = model.gridName

        // A single size is applied to all nine cells, so the grid stays uniform even when only one
        // cell holds long text.
        val textSize = getMinTextSize(model)
        binding.sudoku1.textSize = textSize.toFloat()
        binding.sudoku2.textSize = textSize.toFloat()
        binding.sudoku3.textSize = textSize.toFloat()
        binding.sudoku4.textSize = textSize.toFloat()
        binding.sudoku5.textSize = textSize.toFloat()
        binding.sudoku6.textSize = textSize.toFloat()
        binding.sudoku7.textSize = textSize.toFloat()
        binding.sudoku8.textSize = textSize.toFloat()
        binding.sudoku9.textSize = textSize.toFloat()

        binding.sudoku1.text = model.content1
        binding.sudoku2.text = model.content2
        binding.sudoku3.text = model.content3
        binding.sudoku4.text = model.content4
        binding.sudoku5.text = model.content5
        binding.sudoku6.text = model.content6
        binding.sudoku7.text = model.content7
        binding.sudoku8.text = model.content8
        binding.sudoku9.text = model.content9
        // A failure while setting the explanation is logged with the model rather than thrown, so
        // the title and cells already filled stay on screen.
        try {
            binding.explain.text = model.nextReviewContent
        } catch (e: Exception) {
            log.e(javaClass.simpleName, "显示数据异常：$model")
        }
    }

    // The longer the longest cell content, the smaller the shared text size.
    private fun getMinTextSize(model: ReviewGridModel): Int {
        // Starting at Int.MIN_VALUE ensures the first comparison always takes content1's length,
        // so after the nine checks the value is the true maximum and never negative.
        var maxContentLength = Int.MIN_VALUE
        if (maxContentLength < model.content1.length) {
            maxContentLength = model.content1.length
        }
        if (maxContentLength < model.content2.length) {
            maxContentLength = model.content2.length
        }
        if (maxContentLength < model.content3.length) {
            maxContentLength = model.content3.length
        }
        if (maxContentLength < model.content4.length) {
            maxContentLength = model.content4.length
        }
        if (maxContentLength < model.content5.length) {
            maxContentLength = model.content5.length
        }
        if (maxContentLength < model.content6.length) {
            maxContentLength = model.content6.length
        }
        if (maxContentLength < model.content7.length) {
            maxContentLength = model.content7.length
        }
        if (maxContentLength < model.content8.length) {
            maxContentLength = model.content8.length
        }
        if (maxContentLength < model.content9.length) {
            maxContentLength = model.content9.length
        }

        // The size drops by one for each band of six characters, e.g. a longest cell of 13
        // characters falls in 12 until 18 and returns 14, while 24 or more returns 12.
        return if (0 <= maxContentLength && maxContentLength < 6) {
            16
        } else if (6 <= maxContentLength && maxContentLength < 12) {
            15
        } else if (12 <= maxContentLength && maxContentLength < 18) {
            14
        } else if (18 <= maxContentLength && maxContentLength < 24) {
            13
        } else {
            12
        }
    }

    /**
     * setOnClickListener replaces any earlier handler, so only the most recent listener reacts to
     * taps on gridControl.
     */
    fun setControlListener(listener: (View) -> Unit) {
        binding.gridControl.setOnClickListener(listener)
    }

    val explainView: TextView get() {
        return binding.explain
    }

    /**
     * The title, explanation, background and text size set by bind are left untouched, so only the
     * cell texts disappear.
     */
    fun setNullContent() {
        binding.sudoku1.text = ""
        binding.sudoku2.text = ""
        binding.sudoku3.text = ""
        binding.sudoku4.text = ""
        binding.sudoku5.text = ""
        binding.sudoku6.text = ""
        binding.sudoku7.text = ""
        binding.sudoku8.text = ""
        binding.sudoku9.text = ""
    }
}
