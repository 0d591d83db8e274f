package com.melvevia.gridmemo.ui.view.grid

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewGridEditBinding
import com.melvevia.gridmemo.utils.EditTextUtil
import com.melvevia.gridmemo.utils.ToastUtils

/**
 * 编辑格子的核心View模块
 **/
class GridEditView : BaseView<ViewGridEditBinding, GridEditModel> {
    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun viewBinding(): ViewGridEditBinding {
        return ViewGridEditBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var model: GridEditModel? = null
    override fun bind(model: GridEditModel) {
        this.model = model
        binding.content.isLongClickable = false
        // this.model is assigned first so that any watcher already added, which fires on setText,
        // writes into the new model.
        binding.content.setText(model.content)
        // 禁止复制功能
        EditTextUtil.disableCopyAndPaste(binding.content)
    }

    /**
     * 输入内容的监听事件
     */
    fun setChangeListener(changeListener: () -> Unit) {
        // Each call adds one more watcher, and earlier ones stay, so calling it twice runs both
        // listeners per edit.
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // 至多64个字符
                    if(s.length > 64) {
                        // This keeps the first 64 chars (63 if an emoji would be split) and drops
                        // the rest, e.g. 70 chars become 64. Chars are UTF-16 units, so an emoji
                        // counts as 2. The delete fires this watcher again, which then sees at most
                        // 64 chars, stores the text and calls the listener.
                        val end = if (Character.isHighSurrogate(s[63])) 63 else 64
                        s.delete(end, s.length)
                        ToastUtils.showShortToast(MyApplication.mContext, "格子内容输入内容已达上限啦")
                    }else {
                        model?.content = s.toString()
                        changeListener()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing to do
            }
        })
    }

    fun setEditTextSize(size: Float) {
        binding.content.textSize = size
    }
    fun getContent(): String {
        return binding.content.text.toString()
    }
}
