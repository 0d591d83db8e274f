/*
 * Backs the home screen by passing grid and grouping queries, deletes and updates to the biz
 * layer, and by converting between the stored objects (GridVo, GroupingVo) and the screen models
 * (SudokuModel, GroupingModel). Grid lists can be filtered by grouping id, and the longest of a
 * grid's nine cells sets its font size. Grouping order is saved locally as a JSON list of local
 * ids under "grouping_sort" and then posted to the server as network ids. The only state it holds
 * is the biz and manager objects taken from the registries.
 */
package com.melvevia.gridmemo.ui.vm

import android.widget.PopupWindow
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.UpdateGroupingSortReqDTO
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.ui.view.sudoku.SudokuModel
import com.melvevia.gridmemo.utils.ConvertUtils
import com.melvevia.gridmemo.utils.ViewUtils

class HomeViewModel: ViewModel() {

    /**
     * These four dependencies are read from the registries once, when the view model is
     * constructed.
     */
    private val gridBiz: GridBiz = BizRegedit.gridBiz
    private val groupingBiz: GroupingBiz = BizRegedit.groupingBiz
    private val log: LogManager = ManagerRegedit.log
    private val httpManager: HttpManager = ManagerRegedit.httpManager

    /** 查询所有分组 */
    suspend fun queryGroupingVos(): List<GroupingVo> {
        return groupingBiz.query()
    }

    /** 查询所有方格 */
    suspend fun queryGridVos(count: Int): List<GridVo> {
        return gridBiz.query(count)
    }

    /** 查询所有未同步到网络的分组 */
    suspend fun queryGroupingNative():List<GroupingVo> {
        return groupingBiz.queryNative()
    }

    /** 查询所有未同步到网络的方格 */
    suspend fun queryGridNative(): List<GridVo> {
        return gridBiz.queryNative()
    }

    /** 同步方格中的分组id为分组network_id */
    suspend fun syncGridGroupingId(): Boolean {
        return gridBiz.syncGroupingId()
    }

    /** 删除格子 */
    suspend fun gridDelete(sudokuModel: SudokuModel): Boolean {
        var gridVo = convert(sudokuModel)
        // The delete result is widened to Int and any value of zero or more counts as success, so
        // a delete that touches no rows still returns true.
        var result = gridBiz.delete(gridVo).toInt()
        return result >= 0
    }

    /** 修改格子信息 */
    suspend fun editGridInfo(sudokuModel: SudokuModel): Boolean {
        log.d("HomeViewModel", "修改九宫格：原始数据=$sudokuModel")
        // This lookup only confirms that the grid exists; the update below writes the values
        // converted from sudokuModel, not the fetched record.
        var gridVo = gridBiz.getGridById(sudokuModel.id)
        if (gridVo == null) {
            log.e("HomeViewModel", "没找到要修改的格子索引！  $sudokuModel")
            return false
        }
        var editGridVo = convert(sudokuModel)
        var result = gridBiz.update(editGridVo).toInt()
        log.d("HomeViewModel", "格子修改结果=$result")
        return result >= 0
    }

    fun getPopupWindow(binding: ViewBinding): PopupWindow {
        return ViewUtils.getPopupWindow(binding)
    }

    fun convert(groupingModel: GroupingModel): GroupingVo {
        return GroupingVo(id = groupingModel.id, networkId = groupingModel.networkId,
            groupingIcon = groupingModel.groupingIcon, groupingName = groupingModel.groupingName)
    }

    fun convert(groupingVo: GroupingVo): GroupingModel {
        // The two leading positional false values are the same for every model built here.
        return GroupingModel(false, false, id = groupingVo.id, networkId = groupingVo.networkId,
            groupingIcon = groupingVo.groupingIcon, groupingName = groupingVo.groupingName,
            index = groupingVo.index)
    }

    fun getGroupingVos(groupingVoList: List<GroupingVo>): ArrayList<GroupingModel> {
        var groupingModels = ArrayList<GroupingModel>()
        groupingVoList.forEach { groupingVo ->
            groupingModels.add(convert(groupingVo))
        }
        return groupingModels
    }

