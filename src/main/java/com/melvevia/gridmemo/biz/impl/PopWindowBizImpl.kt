/*
 * Builds and tracks the app's popup windows: pickers for grid color, grouping, review type and
 * relative position, the more-action menus, the emoji keyboard and the operating guide. Each
 * public method inflates a view binding, wraps it with ViewUtils.getPopupWindow, connects its
 * buttons to the caller's callbacks and returns the window. Each kind of popup has its own
 * nullable field that holds the one window of that kind now open. A new request dismisses the
 * stored window before replacing it, and each window's dismiss listener clears the field only
 * while the field still points at that window. Item clicks run the caller's callback first and
 * then dismiss the window, so the dismiss path runs after every selection.
 */
package com.melvevia.gridmemo.biz.impl

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.biz.PopWindowBiz
import com.melvevia.gridmemo.databinding.FragmentTestBinding
import com.melvevia.gridmemo.databinding.PopDirectionBinding
import com.melvevia.gridmemo.databinding.PopModelEditBinding
import com.melvevia.gridmemo.databinding.PopMore2Binding
import com.melvevia.gridmemo.databinding.PopMoreBinding
import com.melvevia.gridmemo.databinding.PopOperatingGuideBinding
import com.melvevia.gridmemo.databinding.PopReviewMoreBinding
import com.melvevia.gridmemo.databinding.PopSelectColorBinding
import com.melvevia.gridmemo.databinding.PopSelectGrouping1Binding
import com.melvevia.gridmemo.databinding.PopSelectGrouping2Binding
import com.melvevia.gridmemo.databinding.PopSelectGrouping3Binding
import com.melvevia.gridmemo.databinding.PopSelectGroupingBinding
import com.melvevia.gridmemo.databinding.PopSelectReviewTypeBinding
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.menum.PopSelect
import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.ui.adapter.EmojiAdapter
import com.melvevia.gridmemo.ui.adapter.GroupingSelectAdapter
import com.melvevia.gridmemo.ui.view.groupingItem.GroupingItemModel
import com.melvevia.gridmemo.utils.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 颜色、分组、复习方式及更多操作等弹框
 */
class PopWindowBizImpl: PopWindowBiz {
    /** 颜色选择弹框 */
    private var selectColor: PopupWindow? = null
    /**
     * Currently open grouping picker. Unlike the other fields it is not private, so code holding
     * this object can read or dismiss it directly.
     */
    var selectGrouping: PopupWindow? = null

    /** 复习选择 */
    private var selectReviewType: PopupWindow? = null
    /**
     * Open window for each of the more-action menus; each is set by its builder method and cleared
     * by that window's own dismiss listener.
     */
    private var reviewMore: PopupWindow? = null
    private var more: PopupWindow? = null
    private var more2: PopupWindow? = null
    private var moreModel: PopupWindow? = null
    /**
     * Created on first use, so the grouping query object exists only once selectGrouping has been
     * called.
     */
    private val groupingBiz: GroupingBiz by lazy { GroupingBizImpl2() }

    override suspend fun selectColor(
        inflater: LayoutInflater,
        color: GridColor?,
        dismissCallback: () -> Unit,
        callback: (GridColor) -> Unit,
    ): PopupWindow {

        val binding = PopSelectColorBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        // Elevation is the result of toPixels on 4f, converted to Float as PopupWindow.elevation
        // requires.
        popupWindow.elevation = 4f.toPixels().toFloat()
        // Marks the incoming color's view as selected; a null color, or a value not matched here,
        // leaves every swatch unselected.
        when (color) {
            GridColor.WHITE -> binding.white.isSelected = true
            GridColor.VIOLET -> binding.violet.isSelected = true
            GridColor.RED -> binding.red.isSelected = true
            GridColor.VIOLET2 -> binding.violet2.isSelected = true
            GridColor.ORANGE -> binding.orange.isSelected = true
            GridColor.BLUE -> binding.blue.isSelected = true
            GridColor.YELLOW -> binding.yellow.isSelected = true
            GridColor.GREEN -> binding.green.isSelected = true
            else -> {}
        }

        /** 关闭监听 */
        popupWindow.setOnDismissListener {
            // Runs on every dismissal, whether it comes from a swatch click, from a newer picker
            // replacing this one or from outside the class.
            dismissCallback()
            // Identity check: when a newer picker has already been stored, dismissing this older
            // one must not null out the newer reference.
            if (popupWindow == selectColor)
                selectColor = null
        }

        // Every swatch follows the same path: report its GridColor to the caller, then close the
        // picker through selectColorListener.
        binding.white.setOnClickListener {
            selectColorListener {
                callback(GridColor.WHITE)
            }
        }
        binding.violet.setOnClickListener {
            selectColorListener {
                callback(GridColor.VIOLET)
            }
        }
        binding.red.setOnClickListener {
            selectColorListener {
                callback(GridColor.RED)
            }
        }
        binding.violet2.setOnClickListener {
            selectColorListener {
                callback(GridColor.VIOLET2)
            }
        }
        binding.orange.setOnClickListener {
            selectColorListener {
                callback(GridColor.ORANGE)
            }
        }
        binding.blue.setOnClickListener {
            selectColorListener {
                callback(GridColor.BLUE)
            }
        }
        binding.yellow.setOnClickListener {
            selectColorListener {
                callback(GridColor.YELLOW)
            }
        }
        binding.green.setOnClickListener {
            selectColorListener {
                callback(GridColor.GREEN)
            }
        }

        // Dismiss the old picker before storing the new one. Its listener sees the field still
        // equal to itself and sets it to null, and the next line then stores the new window.
        selectColor?.dismiss()
        selectColor = popupWindow
        return popupWindow
    }

