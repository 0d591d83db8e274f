/*
 * Reports the chosen item's groupingId to the callback, or -1 when the model is null, then
 * dismisses impl.selectGrouping if it is set.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.ui.view.groupingItem.GroupingItemModel

internal class SelectGroupingNo(
    private val selectCallback: (Int) -> Unit,
    private val impl: PopWindowBizImpl
) : (GroupingItemModel?) -> Unit {
    override fun invoke(model: GroupingItemModel?) {
        selectCallback(model?.groupingId ?: -1)
        impl.selectGrouping?.dismiss()
    }
}
