/*
 * Keeps grids in a local database and on a remote server in step, and gives callers combined
 * operations plus local-only and network-only variants. add, update and delete call the server
 * first, then write the local row, using the server's id stored in networkId to link the two
 * copies; -1 in networkId, groupingId or groupingNetworkId means no link. query is the sync
 * routine: it deletes rows flagged for deletion, uploads local rows that have no network id, then
 * reconciles each pair by contentChangeDate before reading the table again. Local writes return
 * the DAO result or one of three negative error codes, network calls return -1 on failure, and the
 * combined methods turn exceptions into -1.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.DaoRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.orm.dao.GridDAO
import com.melvevia.gridmemo.orm.dao.GroupingDAO
import com.melvevia.gridmemo.pojo.dto.req.AddGridItemReqDTO
import com.melvevia.gridmemo.pojo.dto.req.AddGridReqDTO
import com.melvevia.gridmemo.pojo.dto.req.DeleteGridReqDTO
import com.melvevia.gridmemo.pojo.dto.req.GetGridReqDTO
import com.melvevia.gridmemo.pojo.dto.req.UpdateGridItemReqDTO
import com.melvevia.gridmemo.pojo.dto.req.UpdateGridReqDTO
import com.melvevia.gridmemo.pojo.dto.res.AddGridResDTO
import com.melvevia.gridmemo.pojo.dto.res.BaseResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetGridItemResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetGridResDTO
import com.melvevia.gridmemo.pojo.entity.GridEntity
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.utils.ConvertUtils

/**
 * 格子业务：本地数据库与网络端的增删改查及同步。
 */
class GridBizImpl2 : GridBiz {
    /**
     * Local-write error codes, distinct from the -1 the network and combined methods return:
     * conversion to an entity failed (-201), no DAO (-202), negative database result (-203).
     */
    private val dataException: Int = -201
    private val daoError: Int = -202
    private val sqlException: Int = -203
    private val tag = "GridBizImpl2"
    private val log: LogManager by lazy{gridLogProvider()}

    /**
     * Either DAO may be null, so every method that uses them checks for null or uses safe calls
     * and falls back to an error code, null or an empty list.
     */
    private val gridDao:GridDAO? = DaoRegedit.getGridDAO()
    private val groupingDAO:GroupingDAO? = DaoRegedit.getGroupingDAO()
    private val httpManager: HttpManager = ManagerRegedit.getHttpManager()
    private val groupingBiz: GroupingBiz = BizRegedit.getGroupingBiz()


    override suspend fun getGridById(gridId: Int):GridVo? {
        if(gridDao==null){
            log.e(tag, "getGridById Dao层异常，没有拿到DAO！")
            return null
        }
        return gridDao.getEntity(gridId)?.let { getGridVo(it) }
    }

    override suspend fun getGridByNetworkId(networkId: Int):GridVo? {
        if(gridDao==null){
            log.e(tag, "getGridNetwork Dao层异常，没有拿到DAO！")
            return null
        }
        return gridDao.getEntityByNetworkId(networkId)?.let{ getGridVo(it)}

    }

    override suspend fun getGridVoByName(gridName: String):GridVo? {
        if(gridDao==null){
            log.e(tag, "getGridVoByName Dao层异常，没有拿到DAO！")
            return null
        }
        return gridDao.getEntityByName(gridName)?.let { getGridVo(it)}
    }

    /**
     * The server is called first so its id can be stored with the local row; if the upload fails,
     * networkId becomes -1 and the grid is saved locally only, to be uploaded by a later query.
     * Returns the local id or a negative code.
     */
    override suspend fun add(gridVo: GridVo): Int {
        try{
            log.d(tag, "add start=====================")
            gridVo.networkId = addNetwork(gridVo)
            return addNative(gridVo)
        }catch (e: Exception){
            log.e(tag,"add exception:"+e.message)
            return -1
        }finally {
            log.d(tag, "add end=====================")
        }

    }