    /**
     * Callback runs before dismissal, so the caller has the chosen value before dismissCallback
     * fires from the dismiss listener.
     */
    private fun selectColorListener(callback: () -> Unit) {
        callback()
        selectColor?.dismiss()
    }

    /** 复习选项 */
    override fun reviewMore(
        inflater: LayoutInflater,
        isReview: Boolean,
        callback: (type: PopSelect) -> Unit,
    ): PopupWindow {
        // Not suspend, unlike the other builders, so it can be called outside a coroutine.
        val binding = PopReviewMoreBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        popupWindow.elevation = 4f.toPixels().toFloat()

        // The DISMISS signal goes through the same callback as the actions. A tap on Share
        // therefore delivers SHARE and then DISMISS, in that order.
        popupWindow.setOnDismissListener {
            callback(PopSelect.DISMISS)
            if (popupWindow == reviewMore)
                reviewMore = null
        }

        // The toggle label offers exiting spaced review when isReview is true, and starting it
        // otherwise.
        binding.reviewText.text = if (isReview)
            "退出间隔复习" else "开启间隔复习"

        binding.share.setOnClickListener {
            reviewMoreListener { callback(PopSelect.SHARE) }
        }
        binding.edit.setOnClickListener {
            reviewMoreListener { callback(PopSelect.EDIT) }
        }
        binding.color.setOnClickListener {
            reviewMoreListener { callback(PopSelect.COLOR) }
        }
        binding.grouping.setOnClickListener {
            reviewMoreListener { callback(PopSelect.GROUPING) }
        }
        binding.review.setOnClickListener {
            reviewMoreListener { callback(PopSelect.REVIEW) }
        }
        binding.delete.setOnClickListener {
            reviewMoreListener { callback(PopSelect.DELETE) }
        }

        // Same replace-then-store order as the color picker, keeping at most one review menu in
        // the field.
        reviewMore?.dismiss()
        reviewMore = popupWindow
        return popupWindow
    }

    /**
     * Dismisses through the stored field, which holds this menu because the builder stores it
     * before returning and before any click can occur.
     */
    private fun reviewMoreListener(callback: () -> Unit) {
        callback()
        reviewMore?.dismiss()
    }

    /**选择分组*/
    override suspend fun selectGrouping(
        inflater: LayoutInflater,
        groupingId: Int,
        dismissCallback: (() -> Unit)?,
        selectCallback: (groupingId: Int) -> Unit,
        addCallback: () -> Unit,
    ): PopupWindow {

        // 首位加入 id 为 -1 的待分类项
        val groupingModels = getGroupingItemModels().apply {
            // Prepends the uncategorized entry with id -1, so the list always has at least one
            // item even when the query returns no groupings.
            add(0, GroupingItemModel(false, -1, "待分类"))
        }

        // Picks a layout by list size after the prepend. For example, two saved groupings give a
        // size of 3, which selects selectGroupingTwo and the PopSelectGrouping3Binding layout. A
        // size of 1 means the query returned nothing, and four or more items use the general
        // layout.
        val binding = when (groupingModels.size) {
            1 -> selectGroupingNo(inflater, groupingId, groupingModels, selectCallback, addCallback)
            2 -> selectGroupingOne(inflater, groupingId, groupingModels, selectCallback, addCallback)
            3 -> selectGroupingTwo(inflater, groupingId, groupingModels, selectCallback, addCallback)
            else -> selectGroupingMore(inflater, groupingId, groupingModels, selectCallback, addCallback)
        }

        // The popup is built from whichever binding the size switch returned, so the four variants
        // share the dismiss and replace handling below.
        val popupWindow = ViewUtils.getPopupWindow(binding)
        popupWindow.elevation = 4f.toPixels().toFloat()

        popupWindow.setOnDismissListener {
            // dismissCallback is optional here, unlike in the other pickers, and is skipped when
            // null.
            dismissCallback?.invoke()
            if (popupWindow == selectGrouping) selectGrouping = null
        }

        // Replaces any picker already open, as in the other builders.
        selectGrouping?.dismiss()
        selectGrouping = popupWindow

        return popupWindow
    }

