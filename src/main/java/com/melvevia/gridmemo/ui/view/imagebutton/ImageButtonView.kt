/*
 * Shows an image with a title label, filled from an ImageButtonModel. bind keeps no reference to
 * the model, so each call simply overwrites the displayed values.
 */
package com.melvevia.gridmemo.ui.view.imagebutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewImageButtonBinding

class ImageButtonView : BaseView<ViewImageButtonBinding, ImageButtonModel> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun viewBinding() = ViewImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(model: ImageButtonModel) {
        binding.image.setImageResource(model.drawableId)
        binding.title.setText(model.title)
        // textColor goes straight to setTextColor, so it must be a resolved color value, not a
        // color resource id.
        binding.title.setTextColor(model.textColor)
    }
}
