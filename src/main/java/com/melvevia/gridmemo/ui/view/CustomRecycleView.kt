/*
 * A RecyclerView subclass carrying an optional no-argument callback that callers can set. Its
 * onDraw override defers entirely to RecyclerView, so drawing matches the base class.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义RecycleView，带可选回调
 */
class CustomRecycleView : RecyclerView {

    var callback:(()->Unit) ?= null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(c: Canvas) {
        super.onDraw(c)

    }
}