    /**
     * 查询满足条件的格子
     * @param groupingId 分类id
     */
    fun getSudokuModels(gridVos: List<GridVo>, groupingId: Int?): ArrayList<SudokuModel> {
        var sudokuModels = ArrayList<SudokuModel>()
        gridVos.forEach { gridVo ->
            // 比较分组id是否相等。1.传入的ID=null查全部格子；2.传入的ID和格子分组ID相同，查询对应的格子
            if (groupingId != null && groupingId != gridVo.groupingId) {
                return@forEach
            }

            // The reflective conversion can return null; such grids are skipped without a log
            // entry, so the result may hold fewer grids than matched the grouping.
            var sudokuModel = getSudokuModel(gridVo) ?: return@forEach
            sudokuModels.add(sudokuModel)
        }
        return sudokuModels
    }

    private fun getSudokuModel(gridVo: GridVo): SudokuModel? {
        return ConvertUtils.convert(gridVo, SudokuModel::class.java)
    }

    /**
     * Copies every field by hand, unlike getSudokuModels, which goes through the reflective
     * ConvertUtils path.
     */
    fun convert(gridVo: GridVo): SudokuModel {
        return SudokuModel(
            gridVo.id, gridVo.networkId, gridVo.date, gridVo.gridName, gridVo.gridContent,
            gridVo.groupingId, gridVo.groupingNetworkId, gridVo.deleteFlag,

            gridVo.content1, gridVo.content2, gridVo.content3,
            gridVo.content4, gridVo.content5, gridVo.content6,
            gridVo.content7, gridVo.content8, gridVo.content9,
            gridVo.color, gridVo.contentChangeDate, gridVo.isReview
        )
    }

    /**
     * Field-by-field inverse of convert(GridVo), with the same argument order.
     */
    fun convert(sudokuModel: SudokuModel): GridVo {
        return GridVo(
            sudokuModel.id, sudokuModel.networkId, sudokuModel.date, sudokuModel.gridName,
            sudokuModel.gridContent, sudokuModel.groupingId, sudokuModel.groupingNetworkId,
            sudokuModel.deleteFlag,
            sudokuModel.content1, sudokuModel.content2, sudokuModel.content3,
            sudokuModel.content4, sudokuModel.content5, sudokuModel.content6,
            sudokuModel.content7, sudokuModel.content8, sudokuModel.content9,
            sudokuModel.color, sudokuModel.contentChangeDate, sudokuModel.isReview
        )
    }

    /** 查询分组名称，找不到分组时返回"待分类" */
    suspend fun getGroupingName(groupingId: Int): String {
        var grouping = groupingBiz.getGrouping(groupingId)
        // Falls back to "待分类" whenever no grouping is found for the id.
        return grouping?.groupingName ?: "待分类"
    }

    /**
     * 将从index开始的SudokuModel转成GridVo的集合
     */
    fun getGridVos(sudokuModels: List<SudokuModel>, index: Int): ArrayList<GridVo> {
        try {
            // An index equal to or past the size gives an empty list; for example, size 5 with
            // index 5 gives empty, and index 2 gives elements 2, 3 and 4.
            if (index >= sudokuModels.size) {
                return ArrayList()
            }
            var models = sudokuModels.subList(index, sudokuModels.size)
            return getGridVos(models)
        }catch (e: Exception) {
            log.e("HomeViewModel", "转换sudokuModels的时候出现了异常 index=$index  size=${sudokuModels.size}")
        }

        return ArrayList()
    }

    /**
     * 转换方法
     */
    private fun getGridVos(sudokuModels: List<SudokuModel>): ArrayList<GridVo> {
        // Copying into a new ArrayList means the loop iterates over a separate list rather than
        // over the subList view of the caller's list.
        var models = ArrayList(sudokuModels)
        var gridVos = ArrayList<GridVo>()
        models.forEach { sudokuModel ->
            var gridVo = convert2(sudokuModel)
            if (gridVo == null) {
                log.e("HomeViewModel", "sudokuModel转gridVo出现异常！ sudokuModel=$sudokuModel")
                return@forEach
            }
            gridVos.add(gridVo)
        }
        return gridVos
    }

