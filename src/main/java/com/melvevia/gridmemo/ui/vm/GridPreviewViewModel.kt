/*
 * Builds and updates the nine-cell list of GridItem2Model shown on a grid review screen, taking
 * the content from a GridVo. initDataSource creates nine items and styles them for LOOK mode
 * through setDataSource, which sets colour, status, content by index and one shared font size, and
 * in MOVE mode shuffles and renumbers them. Taps go through changeStatus, which chooses a
 * transition table for the mode; the is* checks and reviewMoveAwait read or mark the same list,
 * and recoverDataSource puts shuffled items back in content order. Saving, deleting and grouping
 * lookups are passed to gridBiz and groupingBiz through suspend functions, and three first-run
 * flags are read and set through SettingConstant.
 */
package com.melvevia.gridmemo.ui.vm

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.pojo.menum.ReviewType.*
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.view.grid.GridItem2View.GridItemStatus.*

class GridPreviewViewModel : ViewModel() {

    // Used only to report a list whose size is not nine after it has been filled or restored.
    private val log: LogManager = ManagerRegedit.log

    private val gridBiz: GridBiz = BizRegedit.gridBiz
    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz

    // Appends nine items with ids 1..9 to the caller's list, then styles them as LOOK. It expects
    // an empty list: if items are already there, the list ends up longer than nine and
    // setDataSource logs an error.
    fun initDataSource(dataSource: ArrayList<GridItem2Model>, gridVo: GridVo) {
        for (i in 1..9) {
            dataSource.add(GridItem2Model(i))
        }
        setDataSource(gridVo, LOOK, dataSource)
    }

    // Content is assigned by list position, so the item at index i gets content i+1. Status and
    // text size are worked out once and shared by every item.
    fun setDataSource(gridVo: GridVo, type: ReviewType, dataSource: ArrayList<GridItem2Model>) {
        val status = getGridItemStatus(type)
        val textSize = getTextSize(gridVo)
        for (i in dataSource.indices) {
            dataSource[i].color = gridVo.color
            dataSource[i].status = status
            dataSource[i].content = getContent(i, gridVo)
            dataSource[i].textSize = textSize
        }

        // 看看移格子
        if (type == ReviewType.MOVE) {
            // The shuffle comes after content is assigned, so each content moves with its item.
            // Ids are then reset to the new positions 1..9, so an id no longer marks the item's
            // correct cell.
            dataSource.shuffle()
            dataSource.forEachIndexed { index, gridItem2Model ->
                gridItem2Model.id = index + 1
            }
        }
        // This only logs; the list is left as it is.
        if (dataSource.size != 9) {
            log.e(javaClass.simpleName, "格子item长度异常，size=${dataSource.size}！")
        }
    }


    // Restores the correct order in place. For each expected content in turn, it finds the item
    // holding it, resets its id, style and status to NORMAL, and moves it to the end. After nine
    // rounds the matched items sit at the tail in content order. An item whose content matches
    // none of the nine is never moved and stays ahead of them.
    fun recoverDataSource(dataSource: ArrayList<GridItem2Model>, gridVo: GridVo) {
        val textSize = getTextSize(gridVo)
        for (i in 0 until 9) {
            val content = getContent(i, gridVo)
            // Example: for [c3, c1, c2, ...], round 0 finds c1 at position 1 and moves it to the
            // end, and round 1 finds c2 next. An earlier duplicate is always found first.
            val position = dataSource.indexOfFirst { it.content == content }
            if (position != -1) {
                val gridItem = dataSource[position]
                gridItem.id = i + 1
                gridItem.color = gridVo.color
                gridItem.status = GridItem2View.GridItemStatus.NORMAL
                gridItem.textSize = textSize
                dataSource.removeAt(position)
                dataSource.add(gridItem)
            }
        }
        if (dataSource.size != 9) {
            log.e(javaClass.simpleName, "格子item长度异常，size=${dataSource.size}！")
        }
    }

    // The corner array holds an x and y radius for each of the four corners, so all eight values
    // use the same 24 converted by toPixels.
    fun getBackground(color: Int): Drawable {
        val shape = GradientDrawable()
        shape.setColor(color)
        shape.cornerRadii =
            floatArrayOf(toPixels(24f).toFloat(), toPixels(24f).toFloat(), toPixels(24f).toFloat(), toPixels(24f).toFloat(), toPixels(24f).toFloat(), toPixels(24f).toFloat(),
                    toPixels(24f).toFloat(), toPixels(24f).toFloat())
        return shape
    }

    // A fixed placeholder label is returned when getGrouping gives null.
    suspend fun getGroupingName(groupingId: Int): String {
        val grouping = groupingBiz.getGrouping(groupingId)
        return grouping?.groupingName ?: "待分类"
    }

