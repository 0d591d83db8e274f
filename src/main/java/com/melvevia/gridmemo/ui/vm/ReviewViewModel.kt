/*
 * Loads per-category review summaries from the server and turns them into list rows for a review
 * screen. The public getReviewDataSource posts a request, converts each returned entry into a
 * ReviewItemModel and drops rows with nothing to review. It then filters by the requested
 * ReviewCode: rows still short of their count, rows whose count is reached, or all rows. Each
 * row's icon is looked up through groupingBiz by category id, with a folder emoji as the fallback.
 * A null result means the request failed, while an empty list means the server answered but sent
 * no data.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.GetReviewGroupingReqDTO
import com.melvevia.gridmemo.pojo.dto.res.GetReviewGroupingResDTO
import com.melvevia.gridmemo.pojo.menum.ReviewCode
import com.melvevia.gridmemo.ui.view.review.ReviewItemModel

class ReviewViewModel : ViewModel() {
    private val log = ManagerRegedit.log
    private val httpManager = ManagerRegedit.httpManager

    private val groupingBiz = BizRegedit.groupingBiz

    fun getTitleName(reviewCode: ReviewCode): String {
        return when(reviewCode){
            ReviewCode.ALL -> "复习总览"
            ReviewCode.NO -> "待复习"
            ReviewCode.ALREADY -> "已复习"
        }
    }

    /**
     * Returns null only when the fetch failed. The when is exhaustive over ReviewCode, so adding a
     * code needs a new branch here and in getTitleName.
     */
    suspend fun getReviewDataSource(reviewCode: ReviewCode): List<ReviewItemModel>? {
        val dataSource = getReviewDataSource() ?: return null
        return when(reviewCode){
            ReviewCode.ALL -> {
                dataSource
            }
            ReviewCode.NO -> {
                getNoReviewDataSource(dataSource)
            }
            ReviewCode.ALREADY -> {
                getAlreadyReviewDataSource(dataSource)
            }
        }
    }

    /**
     * A row is pending while alreadyCount differs from itemCount: 3 of 5 done is pending, 5 of 5
     * is not.
     */
    private fun getNoReviewDataSource(dataSource: List<ReviewItemModel>): List<ReviewItemModel> {
        return ArrayList(dataSource
            .filter{ it.itemCount != it.alreadyCount }
            .map { it }
        )
    }

    private fun getAlreadyReviewDataSource(dataSource: List<ReviewItemModel>): List<ReviewItemModel> {
        return ArrayList(dataSource
            .filter{ it.itemCount == it.alreadyCount }
            .map { it }
        )
    }

    private suspend fun getReviewDataSource(): List<ReviewItemModel>? {
        val req = GetReviewGroupingReqDTO()
        val respond = httpManager.postJson(req, "/review_grid/get_review_history_summary/",
            object : Respond<ArrayList<GetReviewGroupingResDTO>>() {}.javaClass)

        // Anonymous classes have an empty simpleName, so the log tag falls back to the full class
        // name for them.
        val tag = if (javaClass.isAnonymousClass){
            javaClass.name
        }else{
            javaClass.simpleName
        }
        if (respond == null || respond.code != 200){
            log.e(tag, "请求复习数据失败！ respond:$respond")
            return null
        }
        val respondData = respond.data
        if (respondData == null || respondData.isEmpty()){
            log.e(tag, "请求复习数据成功，但没有数据！ respond:$respond")
            return arrayListOf()
        }

        //筛选出具有复习历史的笔记本
        val gridGroupings = ArrayList<ReviewItemModel>()
        for (item in respondData){
            val groupingModel = getReviewItemModel(item)
            if (groupingModel.itemCount == 0) continue
            gridGroupings.add(groupingModel)
        }

        return gridGroupings
    }

    private suspend fun getReviewItemModel(respond: GetReviewGroupingResDTO): ReviewItemModel {
        val model = ReviewItemModel()

        // A missing categoryId becomes -1, which getGroupingIcon treats as having no local
        // grouping.
        model.id = respond.categoryId ?: -1
        model.itemCount = respond.totalToReview
        model.alreadyCount = respond.completedToday
        model.name = respond.categoryName
        model.icon = getGroupingIcon(model.id)

        return model
    }

    private suspend fun getGroupingIcon(id: Int): String {
        if (id == -1) return "📂"
        val groupingVo = groupingBiz.getGroupingByNetworkId(id) ?: return "📂"
        return groupingVo.groupingIcon.ifEmpty { "📂" }
    }

}