    /**
     * On success the new row id is also written back into gridVo.id, so the caller's object can be
     * updated or deleted later without being read again.
     */
    override suspend fun addNative(gridVo: GridVo): Int {
        return getGridEntity(gridVo)?.let{
            // insert yields a Long that is narrowed to Int; the elvis branch below runs when the
            // DAO is missing or gives no result.
            gridDao?.insert(it)?.toInt()?.let{
                if(it<0){
                    log.e(tag, "add 添加到数据库异常！没有获取到正整数的id："+it)
                    sqlException
                }else{
                    gridVo.id = it
                    it
                }
            }?:let{
                log.e(tag, "add Dao层异常，没有拿到DAO！")
                daoError
            }
        }?:let{
            log.e(tag, "add 数据异常，没有成功转成entity类！")
            dataException
        }
    }

    override suspend fun addNetwork(gridVo: GridVo): Int {
        val addGridItemReqDTO = AddGridItemReqDTO(
            gridVo.content1, gridVo.content2,gridVo.content3, gridVo.content4,
            gridVo.content5, gridVo.content6, gridVo.content7, gridVo.content8,
            gridVo.content9
        )
        // The colour is stored with an opaque alpha byte; subtracting 0xFF000000 leaves the RGB
        // part, e.g. 0xFF112233 becomes "#112233". isReview is sent as "1" or "0".
        val addGridReqDTO = AddGridReqDTO(
            gridVo.gridName, gridVo.gridContent, addGridItemReqDTO,
            getGroupingId(gridVo),
            String.format("#%06X", gridVo.color - 0xFF000000),
            gridVo.isReview.let{
                if(it) "1" else "0"
            }
        )
        // Code 200 and code 2003 are both accepted as success as long as data is present; the
        // returned itemId becomes the grid's networkId.
        val respond = httpManager.postJson(content = addGridReqDTO, addr ="/my_grid/create_grid_data/", _respond = object : BaseResDTO<AddGridResDTO>() {}.javaClass)
        return if(respond==null){
            log.e(tag,"异常添加格子结果！ respond==null")
            -1
        }else if(respond.code != 200 && respond.code!=2003){
            log.e(tag,"异常添加格子结果！ code!=200 && 2003 "+respond)
            -1
        }else if(respond.data==null){
            log.e(tag,"异常添加格子结果！ data==null "+respond)
            -1
        }else{
            respond.data.itemId
        }
    }

    /**
     * The return value of updateNetwork is ignored, so a failed or skipped upload still updates
     * the local row and stamps a new date; the next query then finds the local copy newer and
     * pushes it again.
     */
    override suspend fun update(gridVo: GridVo): Int {
        try {
            log.d(tag, "update start=====================")
            updateNetwork(gridVo)
            return updateNative(gridVo)
        } catch (e: Exception) {
            log.e(tag, "update 修改格子出现异常！")
            return -1
        } finally {
            log.d(tag, "update end=====================")
        }
    }

    override suspend fun updateNative(gridVo: GridVo): Int {
        // Every native update through this method stamps the current time in seconds. Sync steps
        // that only apply server data or ids use updateNativeKeepDate, which keeps the date.
        gridVo.contentChangeDate = System.currentTimeMillis() / 1000
        return updateNativeKeepDate(gridVo)
    }

    /**
     * Writes the grid as it is, without touching contentChangeDate, so server dates and link ids
     * written during sync do not make the row look locally edited.
     */
    private suspend fun updateNativeKeepDate(gridVo: GridVo): Int {
        return getGridEntity(gridVo)?.let{
            gridDao?.update(it)?.let{
                if(it<0){
                    log.e(tag, "update 数据库异常！没有获取到正整数的id："+it)
                    sqlException
                }else{
                    it
                }
            }?:let{
                log.e(tag, "update Dao层异常，没有拿到DAO！")
                daoError
            }
        }?:let{
            log.e(tag, "update 数据异常，没有成功转成entity类！")
            dataException
        }
    }

