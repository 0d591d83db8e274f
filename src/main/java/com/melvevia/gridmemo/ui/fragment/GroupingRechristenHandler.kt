/*
 * Handles the outcome of renaming a grouping. A negative status only shows a toast. Otherwise it
 * copies the new icon and name onto the matching model in groupingData and refreshes that one
 * adapter row.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.MyApplication
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.view.grouping.GroupingModel
import com.melvevia.gridmemo.utils.ToastUtils

class GroupingRechristenHandler(
    private val groupingModel: GroupingModel,
    private val fragment: HomeFragment
) : (Int, GroupingVo) -> Unit {

    override fun invoke(status: Int, mGroupingVo: GroupingVo) {
        // Any negative status counts as failure and leaves the model untouched.
        if (status < 0) {
            ToastUtils.showShortToast(
                MyApplication.mContext,
                "重命名失败！"
            )
            return
        }
        // The row is found by id: a reload fills groupingData with new copies of the models.
        val groupingModel = fragment.groupingData.firstOrNull { it.id == this.groupingModel.id } ?: this.groupingModel
        groupingModel.groupingIcon = mGroupingVo.groupingIcon
        groupingModel.groupingName = mGroupingVo.groupingName
        // The position is looked up after the update so the refresh targets the row now shown;
        // indexOf finds no match when the fallback model is not in groupingData.
        val index = fragment.groupingData.indexOf(groupingModel)
        if (index == -1) {
            ToastUtils.showShortToast(
                MyApplication.mContext,
                "修改分类索引出现异常！"
            )
            return
        }

        // Passing the model as payload lets the adapter do a partial rebind of this row instead of
        // a full one.
        fragment.groupingAdapter.notifyItemChanged(
            index, groupingModel
        )
    }

}
