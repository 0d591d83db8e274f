package com.melvevia.gridmemo.pojo.entity

/**
 * Same name, intro and nine content slots as GridEntity, without color, grouping, review or
 * change-time fields. The extra index field starts at -1, the no-change value.
 */
class GridModelEntity {
    /**
     * [id] 方格id
     */
    var id: Int = 0

    /**
     * [networkId] 网络主键id
     */
    var networkId: Int = -1

    /**
     * [gridName] 方格名称
     */
    var gridName: String = ""

    /**
     * [gridContent] 方格简单介绍
     */
    var gridContent: String = ""
    /**
     * [content1] 记忆内容
     */
    var content1: String = ""

    /**
     * [content2] 记忆内容
     */
    var content2: String = ""

    /**
     * [content3] 记忆内容
     */
    var content3: String = ""

    /**
     * [content4] 记忆内容
     */
    var content4: String = ""

    /**
     * [content5] 记忆内容
     */
    var content5: String = ""

    /**
     * [content6] 记忆内容
     */
    var content6: String = ""

    /**
     * [content7] 记忆内容
     */
    var content7: String = ""

    /**
     * [content8] 记忆内容
     */
    var content8: String = ""

    /**
     * [content9] 记忆内容
     */
    var content9: String = ""

    /**
     * [date] 创建时间
     */
    var date: Long = 0
    /**
     * [deleteFlag] 是否删除
     */
    var deleteFlag: Int = 0

    /**
     * [index] 索引（那个方格被改变了）-1 都没变；
     */
    var index: Int = -1
}
