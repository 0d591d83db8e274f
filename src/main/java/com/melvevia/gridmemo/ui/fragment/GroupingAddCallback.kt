/*
 * Puts one of two fragment callbacks behind a single no-argument function type, chosen by which
 * public constructor is used.
 */
package com.melvevia.gridmemo.ui.fragment

import com.melvevia.gridmemo.pojo.vo.GridVo

internal class GroupingAddCallback private constructor(
    private val addGrouping: () -> Unit
) : () -> Unit {
    /**
     * Variant for the add fragment; the other one also captures a GridVo to pass along.
     */
    constructor(fragment: GridAddFragment) : this({ fragment.addGroupingCallback() })

    //分组新增回调
    constructor(fragment: ReviewEditFragment, gridVo: GridVo) : this({ fragment.addGroupingCallback(gridVo) })

    override fun invoke() {
        addGrouping()
    }
}