    /**
     * 转换方法
     */
    private fun convert2(sudokuModel: SudokuModel): GridVo? {
        return ConvertUtils.convert(sudokuModel, GridVo::class.java)
    }

    /**
     * 根据字符长度计算文字大小
     */
    fun getTextSize(sudokuModel: SudokuModel): Float {
        // 13 is the default and is also the result when the longest cell exceeds 64 characters,
        // since no branch below matches.
        var textSize = 13
        var maxLen: Int

        // 1.计算最长的格子长度
        maxLen = if(sudokuModel.content1.length > 0) sudokuModel.content1.length else 0
        if (sudokuModel.content2.length > maxLen) {
            maxLen = sudokuModel.content2.length
        }
        if (sudokuModel.content3.length > maxLen) {
            maxLen = sudokuModel.content3.length
        }
        if (sudokuModel.content4.length > maxLen) {
            maxLen = sudokuModel.content4.length
        }
        if (sudokuModel.content5.length > maxLen) {
            maxLen = sudokuModel.content5.length
        }
        if (sudokuModel.content6.length > maxLen) {
            maxLen = sudokuModel.content6.length
        }
        if (sudokuModel.content7.length > maxLen) {
            maxLen = sudokuModel.content7.length
        }
        if (sudokuModel.content8.length > maxLen) {
            maxLen = sudokuModel.content8.length
        }
        if (sudokuModel.content9.length > maxLen) {
            maxLen = sudokuModel.content9.length
        }

        // Each six-character band lowers the size by one step, from 21 for up to 6 characters down
        // to 13 for 49 to 64; a longest cell of 20 characters falls in 19..24 and gives 18.
        when (maxLen) {
            in 49..64 -> textSize = 13
            in 43..48 -> textSize = 14
            in 37..42 -> textSize = 15
            in 31..36 -> textSize = 16
            in 25..30 -> textSize = 17
            in 19..24 -> textSize = 18
            in 13..18 -> textSize = 19
            in 7..12 -> textSize = 20
            in 0..6 -> textSize = 21
        }

        return textSize.toFloat()
    }

    /** 保存分组排序 */
    suspend fun saveGroupingSort(groupingModels: List<GroupingModel>) {
        // 1、保存本地
        var idList = ArrayList<Int>()
        var networkIdList: ArrayList<Int> = ArrayList<Int>()
        groupingModels.forEach { groupingModel ->
            idList.add(groupingModel.id)
            // A networkId of -1 marks a grouping with no server copy; it is left out here, so the
            // server list can be shorter than the local one.
            if (groupingModel.networkId != -1) {
                networkIdList.add(groupingModel.networkId)
            }
        }

        // The local order keeps every grouping's local id in the given list order, including those
        // without a network id.
        var json = ConvertUtils.convertJson(idList)
        SettingConstant.save("grouping_sort", json)

        // 2、请求网络
        val headers =  object : Respond<ArrayList<String>>(){}.javaClass
        // The local sort is already written before this call, so it stays stored whatever the
        // request does; the call's result is not used.
        httpManager.postJson(UpdateGroupingSortReqDTO(networkIdList), "/category_router/update_user_category_sort/", headers)
    }

    /**
     * 查询分组在网络上的id
     */
    suspend fun getGrouping(groupingId: Int): Int {
        var grouping = groupingBiz.getGrouping(groupingId)
        // Returns -1 when the grouping is missing, the same value treated as having no network id
        // in saveGroupingSort.
        if (grouping == null) {
            return -1
        }
        return grouping.networkId
    }

    /**
     * 是否显示操作引导界面
     */
    fun isShowOperatingGuideHandle(): Boolean {
        var isShowOperatingGuideHandle = SettingConstant.getSetting("is_show_operating_guideHandle", "")
        // The first call finds nothing stored, writes "1" and returns false; every later call
        // finds the stored value and returns true.
        if (isShowOperatingGuideHandle.isEmpty()) {
            SettingConstant.save("is_show_operating_guideHandle", "1")
            return false
        }
        return true
    }
}
