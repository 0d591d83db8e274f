/*
 * Edits one grid cell, capping its text at 64 chars. bind shows the model's content, hint and
 * optional hint color; the watcher added by setChangeListener records each edit's range in
 * contentStart and contentCount, then removes that range when the text gets too long or else
 * writes the text to the model and calls the listener.
 */
package com.melvevia.gridmemo.ui.view.grid

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewGridItemBinding
import com.melvevia.gridmemo.utils.ToastUtils

/**
 * GridItem View -- 编辑的格子模块
 **/
class GridItemView : BaseView<ViewGridItemBinding, GridItemModel> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
            context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var model: GridItemModel? = null
    override fun viewBinding(): ViewGridItemBinding {
        return ViewGridItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bind(model: GridItemModel) {
        // Stored before setText so that, if a listener is attached, the watcher fired by setText
        // writes into this model.
        this.model = model
        binding.content.setText(model.content)
        binding.content.isLongClickable = false
        binding.content.hint = model.hint
        model.hintColor?.apply {
            binding.content.setHintTextColor(this)
        }
    }

    fun setChangeListener(changeListener: () -> Unit) {
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // E.g. 60 chars with 10 pasted at 5: start 5, after 10, length 70, so chars 5
                    // up to 15 are removed and 60 remain; the delete fires the watcher again,
                    // which stores the text and calls the listener.
                    if (s.length > 64) {
                        // 删除本次新输入的内容
                        s.delete(contentStart, contentStart + contentCount)
                        ToastUtils.showShortToast(MyApplication.mContext, "格子内容输入内容已达上限啦")
                    } else {
                        model?.content = s.toString()
                        changeListener()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 记录首尾
                contentStart = start
                contentCount = after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to do
            }
        })
    }

    private var contentStart = 0
    private var contentCount = 0

    fun setEditTextSize(size: Float) {
        binding.content.textSize = size
    }
}
