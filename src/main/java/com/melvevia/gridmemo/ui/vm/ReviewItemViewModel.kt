/*
 * Backs the review screen. It fetches the review summary from the server, joins each returned item
 * with the local grid that has the same network id, and wraps the result in a ReviewItemVo. The
 * list from requestReviewData is then split into tabs by review type, and single grids are updated
 * or deleted through gridBiz. Collaborators come from the shared registries, and the class keeps
 * no mutable state of its own.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.GetReviewItemReqDTO
import com.melvevia.gridmemo.pojo.dto.res.GetReviewItemResDTO
import com.melvevia.gridmemo.pojo.menum.ReviewGridCode
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.pojo.vo.ReviewItemVo
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.ui.view.review.ReviewGridModel
import com.melvevia.gridmemo.utils.ConvertUtils

/**
 * @Description: 复习数据管理页面
 */
class ReviewItemViewModel : ViewModel() {
    private val log: LogManager = ManagerRegedit.log
    private val gridBiz: GridBiz = BizRegedit.gridBiz
    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz
    private var httpManager = ManagerRegedit.httpManager
    /**
     * Anonymous classes have an empty simple name, so the full class name is used as the log tag
     * instead.
     */
    private val tag: String = if (javaClass.isAnonymousClass) javaClass.name else javaClass.simpleName

    suspend fun updateGrid(reviewGridModel: ReviewGridModel): Boolean {
        // A failed conversion returns false without touching storage. Any non-negative update
        // count counts as success, so zero affected rows still yields true, unlike delete.
        return gridBiz.update(ConvertUtils.convert(reviewGridModel, GridVo::class.java) ?: return false) >= 0
    }

    suspend fun gridDelete(reviewGridModel: ReviewGridModel): Boolean {
        // This uses the convert overload below, and it succeeds only if at least one row was
        // removed.
        return gridBiz.delete(convert(reviewGridModel) ?: return false) > 0
    }

    /**
     * Only the id, network id, icon, name and index are copied. The three boolean flags start
     * false and the other numeric slots start at zero.
     */
    fun convert(groupingVo: GroupingVo): GroupingModel {
        return GroupingModel(
            false,
            false,
            false,
            groupingVo.id,
            groupingVo.networkId,
            groupingVo.groupingIcon,
            groupingVo.groupingName,
            0,
            0,
            groupingVo.index,
            0)
    }

    fun convert(model: ReviewGridModel): GridVo? {
        return ConvertUtils.convert(model, GridVo::class.java)
    }

    suspend fun requestReviewData(groupingId: Int): ReviewItemVo? {
        // A groupingId of -1 means no grouping filter, so the request carries a null id.
        val getReviewItemReqDTO = GetReviewItemReqDTO(if (groupingId == -1) null else groupingId)
        val httpRespondReviewItemDTO = httpManager.postJson(
            getReviewItemReqDTO,
            "/review_grid/get_review_history_by_category/",
            object : Respond<GetReviewItemResDTO>() {}.javaClass)
        // A missing response, a non-200 code and an empty payload each log an error and return
        // null, so callers cannot tell them apart.
        if (httpRespondReviewItemDTO == null) {
            log.e(tag, "没有获取到复习数据！")
            return null
        }
        if (httpRespondReviewItemDTO.code != 200) {
            log.e(tag, "获取到的复习数据响应出现问题！")
            return null
        }
        val reviewItemDTO = httpRespondReviewItemDTO.data
        if (reviewItemDTO == null) {
            log.e(tag, "没有获取到承载的复习数据！")
            return null
        }
        val res: ArrayList<ReviewGridModel> = ArrayList()
        // Each item's itemId is matched against local grids by network id. Items with no local
        // grid, or that fail conversion, are skipped, so the list can be shorter than grids.
        for (reviewHistoryItem in reviewItemDTO.grids) {
            log.d(tag, "获得的数据$reviewHistoryItem")
            val grid = gridBiz.getGridByNetworkId(reviewHistoryItem.itemId)
            if (grid == null) {
                log.e(tag, "没有在本地查询到格子数据=$reviewHistoryItem")
                continue
            }
            val reviewGridModel = ConvertUtils.convert(grid, ReviewGridModel::class.java)
            if (reviewGridModel == null) {
                log.e(tag, "查询本地数据转换失败！")
                continue
            }
            reviewGridModel.reps = reviewHistoryItem.reps
            reviewGridModel.reviewType = reviewHistoryItem.reviewType
            reviewGridModel.nextReviewContent = reviewHistoryItem.nextReviewContent
            // A missing next review date becomes an empty string.
            reviewGridModel.nextReviewDate = reviewHistoryItem.nextReviewDate ?: ""
            res.add(reviewGridModel)
        }
        // The counters are passed through from the server unchanged and are not recomputed from
        // res, so they can disagree with the list size after skips.
        return ReviewItemVo(
            reviewItemDTO.totalToReview,
            reviewItemDTO.completedToday,
            reviewItemDTO.notReviewedToday,
            reviewItemDTO.overdueNotReviewed,
            res)
    }

    /**
     * ALL returns a shallow copy. ALREADY, TODAY and OVERDUE keep reviewType 1, 2 and 3; for
     * example, types [1,3,3] with OVERDUE give two items.
     */
    fun getReviewItemModel(dataSource: ArrayList<ReviewGridModel>, reviewCode: ReviewGridCode): ArrayList<ReviewGridModel> {
       return when (reviewCode) {
            ReviewGridCode.ALL -> {
                ArrayList(dataSource)
            }
            ReviewGridCode.ALREADY -> {
                getReviewItemModel(dataSource, 1)
            }
            ReviewGridCode.TODAY -> {
                getReviewItemModel(dataSource, 2)
            }
            ReviewGridCode.OVERDUE -> {
                getReviewItemModel(dataSource, 3)
            }
        }
    }

    /**
     * Input order is kept, and the returned list shares the same model instances with dataSource.
     */
    private fun getReviewItemModel(dataSource: ArrayList<ReviewGridModel>, reviewType: Int): ArrayList<ReviewGridModel> {
        val res = ArrayList<ReviewGridModel>()
        for (model in dataSource) {
            if (model.reviewType == reviewType) {
                res.add(model)
            }
        }
        return res
    }

    suspend fun getGroupingName(groupingId: Int): String {
        // An unknown grouping id falls back to the fixed label below instead of null.
        var knowledgeClassifyVo = groupingBiz.getGrouping(groupingId)
        if (knowledgeClassifyVo == null) {
            return "待分类"
        }
        return knowledgeClassifyVo.groupingName
    }
}
