/*
 * A compound view that inflates its own layout into itself and, when built from XML, fills an
 * icon, the icon's background and a title from the CreationView styleable attributes. The binding
 * comes from viewBinding through BaseView. attrsHandle reads binding after the super constructor
 * returns. bind ignores its model, so the shown content comes only from the XML attributes.
 */
package com.melvevia.gridmemo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.R
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewCreationBinding

class CreationView : BaseView<ViewCreationBinding, String> {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if(attrs!=null){
            attrsHandle(context, attrs)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if(attrs!=null){
            attrsHandle(context, attrs)
        }
    }

    override fun viewBinding(): ViewCreationBinding {
        return ViewCreationBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun attrsHandle(context: Context?, attrs: AttributeSet){
        if(context==null){
            return
        }
        // Values are read by index within the styleable: 0 is the icon background, 1 the icon and
        // 2 the title. A missing resource attribute yields the default -1.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CreationView)

        val icon = array.getResourceId(1,-1)
        val iconBg = array.getResourceId(0,-1)
        val title = array.getString(2)
        // The TypedArray is recycled only after all three values are copied out, because it must
        // not be read once it has been recycled.
        array.recycle()

        binding.creationIcon.setBackgroundResource(iconBg)
        binding.creationIcon.setImageResource(icon)
        binding.creationTitle.setText(title)
    }

    override fun bind(model: String) {

    }

}
