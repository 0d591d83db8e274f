/*
 * Keeps grouping records in a local database in step with a remote category service. Add, update
 * and delete first call the remote endpoint and then write through the DAO. Query runs a full sync
 * in four steps: retry pending deletions, push local-only groupings, pull remote ones, then order
 * the local list by a saved id list. Local and remote rows are linked by networkId, where -1 means
 * the grouping has no remote counterpart yet. Native methods report failure with -201, -202 or
 * -203, and network methods report failure with -1.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.DaoRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.orm.dao.GroupingDAO
import com.melvevia.gridmemo.pojo.dto.req.AddGroupingReqDTO
import com.melvevia.gridmemo.pojo.dto.req.DeleteGroupingReqDTO
import com.melvevia.gridmemo.pojo.dto.req.GetGroupingReqDTO
import com.melvevia.gridmemo.pojo.dto.req.UpdateGroupingReqDTO
import com.melvevia.gridmemo.pojo.dto.res.BaseResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetAddGroupingResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetGroupingResDTO
import com.melvevia.gridmemo.pojo.entity.GroupingEntity
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.utils.ConvertUtils

class GroupingBizImpl2 : GroupingBiz {
    /**
     * 数据异常
     */
    private val dataException = -201

    /**
     * dao拿不到异常
     */
    private val daoError = -202

    /**
     * sql异常
     */
    private val sqlException = -203

    /**
     * Built on first use, so groupingLogProvider() is not called until something is logged.
     */
    private val log: LogManager by lazy {
        groupingLogProvider()
    }

    /**
     * May be null. Each method that needs it copies it into a local val so the null check
     * smart-casts, and then returns daoError, null or an empty list instead of throwing.
     */
    private val groupingDAO: GroupingDAO? = DaoRegedit.getGroupingDAO()

    private val httpManager: HttpManager = ManagerRegedit.getHttpManager()

    /**
     * 日志标签
     */
    private val TAG: String
        get() = if (!GroupingBizImpl2::class.java.isAnonymousClass) {
            "GroupingBizImpl2"
        } else {
            GroupingBizImpl2::class.java.name
        }

    /**
     * Returns null when the DAO is missing, no row matches, or the entity cannot be converted.
     */
    override suspend fun getGrouping(groupingId: Int): GroupingVo? {
        val groupingEntity = groupingDAO?.getEntity(groupingId)
        return if (null != groupingEntity)
            getGroupingVo(groupingEntity)
        else
            null
    }


    override suspend fun getGroupingByNetworkId(networkId: Int): GroupingVo? {
        val groupingEntity = groupingDAO?.getEntityByNetworkId(networkId)
        return if (null != groupingEntity)
            getGroupingVo(groupingEntity)
        else
            null
    }

    /**
     * The remote id is stored on the vo even when addNetwork failed with -1. In that case the
     * grouping is still saved locally with networkId -1, and queryAddHandle pushes it again on the
     * next query.
     */
    override suspend fun add(groupingVo: GroupingVo): Int {
        try {
            log.d(TAG, "add start=====================")
            val networkId = addNetwork(groupingVo)
            groupingVo.networkId = networkId
            return addNative(groupingVo)
        } catch (e: Exception) {
            log.e(TAG, "add exception:${e.message}")
            return -1
        } finally {
            log.d(TAG, "add end=====================")
        }
    }

    /**
     * On success the new row id is written back into groupingVo.id and returned. For example, an
     * insert returning 7 sets id = 7 and returns 7. The DAO's Long result is narrowed to Int
     * before the sign check.
     */
    override suspend fun addNative(groupingVo: GroupingVo): Int {
        val groupingEntity =
            getGroupingEntity(groupingVo) ?: //数据异常
            run {
                log.e(TAG, "add 数据异常，没有成功转成entity类！")
                return dataException
            }
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "add Dao层异常，没有拿到DAO！")
            return daoError
        }
        val id = groupingDAO.insert(groupingEntity).toInt()
        if (id < 0) {
            log.e(TAG, "add 添加到数据库异常！没有获取到正整数的id：$id")
            return sqlException
        }
        groupingVo.id = id
        return id
    }

    /**
     * The class of an anonymous BaseResDTO subclass is passed, so its generic superclass records
     * the payload type. Both code 200 and 4000 count as success, but only if data carries a
     * categoryId. A null response, any other code, or a missing id all return -1.
     */
    override suspend fun addNetwork(groupingVo: GroupingVo): Int {
        val respond = httpManager.postJson(
            AddGroupingReqDTO(groupingVo.groupingName),
            "/category_router/create_category/",
            object : BaseResDTO<GetAddGroupingResDTO>() {}.javaClass
        )
        if (null == respond) {
            log.d(TAG, "添加分组失败，没有获取到数据返回！")
            return -1
        }
        if (respond.code == 200 || respond.code == 4000) {
            val groupingId = respond.data?.categoryId
            if (null == groupingId) {
                log.e(TAG, "添加分组失败 没有获取到分组id!")
                return -1
            }
            return groupingId
        }
        log.e(TAG, "添加分组失败 code:${respond.code}")
        return -1
    }

    /**
     * The result of updateNetwork is ignored, so the local update is attempted even when the
     * server rejected the change.
     */
    override suspend fun update(groupingVo: GroupingVo): Int {
        try {
            log.d(TAG, "update start=====================")
            updateNetwork(groupingVo)
            return updateNative(groupingVo)
        } catch (e: Exception) {
            log.e(TAG, "update 修改分组出现异常！")
            return -1
        } finally {
            log.d(TAG, "update end=====================")
        }
    }

    override suspend fun updateNative(groupingVo: GroupingVo): Int {
        // Stamped before conversion so the entity written to the database carries the new time.
        groupingVo.changeTime = System.currentTimeMillis()
        val groupingEntity =
            getGroupingEntity(groupingVo) ?: //数据异常
            run {
                log.e(TAG, "update 数据异常，没有成功转成entity类！")
                return dataException
            }
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "update Dao层异常，没有拿到DAO！")
            return daoError
        }
        val update = groupingDAO.update(groupingEntity)
        if (update < 0) {
            log.e(TAG, "update 数据库异常！没有获取到正整数的id：$update")
            return sqlException
        }
        return update
    }

    /**
     * Returns 0 on code 200 or 4000 and -1 otherwise. The networkId is sent as-is, including -1
     * for a grouping never pushed.
     */
    override suspend fun updateNetwork(groupingVo: GroupingVo): Int {
        val respondDTO = httpManager.put(
            UpdateGroupingReqDTO(groupingVo.networkId, groupingVo.groupingName),
            "/category_router/update_category/",
            object : BaseResDTO<Any>() {}.javaClass
        )
        if (null == respondDTO) {
            log.e(TAG, "异常更新分组结果！ respond==null")
            return -1
        }
        if (respondDTO.code != 200 && respondDTO.code != 4000) {
            log.e(TAG, "异常更新分组结果！ code!=200 and 4000  $respondDTO")
            return -1
        }
        return 0
    }

    /**
     * There are three cases. A grouping with no remote copy is only deleted locally. A remote
     * delete returning 1 is followed by the local delete. Any other result keeps the row, saves it
     * with deleteFlag = 1, and returns -1. queryDeleteHandle later calls delete again for the rows
     * returned by getGroupingsDelete.
     */
    override suspend fun delete(groupingVo: GroupingVo): Int {
        try {
            log.d(TAG, "delete start=====================")
            if (groupingVo.networkId == -1) {
                //分组本就在网络上不存在
                return deleteNative(groupingVo)
            } else {
                val result = deleteNetwork(groupingVo)
                if (result == 1) {
                    //网络删除成功 同步本地
                    return deleteNative(groupingVo)
                } else {
                    //删除标记
                    groupingVo.apply {
                        deleteFlag = 1
                    }
                    updateNative(groupingVo)
                    return -1
                }
            }
        } catch (e: Exception) {
            log.e(TAG, "delete 删除分组出现异常！")
            return -1
        } finally {
            log.d(TAG, "delete end=====================")
        }
    }

    /**
     * Returns the DAO's delete result, or sqlException when that result is negative.
     */
    override suspend fun deleteNative(groupingVo: GroupingVo): Int {
        val groupingEntity =
            getGroupingEntity(groupingVo) ?: //数据异常
            run {
                log.e(TAG, "delete 数据异常，没有成功转成entity类！")
                return dataException
            }
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "delete Dao层异常，没有拿到DAO！")
            return daoError
        }
        val delete = groupingDAO.delete(groupingEntity)
        if (delete < 0) {
            log.e(TAG, "delete 数据库异常！没有获取到正整数的id：$delete")
            return sqlException
        }
        return delete
    }

    /**
     * The id is appended to the path, so networkId 12 becomes
     * "/category_router/delete_category/12". Only code 200 counts as success here, unlike add and
     * update. Success returns 1, which is the value delete checks for.
     */
    override suspend fun deleteNetwork(groupingVo: GroupingVo): Int {
        val respond = httpManager.delete(
            DeleteGroupingReqDTO(),
            "/category_router/delete_category/" + groupingVo.networkId,
            object : BaseResDTO<Any>() {}.javaClass
        )
        if (null == respond) {
            log.e(TAG, "异常删除分组结果！ respond==null")
            return -1
        }
        if (respond.code != 200) {
            log.e(TAG, "异常删除分组结果！ code=${respond.code}")
            return -1
        }
        return 1
    }

    /**
     * Any exception from the steps yields an empty list rather than a partial one.
     */
    override suspend fun query(): MutableList<GroupingVo> {
        try {
            log.d(TAG, "query start============================")
            /**
             * 0.还有 没有删除成功的 分组 优先去删除！
             */
            queryDeleteHandle()

            /**
             * 1.查询本地数据 看看哪些 本地数据 需要向 网络新增的
             */
            val queryNative = queryNative()
            // queryNative is read once, after pending deletions, and the same objects go to both
            // handlers. queryAddHandle writes the new networkIds onto them, so queryUpdateHandle
            // matches those groupings to their remote copies instead of inserting them a second
            // time.
            queryAddHandle(queryNative)

            /**
             * 2.网络查询 同步分组数据到本地
             */
            queryUpdateHandle(queryNative)

            /**
             * 3.排序
             */
            return querySortHandle()
        } catch (e: Exception) {
            log.d(TAG, "query 查询分组数据出现异常：" + e.message)
            return mutableListOf() //异常返回空 不要闪退
        } finally {
            log.d(TAG, "query end==============================")
        }
    }

    /**
     * 查询本地数据库中 那些需要删除的数据
     */
    private fun queryNativeDelete(): MutableList<GroupingVo> {
        // Entities that fail conversion are dropped silently, so the list can be shorter than the
        // DAO result.
        val result = mutableListOf<GroupingVo>()
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "delete Dao层异常，没有拿到DAO！")
            return result
        }
        val groupingsDelete = groupingDAO.getGroupingsDelete()
        for (entity in groupingsDelete) {
            val groupingVo = getGroupingVo(entity)
            if (null != groupingVo) result.add(groupingVo)
        }
        return result
    }

    /**
     * 删除的处理
     */
    private suspend fun queryDeleteHandle() {
        // delete catches its own exceptions, so one failing grouping does not stop the loop over
        // the rest.
        val deleteNative = queryNativeDelete()
        log.d(TAG, "query 准备删除的数据:${deleteNative.size}")
        for (groupingVo in deleteNative) {
            //网络和本地同步删除
            delete(groupingVo)
        }
    }

    /**
     * 本地有 但是 网络上没有 同步向 网络上 添加
     */
    private suspend fun queryAddHandle(groupingVos: MutableList<GroupingVo>) {
        // The loop returns at the first failed remote add. Later local-only groupings keep
        // networkId -1 until the next query. Each success is persisted through updateNative so the
        // link survives a restart.
        log.d(TAG, "query 第一次查询的本地分组:${groupingVos.size}")
        for (groupingVo in groupingVos) {
            if (groupingVo.networkId == -1) {
                val networkId = addNetwork(groupingVo)
                if (networkId == -1) {
                    //添加失败
                    return
                }
                groupingVo.networkId = networkId
                updateNative(groupingVo)
            }
        }
    }

    /**
     * 网络有本地没有 添加到本地
     * 本地 和 网络 分组名称不同的 更新
     */
    private suspend fun queryUpdateHandle(queryNative: MutableList<GroupingVo>) {
        //网络连接查询 同步分组数据到本地
        val queryNetwork = queryNetwork()

        log.d(TAG, "query 网络查询数据:${queryNetwork.size}")
        // Maps networkId to the local vo. Local-only groupings are left out, so they can never
        // match a remote entry.
        val networkSet = HashMap<Int, GroupingVo>()
        for (groupingVo in queryNative) {
            //-1=网络上没有数据
            if (groupingVo.networkId != -1) {
                networkSet[groupingVo.networkId] = groupingVo
            }
        }
        // For example, local {networkId 5, "Work"} against remote {5, "Office"} renames the local
        // row to "Office". A remote networkId 9 with no local match is inserted through addNative.
        for (groupingVo in queryNetwork) {
            val vo = networkSet[groupingVo.networkId]
            if (null == vo) {
                //本地没有 添加到本地
                addNative(groupingVo)
            } else {
                //本地查询到分组
                if (groupingVo.groupingName != vo.groupingName) {
                    //有 但是不同 更新
                    vo.groupingName = groupingVo.groupingName
                    updateNative(vo)
                }
            }
        }
    }

    /**
     * 获取本地数据库中分组排序，并排序
     */
    private suspend fun querySortHandle(): MutableList<GroupingVo> {
        // Reloads after the sync so the result includes rows just inserted or renamed.
        val queryNative = queryNative()
        // Matched groupings are removed from this copy, so after the loop it holds only those
        // absent from the saved order.
        val groupingVos = ArrayList(queryNative)
        log.d(TAG, "query 第二次查询的本地分组:${groupingVos.size}")
        val result = mutableListOf<GroupingVo>()
        //分组排序
        val json: String = SettingConstant.getSetting("grouping_sort", "[]")
        // If the stored JSON cannot be converted, the unsorted local list is returned and the
        // setting is left untouched.
        val sortIds = ConvertUtils.convert(json, IntArray::class.java)
        if (null == sortIds) {
            log.e(TAG, "分组排序的json转成数组失败 json=$json")
            return groupingVos
        }
        // Keyed by local id, because the saved order stores local ids, not networkIds.
        val groupingVoSet = HashMap<Int, GroupingVo>()
        for (groupingVo in groupingVos) {
            groupingVoSet[groupingVo.id] = groupingVo
        }
        // Saved ids with no local row are skipped. For example, saved [3, 1] with local ids 1, 2
        // and 3 gives the order 3, 1, 2.
        for (id in sortIds) {
            val groupingVo = groupingVoSet[id]
            if (null != groupingVo) {
                //有排序 且 没有被删除
                groupingVos.remove(groupingVo)
                result.add(groupingVo)
            }
        }
        //没有排序的 分组
        result.addAll(groupingVos)

        // The order is saved only when some grouping was missing from it. In the example, [3, 1,
        // 2] is written, while stale ids are kept if every grouping was already listed.
        if (groupingVos.isNotEmpty()) {
            SettingConstant.save("grouping_sort", ConvertUtils.convertJson(IntArray(result.size) { result[it].id }))
        }
        return result
    }

    /**
     * Returns every row from getGroupings that converts successfully, in DAO order.
     */
    override suspend fun queryNative(): MutableList<GroupingVo> {
        val result = mutableListOf<GroupingVo>()
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "delete Dao层异常，没有拿到DAO！")
            return result
        }
        val groupings = groupingDAO.getGroupings()
        for (entity in groupings) {
            val groupingVo = getGroupingVo(entity)
            if (null != groupingVo) result.add(groupingVo)
        }
        return result
    }

    /**
     * Only code 200 is accepted. A null response, another code, or empty data all give an empty
     * list.
     */
    override suspend fun queryNetwork(): MutableList<GroupingVo> {
        val result = mutableListOf<GroupingVo>()
        //请求
        val respondDTO = httpManager.get(
            GetGroupingReqDTO(),
            "/category_router/get_categories_grids_count",
            object : BaseResDTO<List<GetGroupingResDTO>>() {}.javaClass
        )
        if (null == respondDTO) {
            log.d(TAG, "没有获取到分组的网络响应！")
            return result
        }
        if (respondDTO.code != 200) {
            log.e(TAG, "获取分组的响应code错误，code=${respondDTO.code}")
            return result
        }
        val list = respondDTO.data as ArrayList<GetGroupingResDTO>?
        if (null == list || list.isEmpty()) {
            //没有数据
            log.d(TAG, "没有查询到分组数据！")
            return result
        }
        // Entries without a categoryId are skipped. Each built vo carries only networkId and
        // groupingName, and everything else keeps the GroupingVo defaults.
        for (groupingDto in list) {
            val id = groupingDto.categoryId
            if (id != null && id != 1) {
                //未分组 就是1=ID
                result.add(
                    GroupingVo(
                        networkId = id,
                        groupingName = groupingDto.categoryName
                    )
                )
            }
        }
        return result
    }

    /**
     * Returns null when the DAO is missing, no row has that name, or conversion fails.
     */
    override suspend fun getGroupingByName(groupingName: String): GroupingVo? {
        val groupingDAO = groupingDAO
        if (null == groupingDAO) {
            log.e(TAG, "get Dao层异常，没有拿到DAO！")
            return null
        }
        val entity = groupingDAO.getEntityByName(groupingName)
        return if (null == entity)
            null
        else
            getGroupingVo(entity)
    }

    /**
     * A null result is what the native methods report as dataException.
     */
    private fun getGroupingEntity(groupingVo: GroupingVo): GroupingEntity? {
        return ConvertUtils.convert(groupingVo, GroupingEntity::class.java)
    }

    private fun getGroupingVo(groupingEntity: GroupingEntity): GroupingVo? {
        return ConvertUtils.convert(groupingEntity, GroupingVo::class.java)
    }

    /**
     * Clears only local rows and does nothing on the server. When the DAO is null it silently does
     * nothing.
     */
    override suspend fun deleteAll() {
        val groupingDAO = groupingDAO
        groupingDAO?.deleteAll()
    }

}
