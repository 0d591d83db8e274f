/*
 * Searches the locally stored grids for a text and wraps each hit as a SearchModel for the search
 * screen. getSearchItems asks getSearchGrids for matches, copies every field of each GridVo into a
 * new SearchModel through convert, and stamps the search text on each one as searchCode. Matching
 * is a plain, case-sensitive substring test over gridName and content1 through content9, and
 * gridContent is not searched.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.view.search.SearchModel

class SearchViewModel : ViewModel() {
    private val gridBiz = BizRegedit.gridBiz

    /**
     * Results keep the order returned by gridBiz.queryNative. An empty search string matches every
     * grid, because contains with an empty string is always true.
     */
    suspend fun getSearchItems(search: String): List<SearchModel> {
        val result = ArrayList<SearchModel>()
        val searchGrids = getSearchGrids(search)
        for (gridVo in searchGrids){
            val model = convert(gridVo)
            model.searchCode = search
            result.add(model)
        }

        return result
    }

    private suspend fun getSearchGrids(search: String): List<GridVo> {
        val result = ArrayList<GridVo>()
        val grids = gridBiz.queryNative()
        // Fields are checked in order, and the first hit adds the grid and skips the rest, so a
        // grid that matches in several fields appears only once. For example, a grid matching
        // "cat" in both gridName and content3 is added when gridName is tested.
        for (grid in grids){
            if (grid.gridName.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content1.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content2.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content3.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content4.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content5.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content6.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content7.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content8.contains(search)) {
                result.add(grid)
                continue
            }
            if (grid.content9.contains(search)) {
                result.add(grid)
            }
        }

        return result
    }

    /**
     * Copies fields one by one and leaves searchCode for the caller to set.
     */
    private fun convert(gridVo: GridVo): SearchModel{
        val searchModel = SearchModel()

        searchModel.id = gridVo.id
        searchModel.networkId = gridVo.networkId
        searchModel.date = gridVo.date
        searchModel.gridName = gridVo.gridName
        searchModel.gridContent = gridVo.gridContent
        searchModel.deleteFlag = gridVo.deleteFlag
        searchModel.content1 = gridVo.content1
        searchModel.content2 = gridVo.content2
        searchModel.content3 = gridVo.content3
        searchModel.content4 = gridVo.content4
        searchModel.content5 = gridVo.content5
        searchModel.content6 = gridVo.content6
        searchModel.content7 = gridVo.content7
        searchModel.content8 = gridVo.content8
        searchModel.content9 = gridVo.content9
        searchModel.color = gridVo.color
        searchModel.contentChangeDate = gridVo.contentChangeDate
        searchModel.isReview = gridVo.isReview

        return searchModel
    }
}