    /**
     * Builds the layout for the case with only the uncategorized entry. The adapter receives the
     * current groupingId, and its click listener receives the select callback and this instance.
     */
    private fun selectGroupingNo(
        inflater: LayoutInflater,
        groupingId: Int,
        groupingModels: List<GroupingItemModel>,
        selectCallback: (groupingId: Int) -> Unit,
        addCallback: () -> Unit
    ): ViewBinding {
        val binding = PopSelectGrouping1Binding.inflate(inflater)

        val adapter = GroupingSelectAdapter(groupingId)
        adapter.setOnClickListener(SelectGroupingNo(selectCallback, this))
        adapter.submitList(groupingModels)
        binding.groupingList.adapter = adapter
        binding.groupingList.layoutManager = adapter.layoutManager
        // The add row calls addCallback and then dismisses through the selectGrouping field, which
        // selectGrouping has set by the time the user can tap.
        binding.groupingAddLayout.setOnClickListener {
            addCallback()
            selectGrouping?.dismiss()
        }

        return binding
    }

    /**
     * Same setup as selectGroupingNo, with the layout used for a list of two entries.
     */
    private fun selectGroupingOne(
        inflater: LayoutInflater,
        groupingId: Int,
        groupingModels: List<GroupingItemModel>,
        selectCallback: (groupingId: Int) -> Unit,
        addCallback: () -> Unit
    ): ViewBinding {
        val binding = PopSelectGrouping2Binding.inflate(inflater)

        val adapter = GroupingSelectAdapter(groupingId)
        adapter.setOnClickListener(SelectGroupingOne(selectCallback, this))
        adapter.submitList(groupingModels)
        binding.groupingList.adapter = adapter
        binding.groupingList.layoutManager = adapter.layoutManager
        binding.groupingAddLayout.setOnClickListener {
            addCallback()
            selectGrouping?.dismiss()
        }

        return binding
    }

    /**
     * Same setup, with the layout used for a list of three entries.
     */
    private fun selectGroupingTwo(
        inflater: LayoutInflater,
        groupingId: Int,
        groupingModels: List<GroupingItemModel>,
        selectCallback: (groupingId: Int) -> Unit,
        addCallback: () -> Unit
    ): ViewBinding {
        val binding = PopSelectGrouping3Binding.inflate(inflater)

        val adapter = GroupingSelectAdapter(groupingId)
        adapter.setOnClickListener(SelectGroupingTwo(selectCallback, this))
        adapter.submitList(groupingModels)
        binding.groupingList.adapter = adapter
        binding.groupingList.layoutManager = adapter.layoutManager
        binding.groupingAddLayout.setOnClickListener {
            addCallback()
            selectGrouping?.dismiss()
        }

        return binding
    }

    /**
     * Same setup, with the layout used for four or more entries.
     */
    private fun selectGroupingMore(
        inflater: LayoutInflater,
        groupingId: Int,
        groupingModels: List<GroupingItemModel>,
        selectCallback: (groupingId: Int) -> Unit,
        addCallback: () -> Unit
    ): ViewBinding {
        val binding = PopSelectGroupingBinding.inflate(inflater)

        val adapter = GroupingSelectAdapter(groupingId)
        adapter.setOnClickListener(SelectGroupingMore(selectCallback, this))
        adapter.submitList(groupingModels)
        binding.groupingList.adapter = adapter
        binding.groupingList.layoutManager = adapter.layoutManager
        binding.groupingAddLayout.setOnClickListener {
            addCallback()
            selectGrouping?.dismiss()
        }

        return binding
    }

    /** 获取分组模型 */
    private suspend fun getGroupingItemModels(): MutableList<GroupingItemModel> {
        // Maps every stored grouping to an unselected item model. It returns a MutableList so that
        // selectGrouping can insert the uncategorized entry at index 0.
        return groupingBiz.query().map {
            GroupingItemModel(
                        isSelect = false,
                        groupingId = it.id,
                        groupingName = it.groupingName)
        }.toMutableList()
    }

