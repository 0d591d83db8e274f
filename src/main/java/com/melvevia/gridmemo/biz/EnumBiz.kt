package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.pojo.menum.GridColor

/**
 * @Description: Enum 类的相关业务逻辑
 */
interface EnumBiz {

    /**
     * 根据颜色索引来找到对应背景色
     * @param color: 背景色索引
     */
    fun getGridColor(color: Long): GridColor

}
