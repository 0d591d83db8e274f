/*
 * A statistics item with a tip, a number and a selected state. The XML attributes supply the
 * initial strings. setNumber replaces the number at runtime. setTextColorSelect switches the text
 * colour of both labels and the visibility of the select icon together.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewReviewDataNumberBinding

/**
 * 统计显示：描述+数字+选择
 */
class ReviewDataNumberView : BaseView<ViewReviewDataNumberBinding,String> {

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

    override fun viewBinding(): ViewReviewDataNumberBinding {
       return ViewReviewDataNumberBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun attrsHandle(context: Context?,attrs: AttributeSet){
        context?:return
        // Index 0 is the number and index 1 is the tip. The number is read as a string, so the XML
        // may give any text.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ReviewDataNumberView)
        val tipString = array.getString(1)
        val numberAttr = array.getString(0)
        array.recycle()

        binding.mTip.setText(tipString)
        binding.mNumber.setText(numberAttr)
    }

    fun setNumber(number:Int){
        // The Int is shown as its decimal string; for example, 12 becomes "12".
        binding.mNumber.setText(number.toString())
    }

    fun setTextColorSelect(isSelect:Boolean){
        val color = if(isSelect){
            // The two colours share the same RGB and differ only in alpha: 0xFF is opaque and 0x99
            // is about 60%. toInt is needed because these literals exceed Int range and are typed
            // as Long.
            0xFF333333.toInt()
        }else{
            0x99333333.toInt()
        }
        binding.mTip.setTextColor(color)
        binding.mNumber.setTextColor(color)

        if(isSelect){
            binding.selectIcon.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the icon's space, so the layout does not shift between states.
            binding.selectIcon.visibility = View.INVISIBLE
        }
    }

    override fun bind(model: String) {

    }
}