    override suspend fun reviewSelect(
        inflater: LayoutInflater,
        reviewType: ReviewType,
        dismissCallback: () -> Unit,
        selectCallback: (ReviewType) -> Unit
    ): PopupWindow {
        val binding = PopSelectReviewTypeBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        // Highlights the current review type; any other value leaves all three options unselected.
        when (reviewType) {
            ReviewType.LOOK -> binding.look.isSelected = true
            ReviewType.OVERTURN -> binding.overturn.isSelected = true
            ReviewType.MOVE -> binding.move.isSelected = true
            else -> {}
        }
        // Uses a much larger elevation (toPixels of 100f) than the other popups.
        popupWindow.elevation = 100f.toPixels().toFloat()
        popupWindow.setOnDismissListener {
            dismissCallback()
            if (popupWindow == selectReviewType) selectReviewType = null
        }
        binding.look.setOnClickListener {
            reviewSelectListener { selectCallback(ReviewType.LOOK) }
        }
        binding.move.setOnClickListener {
            reviewSelectListener { selectCallback(ReviewType.MOVE) }
        }
        binding.overturn.setOnClickListener {
            reviewSelectListener { selectCallback(ReviewType.OVERTURN) }
        }

        selectReviewType?.dismiss()
        selectReviewType = popupWindow
        return popupWindow
    }

    private fun reviewSelectListener(callback: () -> Unit) {
        callback()
        selectReviewType?.dismiss()
    }

    /**
     * Same shape as reviewMore but without a grouping button, and it is suspend.
     */
    override suspend fun more(
        inflater: LayoutInflater,
        isReview: Boolean,
        callback: (PopSelect) -> Unit,
    ): PopupWindow {
        val binding = PopMoreBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)

        // Sends DISMISS through the action callback after any chosen action, as in reviewMore.
        popupWindow.setOnDismissListener {
            callback(PopSelect.DISMISS)
            if (popupWindow == more)
                more = null
        }

        binding.reviewText.text = if (isReview)
            "退出间隔复习" else "开启间隔复习"

        binding.share.setOnClickListener {
            moreListener { callback(PopSelect.SHARE) }
        }
        binding.edit.setOnClickListener {
            moreListener { callback(PopSelect.EDIT) }
        }
        binding.color.setOnClickListener {
            moreListener { callback(PopSelect.COLOR) }
        }
        binding.review.setOnClickListener {
            moreListener { callback(PopSelect.REVIEW) }
        }
        binding.delete.setOnClickListener {
            moreListener { callback(PopSelect.DELETE) }
        }

