/*
 * Shows one emoji in a grid cell: viewBinding inflates the layout into this view, and bind turns
 * the model's code point into text on mEmoji.
 */
package com.melvevia.gridmemo.ui.view.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.melvevia.gridmemo.base.BaseView
import com.melvevia.gridmemo.databinding.ViewEmojiBinding

/**
 * 展示方格内的emoji
 **/
class EmojiView : BaseView<ViewEmojiBinding, EmojiModel> {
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

    override fun viewBinding(): ViewEmojiBinding {
        return ViewEmojiBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * toChars returns two chars (a surrogate pair) for code points above 0xFFFF, such as 0x1F600,
     * and throws IllegalArgumentException for invalid ones.
     */
    override fun bind(model: EmojiModel) {
        // 0X emoji unicode,
        val charsWith0x = Character.toChars(model.code)
        val emoji = String(charsWith0x)
        binding.mEmoji.text = emoji
    }
}
