package com.melvevia.gridmemo.pojo.entity

/**
 * One memo grid: name, short intro and nine content slots. id starts at 0, networkId and grouping
 * ids start at -1. color is Long so GridColor values fit; its 0L default matches no GridColor
 * entry.
 */
class GridEntity {

    /**
     * [id] 方格id
     */
    var id: Int = 0
    /**
     * [networkId] 网络主键id
     */
    var networkId: Int = -1
    /**
     * [color] 方格颜色
     */
    var color: Long = 0L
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
     * [contentChangeDate] 内容修改时间
     */
    var contentChangeDate: Long = 0

    /**
     * [deleteFlag] 是否删除
     */
    var deleteFlag: Int = 0

    /**
     * [groupingId] 分组Id
     */
    var groupingId: Int = -1

    /**
     * [groupingNetworkId] 分组网络Id
     */
    var groupingNetworkId: Int = -1

    /**
     * [isReview] 是否想起来了(回顾用)
     */
    var isReview: Boolean = false
}
