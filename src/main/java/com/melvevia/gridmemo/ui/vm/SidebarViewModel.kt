/*
 * Loads sidebar groupings through the grouping business object and maps each GroupingVo into a
 * GroupingModel for display, copying id, network id, icon, name and index.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel

class SidebarViewModel : ViewModel() {

    private val groupingBiz = BizRegedit.groupingBiz

    // query groupings
    suspend fun queryGroupingVos(): MutableList<GroupingVo> {
        return groupingBiz.query()
    }

    /**
     * Keeps the input order; an empty list gives an empty result.
     */
    fun getGroupingVos(groupingVoList: MutableList<GroupingVo>): ArrayList<GroupingModel> {
        val res: ArrayList<GroupingModel> = arrayListOf()
        for (t in groupingVoList) {
            res.add(convert(t))
        }
        return res
    }

    fun convert(groupingVo: GroupingVo): GroupingModel {
        // Both leading positional flags start as false for every converted grouping.
        return GroupingModel(
            false, false,
            id = groupingVo.id,
            networkId = groupingVo.networkId,
            groupingIcon = groupingVo.groupingIcon,
            groupingName = groupingVo.groupingName,
            index = groupingVo.index
        )
    }




}
