package com.melvevia.gridmemo.ui.view.emoji

/**
 * 0X: + emoji unicode
 **/
data class EmojiModel(val code: Int)
