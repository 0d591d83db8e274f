/*
 * Displays a grid memo as a title over nine cells and forwards edit-button taps. bind caches the
 * model and copies gridName and content1 through content9 into sudoku1 through sudoku9 in order.
 * setMOnClickListener registers a handler that reads that cached model only when the button is
 * tapped.
 */
package com.melvevia.gridmemo.ui.view.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewGridModelBinding

class GridModelView : BaseView<ViewGridModelBinding, GridModelModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var gridModelModel: GridModelModel? = null

    override fun viewBinding() = ViewGridModelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the name and the nine cells are shown; the other fields remain reachable through the
     * cached model.
     */
    override fun bind(model: GridModelModel) {
        gridModelModel = model
        binding.title.setText(model.gridName)
        binding.sudoku1.setText(model.content1)
        binding.sudoku2.setText(model.content2)
        binding.sudoku3.setText(model.content3)
        binding.sudoku4.setText(model.content4)
        binding.sudoku5.setText(model.content5)
        binding.sudoku6.setText(model.content6)
        binding.sudoku7.setText(model.content7)
        binding.sudoku8.setText(model.content8)
        binding.sudoku9.setText(model.content9)
    }

    /**
     * Taps before the first bind are ignored because the cached model is still null.
     */
    fun setMOnClickListener(onClickListener: (View, GridModelModel) -> Unit) {
        binding.editButton.setOnClickListener { view ->
            gridModelModel?.let {
                onClickListener(view, it)
            }
        }
    }
}
