/*
 * Turns the fragment into a plain (ReviewType) -> Unit callback that forwards each chosen title
 * type.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.menum.ReviewType

/**
 * Being a function type, it can be passed wherever such a callback is expected.
 */
internal class PopupWindowTitleSelect(
    private val fragment: GridPreviewFragment
) : (ReviewType) -> Unit {
    override fun invoke(it: ReviewType) {
        fragment.titleSelectHandle(it)
    }
}
