/*
 * Constraint layout base whose constructors each fill binding from the subclass's viewBinding,
 * leaving bind to push a model into it.
 */
package com.melvevia.gridmemo.base

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseView<VIEW_BINDING : ViewBinding, VIEW_MODEL> : ConstraintLayout {

    lateinit var binding: VIEW_BINDING

    /**
     * A null context throws at construction.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)  {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr:Int) : super(context!!, attrs, defStyleAttr)  {
        init()
    }

    /**
     * 初始化
     * */
    private fun init() {
        // Runs during BaseView construction, before subclass property initializers, so viewBinding
        // must not read subclass fields.
        binding = viewBinding()
    }


    /**
     * 子类需要实现的viewBinding
     */
    protected abstract fun viewBinding(): VIEW_BINDING

    /**
     * 绑定VIEW_MODEL
     */
    abstract fun bind(viewModel:VIEW_MODEL)
}
