package com.melvevia.gridmemo.biz

import android.view.LayoutInflater
import android.widget.PopupWindow
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.menum.ReviewType

/**
 * @Description: 相关窗口业务逻辑
 */
interface PopWindowBiz {

    /**
     * 操作指南
     */
    suspend fun operatingGuide(inflater: LayoutInflater): PopupWindow

    /**
     * 精简操作选项
     */
    suspend fun more(
        inflater: LayoutInflater,
        isReview: Boolean,
        callback: (PopSelect) -> Unit,
    ): PopupWindow

    /**
     * Takes the same inflater and callback as more but has no isReview flag, so the caller cannot
     * pass review state to it. Being suspend, unlike reviewMore and closeDirection, it must be
     * called from a coroutine or another suspend function.
     */
    suspend fun more2(
        inflater: LayoutInflater,
        callback: (PopSelect) -> Unit,
    ): PopupWindow

    /**
     * 切换背景色
     * @param inflater
     * @param color
     * @param callback
     * @return
     */
    suspend fun selectColor(
        inflater: LayoutInflater,
        color: GridColor? = null,
        dismissCallback: () -> Unit = {},
        callback: (GridColor) -> Unit,
    ): PopupWindow

    /**
     * 加载选择分组弹窗
     * @param inflater
     * @param groupingId 默认选择的分组
     * @param selectCallback 选择分组回调
     * @param addCallback 新建分组回调
     * @param dismissCallback 窗口消失回调
     */
    suspend fun selectGrouping(
        inflater: LayoutInflater,
        groupingId: Int,
        dismissCallback: (() -> Unit)? = {},
        selectCallback: (Int) -> Unit,
        addCallback: () -> Unit
    ): PopupWindow

    /**
     * 关闭方向选择窗口
     */
    fun closeDirection()

    /**
     * 方向选择窗口
     */
    suspend fun direction(
        inflater: LayoutInflater,
        callback: (String) -> Unit,
        dismissCallback: () -> Unit
    ): PopupWindow

    /**
     * 状态选择弹窗
     * @param inflater
     * @param reviewType 窗口状态属性
     * @param dismissCallback 窗口消失回调
     * @param selectCallback 选择回调
     */
    suspend fun reviewSelect(
        inflater: LayoutInflater,
        reviewType: ReviewType,
        dismissCallback: () -> Unit = {},
        selectCallback: (ReviewType) -> Unit
    ): PopupWindow

    /**
     * 模板选项
     * @param inflater
     * @param callback
     */
    suspend fun modelMore(
        inflater: LayoutInflater,
        callback: (PopSelect) -> Unit,
    ): PopupWindow

    /**
     * 复盘选项
     * @param inflater
     * @param callback
     */
    fun reviewMore(
        inflater: LayoutInflater,
        isReview: Boolean,
        callback: (PopSelect) -> Unit,
    ): PopupWindow

    /**
     * 选择emoji表情
     * @param inflater
     * @param callback
     */
    suspend fun emojiKeyboard(
        inflater: LayoutInflater,
        callback: (Int) -> Unit,
    ): PopupWindow

}
