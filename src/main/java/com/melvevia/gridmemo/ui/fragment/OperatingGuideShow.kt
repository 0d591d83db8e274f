/*
 * Shows the operating-guide popup under the settings button, shifted left so that the popup's
 * right edge lines up with the button's right edge.
 */
package com.melvevia.gridmemo.ui.fragment

import android.view.View
import android.widget.PopupWindow
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope

internal class OperatingGuideShow(
    private val operatingGuide: PopupWindow,
    private val fragment: HomeFragment,
    private val settingButton: View
) {

    fun show(){
        val measuredWidth = ViewUtils.getViewSize(operatingGuide.contentView).width

        // Example: a 600px-wide popup over a 100px-wide button gives size 500. An x offset of -500
        // then moves the popup 500px left, so both right edges meet.
        val size = measuredWidth - settingButton.width

        fragment.log.d(CoroutineScope::class.java.simpleName,"使用指南弹窗偏移:${measuredWidth}")
        fragment.log.d(CoroutineScope::class.java.simpleName,"使用指南弹窗偏移:${settingButton.width}")
        fragment.log.d(CoroutineScope::class.java.simpleName,"使用指南弹窗偏移:${size}")

        //向左偏移，使弹窗右边缘与设置按钮右边缘对齐
        operatingGuide.showAsDropDown(settingButton,-size,0)

    }

}