    override suspend fun updateNetwork(gridVo: GridVo): Int {
        // A grid that was never uploaded has no server record, so the update is skipped with -1
        // and no request is sent.
        return if(gridVo.networkId==-1){
            -1
        }else{
            val updateGridItemReqDTO = UpdateGridItemReqDTO(
                gridVo.content1, gridVo.content2,gridVo.content3, gridVo.content4,
                gridVo.content5, gridVo.content6, gridVo.content7, gridVo.content8,
                gridVo.content9
            )

            val updateGridReqDTO = UpdateGridReqDTO(
                gridVo.gridName, gridVo.gridContent, updateGridItemReqDTO,
                getGroupingId(gridVo),
                String.format("#%06X", gridVo.color - 0xFF000000),
                gridVo.isReview.let{
                    if(it) "1" else "0"
                }
            )

            // The server record is addressed by networkId in the path; the response body is not
            // read, only its code.
            val respond = httpManager.put(
                content = updateGridReqDTO,
                addr = "/my_grid/update_grid_data/${gridVo.networkId}",
                _respond = object : BaseResDTO<Any>() {}.javaClass
            )
            if(respond==null){
                log.e(tag,"异常更新格子结果！ respond==null")
                -1
            }else if(respond.code != 200 ){
                log.e(tag,"异常更新格子结果！ code!=200   "+respond)
                -1
            }else{
                0
            }
        }
    }

    override suspend fun delete(gridVo: GridVo): Int {
        try {
            log.d(tag, "delete start=====================")

            // Either way the method returns -1 unless the row was actually removed from the local
            // table.
            if (gridVo.networkId == -1) {            // 未连接网络的，直接从本地数据库中删除
                return deleteNative(gridVo)
            } else {                                    // 连接网络情况下，先删除网络端，再删除本地数据库；网络端删除失败则标记删除
                // deleteNetwork returns 1, not 0, on success; any other value means the server
                // copy may still exist.
                when (deleteNetwork(gridVo)) {
                    1 -> {
                        return deleteNative(gridVo)
                    }
                    else -> {
                        // The row is kept with deleteFlag set so that queryDeleteHandle retries
                        // the server delete on the next query; updateNative also stamps a new
                        // change date.
                        gridVo.deleteFlag = 1
                        updateNative(gridVo)
                    }
                }
                return -1
            }
        } catch (e: Exception) {
            log.e(tag, "delete 删除分组出现异常！")
            return -1
        } finally {
            log.d(tag, "delete end=====================")
        }
    }

    override suspend fun deleteNative(gridVo: GridVo): Int {
        return getGridEntity(gridVo)?.let{
            gridDao?.delete(it)?.let{
                if(it<0){
                    log.e(tag, "delete 数据库异常！没有获取到正整数的id："+it)
                    sqlException
                }else{
                    it
                }
            }?:let{
                log.e(tag, "delete Dao层异常，没有拿到DAO！")
                daoError
            }
        }?:let{
            log.e(tag, "delete 数据异常，没有成功转成entity类！")
            dataException
        }
    }

    /**
     * Sends an empty request body; the grid is identified only by networkId in the path. Returns 1
     * on code 200, otherwise -1.
     */
    override suspend fun deleteNetwork(gridVo: GridVo): Int {
        val respond = httpManager.delete(
            content = DeleteGridReqDTO(),
            addr = "/my_grid/delete_grid_data/${gridVo.networkId}",
            _respond = object : BaseResDTO<Any>() {}.javaClass
        )
        return if(respond==null){
            log.e(tag,"异常删除格子结果！ respond==null")
            -1
        }else if(respond.code != 200 ){
            log.e(tag,"异常删除格子结果！ code=${respond.code}")
            -1
        }else{
            1
        }
    }

    /**
     * Reads the rows flagged for deletion; a row that fails to convert is skipped, and a missing
     * DAO gives an empty list.
     */
    private fun queryNativeDelete(): List<GridVo>{
        val grids = ArrayList<GridVo>()
        gridDao?.getGridsDelete()?.forEach{
            getGridVo(it)?.let{
                grids.add(it)
            }
        }?:let{
            log.e(tag, "query Dao层异常，没有拿到DAO！")
        }
        return grids
    }