        more?.dismiss()
        more = popupWindow
        return popupWindow
    }

    private fun moreListener(callback: () -> Unit) {
        callback()
        more?.dismiss()
    }

    /**
     * Menu with share, edit, color, grouping and delete, and no review toggle.
     */
    override suspend fun more2(
        inflater: LayoutInflater,
        callback: (PopSelect) -> Unit,
    ): PopupWindow {
        val binding = PopMore2Binding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)

        popupWindow.setOnDismissListener {
            callback(PopSelect.DISMISS)
            if (popupWindow == more2) more2 = null
        }

        binding.share.setOnClickListener {
            more2Listener { callback(PopSelect.SHARE) }
        }
        binding.edit.setOnClickListener {
            more2Listener { callback(PopSelect.EDIT) }
        }
        binding.color.setOnClickListener {
            more2Listener { callback(PopSelect.COLOR) }
        }
        binding.grouping.setOnClickListener {
            more2Listener { callback(PopSelect.GROUPING) }
        }
        binding.delete.setOnClickListener {
            more2Listener { callback(PopSelect.DELETE) }
        }

        more2?.dismiss()
        more2 = popupWindow
        return popupWindow
    }

    private fun more2Listener(callback: () -> Unit) {
        callback()
        more2?.dismiss()
    }

    /**
     * Its buttons close through mCallback, which dismisses several tracked popups rather than only
     * this one.
     */
    override suspend fun modelMore(inflater: LayoutInflater, callback: (PopSelect) -> Unit): PopupWindow {
        val binding = PopModelEditBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)

        popupWindow.setOnDismissListener {
            callback(PopSelect.DISMISS)
            if (popupWindow == moreModel) moreModel = null
        }

        // Each action reports its PopSelect value. Dismissal through dismissAll then triggers this
        // window's listener, which reports DISMISS.
        binding.editModel.setOnClickListener {
            mCallback { callback(PopSelect.EDIT) }
        }
        binding.modelSort.setOnClickListener {
            mCallback { callback(PopSelect.SORT) }
        }
        binding.delete.setOnClickListener {
            mCallback { callback(PopSelect.DELETE) }
        }

        popupWindow.elevation = 5f.toPixels().toFloat()

        moreModel?.dismiss()
        moreModel = popupWindow
        return popupWindow
    }

    /** 表情键盘弹框 */
    private var emojiKeyboard: PopupWindow? = null
    /**
     * Unlike the other builders, it has no dismiss callback, and emoji taps go straight to the
     * adapter's callback without closing the window.
     */
    override suspend fun emojiKeyboard(inflater: LayoutInflater, callback: (Int) -> Unit): PopupWindow {
        val binding = FragmentTestBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)

        popupWindow.setOnDismissListener {
            if (popupWindow == emojiKeyboard) emojiKeyboard = null
        }

        val adapter = EmojiAdapter(callback)
        // The list comes from the application-wide emoji data source.
        adapter.submitList(MyApplication.emojiDataSource)
        binding.mRecycler.adapter = adapter
        binding.mRecycler.layoutManager = adapter.layoutManager

        // Elevation is a raw 12f, not converted through toPixels.
        popupWindow.elevation = 12f

        // The swap of the old and new keyboard runs on the main dispatcher, so the old window is
        // dismissed and the field written on the main thread, while inflation runs on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            emojiKeyboard?.dismiss()
            emojiKeyboard = popupWindow
        }
        return popupWindow
    }

    /** 相对位置 */
    private var direction: PopupWindow? = null
    /**
     * Position picker with eight buttons. Each one sends a Chinese position label such as "左上",
     * meaning top-left, to the caller.
     */
    override suspend fun direction(inflater: LayoutInflater, callback: (String) -> Unit, dismissCallback: () -> Unit): PopupWindow {
        val binding = PopDirectionBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        // Runs dismissCallback on every dismissal and clears the field only if it still points at
        // this picker.
        popupWindow.setOnDismissListener {
            dismissCallback()
            if (popupWindow == direction) {
                this.direction = null
            }
        }

        // Each button goes through mCallback, so choosing a position also closes the more menus,
        // the model menu and the emoji keyboard.
        binding.leftTop.setOnClickListener {
            mCallback { callback("左上") }
        }
        binding.centerTop.setOnClickListener {
            mCallback { callback("中上") }
        }
        binding.rightTop.setOnClickListener {
            mCallback { callback("右上") }
        }
        binding.leftCenter.setOnClickListener {
            mCallback { callback("左中") }
        }
        binding.rightCenter.setOnClickListener {
            mCallback { callback("右中") }
        }
        binding.leftBottom.setOnClickListener {
            mCallback { callback("左下") }
        }
        binding.centerBottom.setOnClickListener {
            mCallback { callback("中下") }
        }
        binding.rightBottom.setOnClickListener {
            mCallback { callback("右下") }
        }

        // Replaces any open position picker before storing this one.
        direction?.dismiss()
        direction = popupWindow
        return popupWindow
    }

    /**
     * Closes the position picker from outside. Clearing the field here leaves it null even if
     * nothing was open.
     */
    override fun closeDirection() {
        direction?.dismiss()
        direction = null
    }


    /** 操作指南 */
    private var mOperatingGuide: PopupWindow? = null
    /**
     * Has no buttons or callbacks; the class only keeps one guide window open at a time.
     */
    override suspend fun operatingGuide(inflater: LayoutInflater): PopupWindow {
        val binding = PopOperatingGuideBinding.inflate(inflater)
        val popupWindow = ViewUtils.getPopupWindow(binding)
        popupWindow.setOnDismissListener {
            if (popupWindow == mOperatingGuide) mOperatingGuide = null
        }
        mOperatingGuide?.dismiss()
        mOperatingGuide = popupWindow
        return popupWindow
    }
    /** 弹窗确认监听 */
    private fun mCallback(callback: () -> Unit) {
        // Callback first, then dismissAll, so the caller's handler runs while the popups are still
        // open.
        callback()
        dismissAll()
    }

    /**
     * Closes the more, more2, model, emoji-keyboard and direction popups and clears their fields.
     * The color, grouping, review-type, review-more and guide popups are not touched. Each dismiss
     * fires that window's listener, which may invoke its callback with DISMISS.
     */
    private fun dismissAll() {
        more?.dismiss()
        more = null
        more2?.dismiss()
        more2 = null
        moreModel?.dismiss()
        moreModel = null
        emojiKeyboard?.dismiss()
        emojiKeyboard = null
        direction?.dismiss()
        direction = null
    }
}
