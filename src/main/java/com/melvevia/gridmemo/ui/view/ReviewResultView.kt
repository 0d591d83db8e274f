/*
 * A statistics item made of an icon and a result text. The XML attributes set the icon and the
 * text colour. setContent supplies the text at runtime, because bind ignores its model.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewReviewResultBinding

/**
 * 统计显示：图标+结果文本
 */
class ReviewResultView : BaseView<ViewReviewResultBinding,String> {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        if(attrs!=null){
            attrsHandle(context, attrs)
        }
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        if(attrs!=null){
            attrsHandle(context, attrs)
        }
    }

    override fun viewBinding(): ViewReviewResultBinding {
       return ViewReviewResultBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun attrsHandle(context: Context?,attrs: AttributeSet){
        context?:return
        val array = context.obtainStyledAttributes(attrs, R.styleable.ReviewResultView)
        // Index 0 is the icon and index 1 is the text colour. A missing icon yields -1.
        val iconAttr = array.getResourceId(0,-1)
        // The default is opaque black. toInt converts the Long-typed literal to an ARGB Int.
        val textColorAttr = array.getColor(1,0xFF000000.toInt())
        array.recycle()

        binding.mIcon.setImageResource(iconAttr)
        binding.mText.setTextColor(textColorAttr)
    }

    /**
     * Replaces the whole text each call.
     */
    fun setContent(str:String){
        binding.mText.setText(str)
    }

    override fun bind(model: String) {

    }
}