    override suspend fun query(count: Int):List<GridVo>{
        try{
            log.d(tag, "query start============================")
            // Flagged deletions run first, so those rows are no longer uploaded or compared in the
            // steps that follow.
            queryDeleteHandle()
            // The same GridVo objects go to both steps: networkIds assigned by queryAddHandle are
            // set on these objects, so queryUpdateHandle finds the new uploads in its map instead
            // of inserting the server copies as duplicates.
            queryNative().let{
                queryAddHandle(it)
                queryUpdateHandle(it,count)
            }
            // The table is read again because the steps above inserted, updated and deleted rows.
            return queryNative()
        }catch (e: Exception){
            log.d(tag, "query 查询分组数据出现异常："+e.message)
            return ArrayList()
        }finally {
            log.d(tag, "query end==============================")
        }
    }

    /**
     * 1、获取本地标记删除的数据
     * 2、同步删除网络端数据
     * 3、删除本地数据库数据
     */
    private suspend fun queryDeleteHandle(){
        queryNativeDelete().let{
            log.d(tag, "query 准备删除的数据:"+it.size)
            // Each flagged row goes through delete, which removes the row if the server delete
            // succeeds and otherwise leaves it flagged for the next query.
            it.forEach{delete(it)}
        }
    }

    private suspend fun queryAddHandle(nativeData: List<GridVo>){
        log.d(tag, "query 第一次查询的本地格子:"+nativeData.size)
        nativeData.forEach{ gridVo ->
            if(gridVo.networkId == -1){
                // The return exits queryAddHandle on the first failed upload, so the remaining
                // unsynced grids wait for a later query.
                addNetwork(gridVo).let{ networkId ->
                    if(networkId==-1){
                        return
                    }else{
                        gridVo.networkId = networkId
                        // Only the new networkId is saved, keeping the original change date so
                        // reconciliation still compares the real edit times.
                        updateNativeKeepDate(gridVo)
                    }
                }
            }
        }
    }

    /**
     * 1、本地没有的，添加
     * 2、本地的修改时间比网络端修改时间早，修改本地
     * 3、本地的修改时间比网络端修改时间晚，修改网络端
     */
    private suspend fun queryUpdateHandle(nativeData: List<GridVo>, count: Int){
        queryNetwork(count).let{ netNetworkData ->
            log.d(tag, "query 网络查询数据:"+netNetworkData.size)
            // Rows without a network id are left out of the map; if two rows share a network id,
            // the one later in the list wins.
            val nativeMap = HashMap<Int, GridVo>()
            nativeData.forEach{
                if(it.networkId != -1){
                    nativeMap[it.networkId] = it
                }
            }
            netNetworkData.forEach{ networkGrid ->
                nativeMap[networkGrid.networkId]?.let{ nativeGrid ->
                    if(!this.equals(nativeGrid, networkGrid)){
                        (networkGrid.contentChangeDate>nativeGrid.contentChangeDate).let{
                            if(it){
                                // The network copy takes the local row id so that
                                // updateNativeKeepDate overwrites the same row instead of missing it.
                                networkGrid.id = nativeGrid.id
                                updateNativeKeepDate(networkGrid)
                            }else{
                                updateNetwork(nativeGrid)
                            }
                        }
                    }
                }?:let{
                    // A server grid with no local counterpart is inserted as a new local row,
                    // carrying the server's dates and grouping.
                    addNative(networkGrid)
                }
            }
        }
    }

