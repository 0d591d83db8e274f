/*
 * Backs a nine-cell grid review screen in three modes, LOOK, MOVE and OVERTURN, by turning a
 * GridVo's nine content fields into a caller-owned list of GridItem2Model that every list method
 * mutates in place. initDataSource must run first to fill the list. setDataSource and
 * recoverDataSource later reshape it. changeStatus gives each tapped cell its next status, and the
 * isAll/isMove/reviewMoveAwait checks read statuses or content order to judge the whole grid. The
 * class also builds highlighted tip texts and saves or deletes grids through gridBiz. It posts
 * review results through httpManager and uses persisted setting flags so each intro animation
 * plays once.
 */
package com.melvevia.gridmemo.ui.vm

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.ext.toPixels
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.UpdateReviewReqDTO
import com.melvevia.gridmemo.pojo.dto.res.UpdateReviewResDTO
import com.melvevia.gridmemo.pojo.menum.ReviewType
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.utils.ConvertUtils
import java.util.Collections

class ReviewEditViewModel : ViewModel() {
    private val log = ManagerRegedit.log
    private val gridBiz = BizRegedit.gridBiz
    private val groupingBiz = BizRegedit.groupingBiz
    private val httpManager = ManagerRegedit.httpManager

    /**
     * Reports success when gridBiz.update returns a value above zero.
     */
    suspend fun updateGrid(gridVo: GridVo): Boolean {
        return gridBiz.update(gridVo) > 0
    }

    /**
     * Reports success when gridBiz.delete returns a value above zero.
     */
    suspend fun deleteGrid(gridVo: GridVo): Boolean {
        return gridBiz.delete(gridVo) > 0
    }

    fun convert(gridModel: ReviewGridModel): GridVo {
        return ConvertUtils.convert(gridModel, GridVo::class.java)
    }

    /**
     * 更新复习结果
     */
    suspend fun updateReviewResult(gridId: Int, ease: Int) {
        // A gridId of -1 is sent as 1, and any other id is sent unchanged.
        val queryGridId = if (gridId == -1) {
            1
        } else {
            gridId
        }

        httpManager.postJson(
            UpdateReviewReqDTO(queryGridId, ease),
            "/review_grid/update_review_history/",
            object : Respond<UpdateReviewResDTO>() {}.javaClass
        )
    }

    fun getBackground(color: Int): Drawable {
        // Builds a solid rounded rectangle with the given color int.
        return GradientDrawable().apply {
            setColor(color)
            // GradientDrawable takes eight values, an x and y radius for each of the four corners,
            // so all corners get the same 24f converted by toPixels.
            cornerRadii = floatArrayOf(
                24f.toPixels().toFloat(), 24f.toPixels().toFloat(),
                24f.toPixels().toFloat(), 24f.toPixels().toFloat(),
                24f.toPixels().toFloat(), 24f.toPixels().toFloat(),
                24f.toPixels().toFloat(), 24f.toPixels().toFloat(),
            )
        }
    }

    fun getTextSize(gridVo: GridVo): Float {
        // Takes the length of the longest of the nine contents, so a single long cell shrinks the
        // text in all cells.
        var maxNumber = 0
        if (gridVo.content1.length > maxNumber) maxNumber = gridVo.content1.length
        if (gridVo.content2.length > maxNumber) maxNumber = gridVo.content2.length
        if (gridVo.content3.length > maxNumber) maxNumber = gridVo.content3.length
        if (gridVo.content4.length > maxNumber) maxNumber = gridVo.content4.length
        if (gridVo.content5.length > maxNumber) maxNumber = gridVo.content5.length
        if (gridVo.content6.length > maxNumber) maxNumber = gridVo.content6.length
        if (gridVo.content7.length > maxNumber) maxNumber = gridVo.content7.length
        if (gridVo.content8.length > maxNumber) maxNumber = gridVo.content8.length
        if (gridVo.content9.length > maxNumber) maxNumber = gridVo.content9.length

        // The longest content picks the size in steps of six characters. For example, 20 chars
        // falls in 19..24 and gives 18f, 0..6 chars give 21f, and 65 or more falls to else and
        // gives 13f, the same as the smallest band.
        return when (maxNumber) {
            in 49 until 65 -> 13f
            in 43 until 49 -> 14f
            in 37 until 43 -> 15f
            in 31 until 37 -> 16f
            in 25 until 31 -> 17f
            in 19 until 25 -> 18f
            in 13 until 19 -> 19f
            in 7 until 13 -> 20f
            in 0 until 7 -> 21f
            else -> 13f
        }
    }

