/*
 * A compound view that shows an icon, a title and content text, filled from the ExplainView
 * styleable attributes when built from XML. The layout is inflated into the view itself through
 * viewBinding, and bind ignores its model.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewExplainBinding

class ExplainView : BaseView<ViewExplainBinding,String> {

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

    override fun viewBinding(): ViewExplainBinding {
       return ViewExplainBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun attrsHandle(context: Context?,attrs: AttributeSet){
        // A null context leaves the inflated layout's defaults unchanged.
        context?:return
        // Indices within the styleable: 0 is the content, 1 the icon and 2 the title. A missing
        // icon yields -1.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExplainView)
        val icon = array.getResourceId(1,-1)
        val title = array.getString(2)
        val content = array.getString(0)
        array.recycle()

        binding.mIcon.setImageResource(icon)
        binding.mTitle.setText(title)
        binding.mContent.setText(content)
    }

    override fun bind(model: String) {

    }
}
