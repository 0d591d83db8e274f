/*
 * Orders GridVo by date, newest first, by passing the arguments to compareValues in reverse; null
 * dates sort last.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.pojo.vo.GridVo

class GridVoDateDescendingComparator : Comparator<GridVo> {
    override fun compare(model: GridVo, modelPlus: GridVo): Int {
        return compareValues(modelPlus.date, model.date)
    }
}