    fun getContent(position: Int, gridVo: GridVo): String {
        // Maps a list position 0..8 to content1..content9. Any other position yields an empty
        // string, which reviewMoveAwait and recoverDataSource then compare against.
        return when (position) {
            0 -> gridVo.content1
            1 -> gridVo.content2
            2 -> gridVo.content3
            3 -> gridVo.content4
            4 -> gridVo.content5
            5 -> gridVo.content6
            6 -> gridVo.content7
            7 -> gridVo.content8
            8 -> gridVo.content9
            else -> {
                ""
            }
        }
    }

    /**
     * 本次复习用时：
     * 你用 N 分 N 秒（颜色色值F86F51）
     *
     */
    fun getReviewTimeTip(reviewStartTS: Long): SpannableStringBuilder {
        // Elapsed time is split into seconds and minutes, each modulo 60, so whole hours are
        // dropped. For example, 125000 ms gives 2 minutes and 5 seconds, and 3725000 ms also gives
        // 2 minutes and 5 seconds.
        val timeLength = System.currentTimeMillis() - reviewStartTS
        val second = timeLength / 1000 % 60
        val minute = timeLength / 60000 % 60

        return SpannableStringBuilder().apply {
            append("你用 ")

            // A zero minute count omits the minute part, so 45000 ms renders as the prefix, 45 and
            // the seconds suffix.
            if (minute != 0L) {
                append("$minute")
                setSpan(
                    ForegroundColorSpan(-495791),
                    2, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(" 分 ")
            }

            append("$second")
            // The span start is computed from the current length, so it covers exactly the digits
            // just appended whether or not the minute part was written.
            setSpan(
                ForegroundColorSpan(-495791),
                length - second.toString().length, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(" 秒,")
        }
    }

    /**
     * 复习 N 张格子卡片。
     */
    fun getReviewNumberTip(reviewNumber: Int): SpannableStringBuilder {
        // The count is appended after the prefix and colored with the same color int as the time
        // tip.
        return SpannableStringBuilder().apply {
            append("复习 ")

            append("$reviewNumber")
            setSpan(
                ForegroundColorSpan(-495791),
                2, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(" 张格子卡片。")
        }
    }

    fun getTitleName(reviewType: ReviewType): String {
        return when (reviewType) {
            ReviewType.LOOK -> "看格子"
            ReviewType.MOVE -> "移格子"
            ReviewType.OVERTURN -> "翻格子"
        }
    }

    fun getControlTip(reviewType: ReviewType): String {
        return when (reviewType) {
            ReviewType.LOOK -> "全隐藏"
            ReviewType.MOVE -> "复原"
            ReviewType.OVERTURN -> "全翻转"
        }
    }

    fun initDataSource(dataSource: ArrayList<GridItem2Model>, gridVo: GridVo) {
        // Appends items with ids 1..9 without clearing, so the list should be empty on entry or it
        // grows past nine and setDataSource logs the size error.
        for (item in 1 until 10) {
            dataSource.add(GridItem2Model(item))
        }
        setDataSource(gridVo, ReviewType.LOOK, dataSource)
    }

    fun setDataSource(gridVo: GridVo, type: ReviewType, dataSource: ArrayList<GridItem2Model>) {
        // The starting status depends on the mode: hidden for LOOK, normal for MOVE and face-down
        // for OVERTURN.
        val status = getGridItemStatus(type)
        val textSize = getTextSize(gridVo)

        // Contents are written by index before any shuffle, so each item first holds the content
        // of its own position.
        for (item in dataSource.indices) {
            dataSource[item].color = gridVo.color
            dataSource[item].status = status
            dataSource[item].content = getContent(item, gridVo)
            dataSource[item].textSize = textSize
        }

        // The shuffle moves whole items, carrying their contents to new positions. Ids are then
        // renumbered 1..n so each id matches the new position rather than the content.
        if (type == ReviewType.MOVE) {
            // 仅在【移格子】中打乱格子顺序
            Collections.shuffle(dataSource)

            // 给数据重新编号
            for ((index, item) in dataSource.withIndex()) {
                item.id = index + 1
            }
        }

        // Only logs a wrong size. It does not repair the list.
        if (dataSource.size != 9) {
            log.e("ReviewEditViewModel", "格子item长度异常，size=${dataSource.size}！")
        }
    }

    /**
     * Puts items back into GridVo order by content. For each position 0..8, it takes the first
     * item whose content matches, renumbers it, resets it to NORMAL and moves it to the end of the
     * list.
     */
    fun recoverDataSource(dataSource: ArrayList<GridItem2Model>, gridVo: GridVo) {
        // 去除异常的顺序
        val textSize = getTextSize(gridVo)
        // After nine passes the matched items sit at the tail in position order. For example,
        // [C,A,B] becomes [C,B,A], then [C,A,B], then [A,B,C]. Because moved items go to the end
        // and the search starts at the front, duplicate contents still resolve to distinct items.
        for (item in 0 until 9) {
            var searchIndex = -1
            var searchItem: GridItem2Model? = null
            val searchContent = getContent(item, gridVo)
            for ((searchIndexChild, searchItemChild) in dataSource.withIndex()) {
                if (searchItemChild.content == searchContent) {
                    searchIndex = searchIndexChild
                    searchItem = searchItemChild
                    break
                }
            }

            // A position whose content matches no item is skipped, so unmatched items stay ahead
            // of the sorted tail.
            if (searchIndex != -1) {
                searchItem!!.id = item + 1
                searchItem.color = gridVo.color
                searchItem.status = GridItem2View.GridItemStatus.NORMAL
                searchItem.textSize = textSize
                dataSource.removeAt(searchIndex)
                dataSource.add(searchItem)
            }
        }

        if (dataSource.size != 9) {
            log.e("ReviewEditViewModel", "格子item长度异常，size=${dataSource.size}！")
        }
    }

    /**
     * Compares positions 0..8 in order and stops at the first mismatch. The list needs at least
     * nine items, or indexing throws.
     */
    fun isAllCorrect(dataSource: List<GridItem2Model>, gridVo: GridVo): Boolean {
        if (dataSource[0].content != gridVo.content1) return false
        if (dataSource[1].content != gridVo.content2) return false
        if (dataSource[2].content != gridVo.content3) return false
        if (dataSource[3].content != gridVo.content4) return false
        if (dataSource[4].content != gridVo.content5) return false
        if (dataSource[5].content != gridVo.content6) return false
        if (dataSource[6].content != gridVo.content7) return false
        if (dataSource[7].content != gridVo.content8) return false
        if (dataSource[8].content != gridVo.content9) return false
        return true
    }

    private fun getGridItemStatus(reviewType: ReviewType): GridItem2View.GridItemStatus {
        return when (reviewType) {
            ReviewType.LOOK -> GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE

            ReviewType.MOVE -> GridItem2View.GridItemStatus.NORMAL

            ReviewType.OVERTURN -> GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE
        }
    }

    /**
     * 变换GridItemView的状态
     */
    fun changeStatus(reviewType: ReviewType, itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        // Routes a tapped cell's current status to the state machine of the active mode and
        // returns the status to apply next.
        return when (reviewType) {
            ReviewType.LOOK -> {
                changeLookStatusHandle(itemStatus)
            }

            ReviewType.MOVE -> {
                changeMoveStatusHandle(itemStatus)
            }

            ReviewType.OVERTURN -> {
                changeOverturnStatusHandle(itemStatus)
            }
        }
    }

    /**
     * 看格子状态机
     */
    fun changeLookStatusHandle(itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        // NORMAL and HIDE start the matching animation. The two animator states toggle into each
        // other on each tap, and any other status falls back to the hide animation.
        return when (itemStatus) {
            GridItem2View.GridItemStatus.NORMAL -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR
            }

            else -> GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
        }
    }

    private fun changeMoveStatusHandle(gridItemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        // Same toggle as LOOK except that a static REVIEW_LOOK_HIDE has no case and falls to the
        // hide animation.
        return when (gridItemStatus) {
            GridItem2View.GridItemStatus.NORMAL -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_LOOK_SHOW_ANIMATOR
            }

            else -> GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
        }
    }

    fun changeOverturnStatusHandle(itemStatus: GridItem2View.GridItemStatus): GridItem2View.GridItemStatus {
        // The face-down state flips to the front animation and the two flip animators alternate.
        // Any other status resets to the static face-down state.
        return when (itemStatus) {
            GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE -> {
                GridItem2View.GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE_ANIMATOR
            }

            GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE_ANIMATOR -> {
                GridItem2View.GridItemStatus.REVIEW_OVERTURN_FRONT_ANIMATOR
            }

            else -> GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE
        }
    }

    /**
     * Returns false as soon as any item is hidden or hiding. An empty list counts as all shown.
     */
    fun isAllShow(dataSource: List<GridItem2Model>): Boolean {
        for (item in dataSource) {
            if (item.status == GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR
                || item.status == GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Returns false as soon as any item is face-down or turning face-down. An empty list counts as
     * all turned over.
     */
    fun isAllOverturn(dataSource: List<GridItem2Model>): Boolean {
        for (item in dataSource) {
            if (item.status == GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE
                || item.status == GridItem2View.GridItemStatus.REVIEW_OVERTURN_REVERSE_ANIMATOR
            ) {
                return false
            }
        }

        return true
    }

    /**
     * True if at least one item waits in REVIEW_MOVE_AWAIT. An empty list gives false.
     */
    fun isMoveStatus(dataSource: List<GridItem2Model>): Boolean {
        for (item in dataSource) {
            if (item.status == GridItem2View.GridItemStatus.REVIEW_MOVE_AWAIT) {
                return true
            }
        }

        return false
    }

    fun reviewMoveAwait(dataSource: List<GridItem2Model>, gridVo: GridVo) {
        // Marks each position YES or ERROR by whether its item's content equals the GridVo content
        // for that position. Positions past 8 compare against the empty string.
        for (index in 0 until dataSource.size) {
            val content = getContent(index, gridVo)
            val item = dataSource[index]
            if (item.content == content) {
                item.status = GridItem2View.GridItemStatus.REVIEW_MOVE_YES
            } else {
                item.status = GridItem2View.GridItemStatus.REVIEW_MOVE_ERROR
            }
        }
    }

    /**
     * 查询分类名
     */
    suspend fun getGroupingName(groupingId: Int): String {
        // Falls back to the default name when no grouping is found or it has no name.
        return (groupingBiz.getGrouping(groupingId)?.groupingName) ?: "待分类"
    }

    /**
     * Reading this property has a side effect: the first read saves the flag and returns true, and
     * every later read returns false, so it should be read only when the animation is about to be
     * shown.
     */
    val isShowReviewAnimation: Boolean get() {
        return if (SettingConstant.getSetting("first_review_animation", "").isEmpty()) {
            SettingConstant.save("first_review_animation", "1") // 避免重复显示动画
            true
        } else {
            false
        }
    }

    /**
     * Same one-shot rule as isShowReviewAnimation, keyed by its own setting.
     */
    val isShowOverAnimation: Boolean get() {
        return if (SettingConstant.getSetting("first_over_animation", "").isEmpty()) {
            SettingConstant.save("first_over_animation", "1") // 避免重复显示动画
            true
        } else {
            false
        }
    }

    /**
     * Same one-shot rule, keyed separately, so each of the three animations is tracked on its own.
     */
    val isShowMoveAnimation: Boolean get() {
        return if (SettingConstant.getSetting("first_move_animation", "").isEmpty()) {
            SettingConstant.save("first_move_animation", "1") // 避免重复显示动画
            true
        } else {
            false
        }
    }
}
