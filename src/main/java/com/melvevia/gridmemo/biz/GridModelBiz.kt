package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.pojo.vo.GridModelVo

/**
 * @Description: GridModel 类的业务逻辑
 */
interface GridModelBiz {

    /**
     * 新增模板
     * @param gridModelVo
     */
    suspend fun addModels(gridModelVo: GridModelVo): Int

    /**
     * 修改模型
     * @param gridModelVo
     * @return
     */
    suspend fun updateModels(gridModelVo: GridModelVo): Int

    /**
     * 真正删除模型
     * @param gridModelVo
     * @return
     */
    suspend fun deleteModels(gridModelVo: GridModelVo): Int

    /**
     * 获取模型
     * @param id
     * @return
     */
    suspend fun getGridModel(id: Int): GridModelVo?

    /**
     * 查询所有模型
     */
    suspend fun getAllModels(): List<GridModelVo>

    /**
     * 查询所有模型并且进行排序
     */
    suspend fun getAllModelsSort(): List<GridModelVo>

    /**
     * 查询被逻辑删除的所有grid模板
     * @return
     */
    suspend fun getDeleteModels(): List<GridModelVo>

    /**
     * 模型刷新顺序
     * @param gridModelVos
     */
    suspend fun sortRefresh(gridModelVos: List<GridModelVo>): Int

    /**
     * 根据名字查找模板
     * @param name
     */
    suspend fun getGridModelByName(name: String): GridModelVo?

    /**
     * 根据networkId查找模型
     * @param networkId
     */
    suspend fun getGridModelByNetworkId(networkId: Int): GridModelVo?

    /**
     * 清空
     */
    suspend fun deleteAll()

}
