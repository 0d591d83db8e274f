package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.pojo.vo.GroupingVo

/**
 * @Description: Grouping 类的业务逻辑
 */
interface GroupingBiz {

    /**
     * 新增分组
     * @param groupingVo
     */
    suspend fun add(groupingVo: GroupingVo): Int
    suspend fun addNative(groupingVo: GroupingVo): Int
    suspend fun addNetwork(groupingVo: GroupingVo): Int

    /**
     * 逻辑删
     * @param groupingVo
     * @return
     */
    suspend fun delete(groupingVo: GroupingVo): Int
    /**
     * delete is documented as a logical delete. deleteAll, by contrast, returns no count of
     * affected rows.
     */
    suspend fun deleteNative(groupingVo: GroupingVo): Int
    suspend fun deleteNetwork(groupingVo: GroupingVo): Int

    /**
     * 修改分组信息
     * @param groupingVo
     * @return
     */
    suspend fun update(groupingVo: GroupingVo): Int
    suspend fun updateNative(groupingVo: GroupingVo): Int
    suspend fun updateNetwork(groupingVo: GroupingVo): Int

    /**
     * 查询所有分组信息
     */
    suspend fun query(): MutableList<GroupingVo>
    /**
     * Unlike GridBiz.query, grouping queries take no count, so callers cannot cap how many are
     * returned.
     */
    suspend fun queryNative(): List<GroupingVo>
    suspend fun queryNetwork(): List<GroupingVo>

    /**
     * 清空所有的分组信息
     */
    suspend fun deleteAll()

    /**
     * 根据id查询分组信息
     * @param groupingId
     * @return
     */
    suspend fun getGrouping(groupingId: Int): GroupingVo?

    /**
     * 根据名字来查询grouping 如果存在返回值不为空
     * @param groupingName grouping名字
     */
    suspend fun getGroupingByName(groupingName: String): GroupingVo?

    /**
     * 根据networkId查找grouping
     * @param networkId
     */
    suspend fun getGroupingByNetworkId(networkId: Int): GroupingVo?

}
