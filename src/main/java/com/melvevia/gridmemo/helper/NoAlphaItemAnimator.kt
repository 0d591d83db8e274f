/*
 * Keeps DefaultItemAnimator's add, remove and move animations but turns off change animations.
 */
package com.melvevia.gridmemo.helper

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * 去掉 notifyItemChanged 时淡入淡出（闪烁）的 ItemAnimator，增删和移动动画不变
 */
class NoAlphaItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