    // Chooses one font size from the longest of the nine contents, stepping down by one for each
    // six characters. Example: a longest length of 14 falls in 13..18 and gives 19f. Anything over
    // 48 gives 13f.
    fun getTextSize(gridVo: GridVo): Float {
        var maxLength = if (gridVo.content1.isNotEmpty()) gridVo.content1.length else 0
        if (gridVo.content2.length > maxLength) maxLength = gridVo.content2.length
        if (gridVo.content3.length > maxLength) maxLength = gridVo.content3.length
        if (gridVo.content4.length > maxLength) maxLength = gridVo.content4.length
        if (gridVo.content5.length > maxLength) maxLength = gridVo.content5.length
        if (gridVo.content6.length > maxLength) maxLength = gridVo.content6.length
        if (gridVo.content7.length > maxLength) maxLength = gridVo.content7.length
        if (gridVo.content8.length > maxLength) maxLength = gridVo.content8.length
        if (gridVo.content9.length > maxLength) maxLength = gridVo.content9.length
        // Every branch below overwrites this starting value.
        var size = 13f
        when (maxLength) {
            in 0..6 -> {
                size = 21f
            }
            in 7..12 -> {
                size = 20f
            }
            in 13..18 -> {
                size = 19f
            }
            in 19..24 -> {
                size = 18f
            }
            in 25..30 -> {
                size = 17f
            }
            in 31..36 -> {
                size = 16f
            }
            in 37..42 -> {
                size = 15f
            }
            in 43..48 -> {
                size = 14f
            }
            in 49..64 -> {
                size = 13f
            }
            else -> size = 13f
        }
        return size
    }

    // Maps a zero-based position to content1..content9. Any other position returns an empty
    // string, so a list longer than nine gets blank content past index 8.
    fun getContent(position: Int, gridVo: GridVo): String {
        val content = when (position) {
            0 -> {
                gridVo.content1
            }
            1 -> {
                gridVo.content2
            }
            2 -> {
                gridVo.content3
            }
            3 -> {
                gridVo.content4
            }
            4 -> {
                gridVo.content5
            }
            5 -> {
                gridVo.content6
            }
            6 -> {
                gridVo.content7
            }
            7 -> {
                gridVo.content8
            }
            8 -> {
                gridVo.content9
            }
            else -> {
                ""
            }
        }
        return content
    }

    // Returns true only when gridBiz.update returns a positive count.
    suspend fun updateGrid(gridVo: GridVo): Boolean {
        return gridBiz.update(gridVo) > 0
    }


    suspend fun deleteGrid(gridVo: GridVo): Boolean {
        return gridBiz.delete(gridVo) > 0
    }

    // The when has no else, so a new ReviewType constant will not compile until it gets a branch
    // here.
    fun getTitleName(reviewType: ReviewType): String {
        val name = when (reviewType) {
            LOOK -> {
                "看格子"
            }
            MOVE -> {
                "移格子"
            }
            OVERTURN -> {
                "翻格子"
            }
        }
        return name
    }

    // The control button label for each mode.
    fun getControlTip(reviewType: ReviewType): String {
        val name = when (reviewType) {
            LOOK -> {
                "全隐藏"
            }
            MOVE -> {
                "复原"
            }
            OVERTURN -> {
                "全翻转"
            }
        }
        return name
    }

    // LOOK and MOVE start face-up as NORMAL. OVERTURN starts as REVIEW_OVERTURN_REVERSE, which
    // isAllOverturn counts as not yet turned.
    private fun getGridItemStatus(reviewType: ReviewType): GridItem2View.GridItemStatus {
        val name = when (reviewType) {
            LOOK -> {
                NORMAL
            }
            MOVE -> {
                NORMAL
            }
            OVERTURN -> {
                REVIEW_OVERTURN_REVERSE
            }
        }
        return name
    }


    // Works out a tapped item's next status by sending it to the transition table for the mode.
    fun changeStatus(reviewType: ReviewType, itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        val name = when (reviewType) {
            LOOK -> {
                changeLookStatusHandle(itemStatus)
            }
            MOVE -> {
                changeMoveStatusHandle(itemStatus)
            }
            OVERTURN -> {
                changeOverturnStatusHandle(itemStatus)
            }
        }
        return name
    }

    // Toggles between hide and show. NORMAL and shown both lead to the hide animation, and hide
    // leads to show. Any other status, including the overturn ones, falls back to hide.
    fun changeLookStatusHandle(itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        val newStatus = when (itemStatus) {
            NORMAL -> {
                REVIEW_LOOK_HIDE_ANIMATOR
            }
            REVIEW_LOOK_SHOW_ANIMATOR -> {
                REVIEW_LOOK_HIDE_ANIMATOR
            }
            REVIEW_LOOK_HIDE_ANIMATOR -> {
                REVIEW_LOOK_SHOW_ANIMATOR
            }
            else -> REVIEW_LOOK_HIDE_ANIMATOR
        }
        return newStatus
    }

