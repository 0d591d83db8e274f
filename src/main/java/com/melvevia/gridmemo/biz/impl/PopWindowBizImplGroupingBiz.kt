/*
 * Returns BizRegedit.groupingBiz on each invoke, reading it anew every call instead of keeping its
 * own copy.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.biz.GroupingBiz

private object PopWindowBizImplGroupingBiz : () -> GroupingBiz {

    override fun invoke(): GroupingBiz {
        return BizRegedit.groupingBiz
    }

}