    override suspend fun queryNetwork(count: Int):List<GridVo>{
        val grids = ArrayList<GridVo>()
        // A one-item request reads totalCount only; pages of 20 follow. Example: totalCount 45 and
        // count 100 give ceil(45/20) = 3 pages; count 30 gives 2 pages, which may return up to 40
        // grids. A count of 0 or less gives no pages.
        queryNetwork(categoryId = "0",page = 1, number = 1)?.let{
            val pageNum = Math.ceil(Math.min(it.totalCount, count).toDouble()/20).toInt()
            for(i in 1..pageNum){
                queryNetwork(categoryId = "0",page = i, number = 20)?.let{ data ->
                    data.grids?.forEach{
                        try {
                            // A bad item, such as a non-numeric id or date, is logged and skipped
                            // so the rest of the page is still used.
                            grids.add(getNetworkGridVo(it))
                        }catch (e: Exception){
                            log.e(tag,"网络格子数据处理失败！")
                        }
                    }
                }
            }
        }
        return grids
    }
    /**
     * Fills in the missing half of a grid's grouping link, either the server id from the local
     * grouping or the local id from the server grouping. Returns true if any row was updated.
     */
    override suspend fun syncGroupingId(): Boolean {
        var re = false
        queryNative().forEach{ gridVo ->
            when{
                gridVo.groupingId!=-1 && gridVo.groupingNetworkId==-1 -> {
                    // Grids whose local grouping has not been uploaded yet are skipped until that
                    // grouping gets a network id.
                    groupingBiz.getGrouping(gridVo.groupingId)?.takeIf { it.networkId != -1 }?.let{
                        gridVo.groupingNetworkId = it.networkId
                        updateNativeKeepDate(gridVo)
                        re = true
                    }
                }
                gridVo.groupingId==-1 && gridVo.groupingNetworkId!=-1 -> {
                    groupingBiz.getGroupingByNetworkId(gridVo.groupingNetworkId)?.let{
                        gridVo.groupingId = it.id
                        updateNativeKeepDate(gridVo)
                        re = true
                    }
                }
                else -> {
                    // 其余情况无需同步
                }
            }
        }
        return re
    }

    /**
     * Returns null on a missing response or any code other than 200; otherwise the page data,
     * which may itself be null.
     */
    private suspend fun queryNetwork(categoryId: String, page:Int, number:Int):GetGridResDTO?{

        val respond = httpManager.get(
            content = GetGridReqDTO(categoryId, page,number),
            addr = "/my_grid/list_grid_data/",
            _respond = object : BaseResDTO<GetGridResDTO>() {}.javaClass
        )
        return if(respond==null) {
            log.d(tag, "网络获取格子失败！")
            null
        }else if(respond.code!=200){
            log.d(tag, "网络获取格子的code不对劲！ code=${respond.code}")
            null
        }else{
            respond.data
        }
    }

    override suspend fun queryNative(): List<GridVo> {
        var grids = ArrayList<GridVo>()
        gridDao?.getGrids()?.forEach{
            getGridVo(it)?.let {
                grids.add(it)
            }
        }?:let{
            log.e(tag, "delete Dao层异常，没有拿到DAO！")
        }

        // Newest first by content change date; query returns this order.
        grids.sortByDescending { it.contentChangeDate }
        return grids
    }

