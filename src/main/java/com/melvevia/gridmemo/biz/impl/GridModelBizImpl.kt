/*
 * Sits between the GridModelDAO and callers, converting stored GridModelEntity rows to GridModelVo
 * values and back, field by field. Each method tolerates a null DAO: lookups give null, list
 * queries give an empty list, and writes give -1 or do nothing. getAllModelsSort loads every
 * model, orders it by index with a selection sort and logs the list before and after. sortRefresh
 * writes back only the models that are missing from storage or whose stored index differs from the
 * one passed in.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.DaoRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.biz.GridModelBiz
import com.melvevia.gridmemo.orm.dao.GridModelDAO
import com.melvevia.gridmemo.pojo.entity.GridModelEntity
import com.melvevia.gridmemo.pojo.vo.GridModelVo

class GridModelBizImpl : GridModelBiz {

    /**
     * Fetched once at construction and possibly null, which is why every method checks it before
     * touching storage.
     */
    private val dao: GridModelDAO? = DaoRegedit.getGridModelsDAO()

    //日志标签，超过 23 个字符时截断
    private val tag: String
        get() = if (!GridModelBizImpl::class.java.isAnonymousClass) {
            // Non-anonymous classes keep the first 23 characters of the simple name.
            val name = GridModelBizImpl::class.java.simpleName
            if (name.length <= 23) name else name.substring(0, 23)
        } else {
            val name = GridModelBizImpl::class.java.name
            // Anonymous classes keep the last 23 characters of the full name; for example, a
            // 30-character name loses its first 7.
            if (name.length <= 23) name else name.substring(name.length - 23, name.length)
        }

    /**
     * Returns null both when the DAO is missing and when no row has this id, so callers cannot
     * tell these cases apart.
     */
    override suspend fun getGridModel(id: Int) =if (dao !=null) {
        val entity = dao.getEntity(id)
        if (entity ==null) null else this.convert(entity) }
    else null

    override suspend fun getGridModelByNetworkId (networkId:Int):GridModelVo? =if (dao !=null) {
        val entity = dao.getEntityByNetworkId(networkId)
        if (entity ==null) null else this.convert(entity) }
    else null

    override suspend fun getGridModelByName(name: String) =if (dao !=null) {
        val entity = dao.getEntityByName(name)
        if (entity ==null) null else this.convert(entity) }
    else null

    /**
     * A null DAO or a null query result becomes an empty list through the list convert.
     */
    override suspend fun getAllModels() =convert(dao?.getGridModels())

    override suspend fun getAllModelsSort(): List<GridModelVo> {

        val list= ArrayList<GridModelVo>()

        // Copied into a mutable list so the sort below can swap elements in place.
        list.addAll(getAllModels())
        list.forEach {
            ManagerRegedit.getLog().d(tag, "查询：$it")
        }

        //这里是选择排序
        var max:Int
        for(i in list.indices){
            // max tracks the position of the smallest index in the unsorted tail. For example,
            // indexes 3, 1, 2 become 1, 3, 2 and then 1, 2, 3, giving ascending order after two
            // swaps.
            max=i
            for(j in i+1 until list.size){
                if(list[j].index<list[max].index){
                    max=j
                }
            }
            if (max!=i){
                //交换两个元素
                list[i]=list[max].also {
                    list[max]=list[i]
                }
            }
        }
        ManagerRegedit.getLog().d(tag, "查询：=============================")
        list.forEach {
            ManagerRegedit.getLog().d(tag, "查询：$it")
        }
        return list
    }

    override suspend fun getDeleteModels() =convert(dao?.getGridModelsDelete())

    /**
     * -1 means no DAO was available; otherwise the DAO's result is passed through.
     */
    override suspend fun deleteModels(gridModelVo: GridModelVo) = dao?.delete(convert(gridModelVo))?: -1

    override suspend fun updateModels(gridModelVo: GridModelVo) = dao?.update(convert(gridModelVo))?:-1

    /**
     * The insert result is narrowed with toInt before it is returned; -1 when no DAO exists.
     */
    override suspend fun addModels(gridModelVo: GridModelVo) = dao?.insert(convert(gridModelVo))?.run { toInt() }?: -1

    override suspend fun deleteAll() {
        dao?.deleteAll()
    }

    override suspend fun sortRefresh(gridModelVos: List<GridModelVo>): Int {
                for (vo in gridModelVos){
                    // Writes happen only when the id is not found or its stored index differs, so
                    // unchanged rows cause no update; the method returns 0 whatever the updates
                    // return.
                    val thisVo = getGridModel(vo.id)
                    if (thisVo==null){
                        updateModels(vo)
                    } else if (thisVo.index != vo.index) {
                        updateModels(vo)
                    }
                }

        return 0
    }

//类型转换
    private fun convert(gridModelEntity: GridModelEntity) = GridModelVo(
        gridModelEntity.id,
        gridModelEntity.networkId,
        gridModelEntity.date,
        gridModelEntity.gridName,
        gridModelEntity.gridContent,
        gridModelEntity.deleteFlag,
        gridModelEntity.content1,
        gridModelEntity.content2,
        gridModelEntity.content3,
        gridModelEntity.content4,
        gridModelEntity.content5,
        gridModelEntity.content6,
        gridModelEntity.content7,
        gridModelEntity.content8,
        gridModelEntity.content9,
        gridModelEntity.index
    )

    /**
     * Every field of the entity must be copied here and in the entity-to-vo convert, or values are
     * lost in one direction.
     */
    private fun convert(gridModelVo: GridModelVo): GridModelEntity {
        return GridModelEntity().apply {
            this.id = gridModelVo.id
            this.networkId = gridModelVo.networkId
            this.date = gridModelVo.date
            this.gridName = gridModelVo.gridName
            this.gridContent = gridModelVo.gridContent
            this.deleteFlag = gridModelVo.deleteFlag
            this.content1 = gridModelVo.content1
            this.content2 = gridModelVo.content2
            this.content3 = gridModelVo.content3
            this.content4 = gridModelVo.content4
            this.content5 = gridModelVo.content5
            this.content6 = gridModelVo.content6
            this.content7 = gridModelVo.content7
            this.content8 = gridModelVo.content8
            this.content9 = gridModelVo.content9
            this.index = gridModelVo.index
        }
    }

    private fun convert(gridModelEntity: List<GridModelEntity>?):List<GridModelVo>{
        val list=ArrayList<GridModelVo>()
        // A null input returns the empty list at once.
        gridModelEntity?: return list
        for (gridModel in gridModelEntity) {
        list.add(convert(gridModel))
        }
        return list
    }
}
