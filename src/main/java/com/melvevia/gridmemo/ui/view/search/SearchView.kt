/*
 * Custom view that inflates its layout through viewBinding and renders a SearchModel in bind, then
 * lets a caller react to taps on the grid control via setControlListener.
 */
package com.melvevia.gridmemo.ui.view.search

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewSearchBinding

class SearchView : BaseView<ViewSearchBinding, SearchModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    override fun viewBinding()
        = ViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    //그리드 배경색, 이름과 각 칸의 내용을 표시합니다.
    override fun bind(model: SearchModel) {
        val bg = GradientDrawable().apply {
            // toInt keeps the low 32 bits, the ARGB color; 0xFFFF0000L becomes opaque red.
            setColor(model.color.toInt())
            val radius = 40f
            // Eight values are x/y pairs for four corners, rounding every corner by 40 pixels.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }

        binding.sudokuBackground.background = bg

        binding.title.text = model.gridName
        binding.explain.text = model.gridContent

        binding.sudoku1.text = model.content1
        binding.sudoku2.text = model.content2
        binding.sudoku3.text = model.content3
        binding.sudoku4.text = model.content4
        binding.sudoku5.text = model.content5
        binding.sudoku6.text = model.content6
        binding.sudoku7.text = model.content7
        binding.sudoku8.text = model.content8
        binding.sudoku9.text = model.content9
    }

    /**
     * A later call replaces the earlier click listener.
     */
    fun setControlListener(listener: (View) -> Unit) {
        binding.gridControl.setOnClickListener {
            listener(it)
        }
    }
}