    // MOVE uses the same hide/show table as LOOK.
    private fun changeMoveStatusHandle(itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        val newStatus = when (itemStatus) {
            NORMAL -> {
                REVIEW_LOOK_HIDE_ANIMATOR
            }
            REVIEW_LOOK_SHOW_ANIMATOR -> {
                REVIEW_LOOK_HIDE_ANIMATOR
            }
            REVIEW_LOOK_HIDE_ANIMATOR -> {
                REVIEW_LOOK_SHOW_ANIMATOR
            }
            else -> REVIEW_LOOK_HIDE_ANIMATOR
        }
        return newStatus
    }

    // The first tap turns a reversed item to the front animation, after which front and reverse
    // animations alternate. Any status outside this cycle resets to REVIEW_OVERTURN_REVERSE.
    fun changeOverturnStatusHandle(itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        val newStatus = when (itemStatus) {
            REVIEW_OVERTURN_REVERSE -> {
                REVIEW_OVERTURN_FRONT_ANIMATOR
            }
            REVIEW_OVERTURN_FRONT_ANIMATOR -> {
                REVIEW_OVERTURN_REVERSE_ANIMATOR
            }
            REVIEW_OVERTURN_REVERSE_ANIMATOR -> {
                REVIEW_OVERTURN_FRONT_ANIMATOR
            }
            else -> REVIEW_OVERTURN_REVERSE
        }
        return newStatus
    }


    // Compares position by position and stops at the first mismatch. It needs at least nine items
    // or indexing throws, and any extra items are ignored.
    fun isAllCorrect(dataSource: List<GridItem2Model>, gridVo: GridVo): Boolean {
        return dataSource[0].content == gridVo.content1 && dataSource[1].content == gridVo.content2 && dataSource[2].content == gridVo.content3 &&
                dataSource[3].content == gridVo.content4 && dataSource[4].content == gridVo.content5 && dataSource[5].content == gridVo.content6 &&
                dataSource[6].content == gridVo.content7 && dataSource[7].content == gridVo.content8 && dataSource[8].content == gridVo.content9
    }

    // Returns true when no item is in the hide animation, so an empty list also gives true.
    fun isAllShow(dataSource: List<GridItem2Model>): Boolean {
        dataSource.forEach {
            if (it.status == REVIEW_LOOK_HIDE_ANIMATOR) {
                return false
            }
        }
        return true
    }


    // Either reverse state counts as not turned. An empty list gives true.
    fun isAllOverturn(dataSource: List<GridItem2Model>): Boolean {
        dataSource.forEach {
            if (it.status == REVIEW_OVERTURN_REVERSE || it.status == REVIEW_OVERTURN_REVERSE_ANIMATOR) {
                return false
            }
        }
        return true
    }

    // Returns true as soon as any item is waiting in REVIEW_MOVE_AWAIT.
    fun isMoveStatus(dataSource: List<GridItem2Model>): Boolean {
        dataSource.forEach {
            if (it.status == REVIEW_MOVE_AWAIT) {
                return true
            }
        }
        return false
    }

    // Marks each item correct or wrong by comparing its content with the expected content for its
    // position. Items past index 8 are compared against an empty string.
    fun reviewMoveAwait(dataSource: List<GridItem2Model>, gridVo: GridVo) {
        for (i in dataSource.indices) {
            val content = getContent(i, gridVo)
            if (dataSource[i].content == content) {
                dataSource[i].status = REVIEW_MOVE_YES
            } else {
                dataSource[i].status = REVIEW_MOVE_ERROR
            }
        }

    }


    // Reading this has a side effect. The first read stores "1" and returns true, and every later
    // read of the same key returns false, so read it once per decision.
    val isShowPreviewAnimation: Boolean get() {
        val previewAnimation = SettingConstant.getSetting("first_preview_animation", "")
        if (previewAnimation.isEmpty()) {
            SettingConstant.save("first_preview_animation", "1")
            return true
        }
        return false

    }

    // Same one-time pattern as isShowPreviewAnimation, under its own key.
    val isShowOverAnimation: Boolean get() {
        val overAnimation = SettingConstant.getSetting("first_over_animation", "")
        if (overAnimation.isEmpty()) {
            SettingConstant.save("first_over_animation", "1")
            return true
        }
        return false
    }

    // Same one-time pattern again, with a separate key for the move animation.
    val isShowMoveAnimation: Boolean get() {
        val moveAnimation = SettingConstant.getSetting("first_move_animation", "")
        if (moveAnimation.isEmpty()) {
            SettingConstant.save("first_move_animation", "1")
            return true
        }
        return false
    }


}