    private fun getGridVo(gridEntity: GridEntity): GridVo? {
        return ConvertUtils.convert(gridEntity, GridVo::class.java)
    }
    private fun getGridEntity(gridVo: GridVo): GridEntity?{
        return ConvertUtils.convert(gridVo, GridEntity::class.java)
    }
    /**
     * Returns the grouping's server id as a string, or null when the grid has no grouping or its
     * grouping has not been uploaded. The groupingNetworkId stored on the grid is used first,
     * avoiding a lookup.
     */
    private suspend fun getGroupingId(gridVo: GridVo): String? {
        return if(gridVo.groupingId == -1){
            null
        }else{
            when{
                gridVo.groupingNetworkId!=-1 -> gridVo.groupingNetworkId.toString()
                else -> {
                    groupingBiz.getGrouping(gridVo.groupingId)?.let {
                        if(it.networkId==-1){
                            null
                        }else{
                            it.networkId.toString()
                        }
                    }
                }
            }
        }
    }
    private fun getNetworkGridVo(itemResDTO: GetGridItemResDTO): GridVo{
        // An empty colour string falls back to a fixed default; otherwise the hex string is parsed
        // with an opaque alpha byte added.
        val color = when(itemResDTO.color.isEmpty()){
            true->{
                0xFFF6F6F6
            }
            false->{
                hexColorToLong(itemResDTO.color)
            }
        }
        val isReview = itemResDTO.reviewStatus=="1"
        var id = itemResDTO.itemId.toInt()
        // An itemId of 1 is turned into -1, the value the rest of this code treats as no network
        // id.
        if(id==1) id = -1
        // A missing saveTime becomes 0, so any local copy with a later date wins during
        // reconciliation and is pushed to the server.
        val contentChangeDate = itemResDTO.saveTime ?: "0"
        val content1 = itemResDTO.data.grid1
        val content2 = itemResDTO.data.grid2
        val content3 = itemResDTO.data.grid3
        val content4 = itemResDTO.data.grid4
        val content5 = itemResDTO.data.grid5
        val content6 = itemResDTO.data.grid6
        val content7 = itemResDTO.data.grid7
        val content8 = itemResDTO.data.grid8
        val content9 = itemResDTO.data.grid9

        val networkUpdateDate = itemResDTO.modifiedTime
        val gridVo = GridVo(
            networkId = id, contentChangeDate = contentChangeDate.toLong(), gridName = itemResDTO.title,
            gridContent = itemResDTO.description,
            content1 = content1, content2 = content2, content3 = content3, content4 = content4,
            content5 = content5, content6 = content6, content7 = content7, content8 = content8,
            content9 = content9, color = color, date = networkUpdateDate.toLong(), isReview = isReview
        )
        // A missing or empty categoryId is read as 1, which is handled as no grouping.
        var categoryId = itemResDTO.categoryId?.takeIf { it.isNotEmpty() }?.toInt()?:1
        if(categoryId==1){
            gridVo.groupingId = -1
            gridVo.groupingNetworkId = -1
        }else{
            gridVo.groupingNetworkId = categoryId
            groupingDAO?.getGroupings()?.let{
                when(it.isEmpty()){
                    true->{
                        gridVo.groupingId = -1
                    }
                    false->{
                        // The local grouping with the matching network id supplies groupingId; if
                        // groupings exist but none matches, groupingId keeps the value GridVo was
                        // constructed with, and syncGroupingId can fill it in later.
                        it.forEach{
                            if(it.networkId==categoryId){
                                gridVo.groupingId = it.id
                            }
                        }
                    }
                }
            }?:let{
                gridVo.groupingId = -1
            }
        }
        return gridVo
    }
    /**
     * "#112233" and "112233" both give 0xFF112233; a string that is not valid hex gives 0.
     */
    private fun hexColorToLong( hexColor: String): Long {
        return try{
            hexColor.let {
                (if(it.startsWith("#")){ it.removePrefix("#") }else{ it }).toLong(16) + 0xFF000000
            }
        }catch (e: NumberFormatException){
            0L
        }
    }
    /**
     * Compares the colour, name, description, review flag, network id and the nine content cells;
     * dates, local ids and grouping fields are not compared.
     */
    private fun equals(gridVo1: GridVo, gridVo2: GridVo): Boolean{
        if(gridVo1.color!=gridVo2.color){
            return false
        }
        if(gridVo1.gridName!=gridVo2.gridName){
            return false
        }
        if(gridVo1.gridContent!=gridVo2.gridContent){
            return false
        }
        if(gridVo1.isReview!=gridVo2.isReview){
            return false
        }
        if(gridVo1.networkId!=gridVo2.networkId){
            return false
        }
        if(gridVo1.content1!=gridVo2.content1){
            return false
        }
        if(gridVo1.content2!=gridVo2.content2){
            return false
        }
        if(gridVo1.content3!=gridVo2.content3){
            return false
        }
        if(gridVo1.content4!=gridVo2.content4){
            return false
        }
        if(gridVo1.content5!=gridVo2.content5){
            return false
        }
        if(gridVo1.content6!=gridVo2.content6){
            return false
        }
        if(gridVo1.content7!=gridVo2.content7){
            return false
        }
        if(gridVo1.content8!=gridVo2.content8){
            return false
        }
        if(gridVo1.content9!=gridVo2.content9){
            return false
        }
        return true
    }

    /**
     * Clears only the local table; nothing is sent to the server.
     */
    override suspend fun deleteAll() {
        gridDao?.deleteAll()
    }
}
