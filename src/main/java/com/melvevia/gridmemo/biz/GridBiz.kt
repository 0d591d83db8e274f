/*
 * Declares the suspend contract for adding, changing, removing and looking up GridVo records, so
 * every call must come from a coroutine. Add, update, delete and query each have a plain form plus
 * Native and Network forms taking the same input, and the lookups return a nullable GridVo.
 */
package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.pojo.vo.GridVo

/**
 * @Description: Grid类的业务逻辑
 */
interface GridBiz {

    /**
     * 新增
     */
    suspend fun add(gridVo: GridVo): Int
    suspend fun addNative(gridVo: GridVo): Int
    suspend fun addNetwork(gridVo: GridVo): Int

    /**
     * 修改
     */
    suspend fun update(gridVo: GridVo): Int
    suspend fun updateNative(gridVo: GridVo): Int
    suspend fun updateNetwork(gridVo: GridVo): Int

    /**
     * 删除
     */
    suspend fun delete(gridVo: GridVo): Int
    suspend fun deleteNative(gridVo: GridVo): Int
    suspend fun deleteNetwork(gridVo: GridVo): Int
    /**
     * Unlike the other deletions, this returns Unit, so callers get no count back.
     */
    suspend fun deleteAll()

    /**
     * 查询
     * @param count
     */
    suspend fun query(count: Int = Int.MAX_VALUE): List<GridVo>
    suspend fun queryNative(): List<GridVo>
    /**
     * An omitted count defaults to Int.MAX_VALUE, which sets no practical limit; queryNative takes
     * no count at all.
     */
    suspend fun queryNetwork(count: Int = Int.MAX_VALUE): List<GridVo>

    /**
     * 根据id查询Grid
     * @param gridId Grid的id
     */
    suspend fun getGridById(gridId: Int): GridVo?
    suspend fun getGridByNetworkId(networkId: Int): GridVo?
    suspend fun getGridVoByName(gridName: String): GridVo?

    /**
     * 同步groupingId
     */
    suspend fun syncGroupingId(): Boolean

}
