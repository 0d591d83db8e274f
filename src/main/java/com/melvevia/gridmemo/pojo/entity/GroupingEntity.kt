package com.melvevia.gridmemo.pojo.entity

/**
 * 方格分组
 */
class GroupingEntity {

    /**
     * [id] 分组id
     */
    var id: Int = 0

    /**
     * [networkId] 网络主键id
     */
    var networkId: Int = -1

    /**
     * [groupingName] 分组名称
     */
    var groupingName: String = ""

    /**
     * [groupingIcon] 分组图标
     */
    var groupingIcon: String = ""

    /**
     * [changeTime] 修改时间
     */
    var changeTime: Long = 0

    /**
     * [deleteFlag] 是否删除
     */
    var deleteFlag: Int = 0

    /**
     * [upIndexId] 上一位置
     */
    var upIndexId: Int = -1

    /**
     * [nextIndexId] 下一位置
     */
    var nextIndexId: Int = -1

    /**
     * [index] 位置
     */
    var index: Int? = -1
}
