/*
 * Keeps the local template table in step with the server and returns the templates in a saved
 * order. getNetworkSortDataSource fetches the server list, inserts templates with no local row,
 * and resolves changed ones by timestamp: a newer local copy is pushed to the server, otherwise
 * the server copy overwrites it. It then reads every local row and orders it by the id list stored
 * under the model_sort setting, rewriting that list when it is empty or out of step with the
 * table. The other public methods save orders locally or remotely, create a template on the
 * server, and convert between GridModelVo and GridModelModel.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.biz.GridModelBiz
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.AddGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.req.GetGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.req.SaveGridModelSortReqDTO
import com.melvevia.gridmemo.pojo.dto.req.UpdateGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.res.AddGridModelResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetGridModelResDTO
import com.melvevia.gridmemo.pojo.dto.res.SaveGridModelSortResDTO
import com.melvevia.gridmemo.pojo.dto.res.UpdateGridModelResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelNetworkVo
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.view.model.GridModelModel
import com.melvevia.gridmemo.utils.ConvertUtils

open class GridModelDataSourceViewModel: ViewModel() {
    /**
     * Collaborators are taken from the ManagerRegedit and BizRegedit registries when the view
     * model is built, not passed in.
     */
    private val log: LogManager = ManagerRegedit.log
    private val httpManager: HttpManager = ManagerRegedit.httpManager
    private val gridModelBiz: GridModelBiz = BizRegedit.gridModelBiz

    private val tag = "GridModelDataSourceViewModel"


    /**
     * 返回的是本地数据源，会根据网络数据更新本地数据源
     *
     * 获取模版的数据分为四个步骤
     * 1.从网络接口获取数据
     * 2.插入本地数据库
     * 3.数据排序
     * 4.保存排序结果
     *
     */
    suspend fun getNetworkSortDataSource(): List<GridModelVo>{
        /*从服务器获取列表*/
        val networkModels = getGridModelNetworkVos()

        /*查询本地表中是否存在指定的模版数据根据id，不存在则是新增加的*/
        for (netWorkModel in networkModels){
            // Local rows are matched on networkId, the server item id; the local id is a different
            // key, used only for ordering.
            val model = gridModelBiz.getGridModelByNetworkId(netWorkModel.id)
            if (model == null){
                log.d(tag,"添加模板数据！")
                addLocalGridModelVo(netWorkModel)
            }else if (!equals(model, netWorkModel)){
                log.d(tag,"模板数据有变！")
                // changeTime is scaled by 1000 before comparing with the local date; e.g.
                // changeTime 1000 gives 1,000,000, so a local date of 1,000,001 sends the local
                // copy up, while 1,000,000 or less pulls the server copy down.
                if (model.date > netWorkModel.changeTime * 1000){
                    updateNetworkGridModelVo(model)
                }else{
                    /*更新到本地表*/
                    updateLocalGridModelVo(model,netWorkModel)
                }
            }
        }

        /*获取本地数据*/
        return getLocalSortDataSource()
    }

    /**
     * Only the server id, name, description and nine cells are set; other GridModelVo fields keep
     * their constructor defaults.
     */
    private suspend fun addLocalGridModelVo(networkVo: GridModelNetworkVo){
        val model = GridModelVo(networkId = networkVo.id,
                    gridName = networkVo.gridName, gridContent = networkVo.gridContent,
                    content1 = networkVo.content1, content2 = networkVo.content2, content3 = networkVo.content3,
                    content4 = networkVo.content4, content5 = networkVo.content5, content6 = networkVo.content6,
                    content7 = networkVo.content7, content8 = networkVo.content8, content9 = networkVo.content9
        )
        gridModelBiz.addModels(model)
    }

    /**
     * An overload, not an override of Any.equals; it compares name, description and the nine cells
     * in turn and ignores ids and timestamps, so rows differing only in time count as equal.
     */
    private fun equals(gridModelVo: GridModelVo, networkVo: GridModelNetworkVo): Boolean{
        if (gridModelVo.gridName != networkVo.gridName){
            return false
        }

        if (gridModelVo.gridContent != networkVo.gridContent){
            return false
        }

        if (gridModelVo.content1 != networkVo.content1){
            return false
        }

        if (gridModelVo.content2 != networkVo.content2){
            return false
        }

        if (gridModelVo.content3 != networkVo.content3){
            return false
        }

        if (gridModelVo.content4 != networkVo.content4){
            return false
        }

        if (gridModelVo.content5 != networkVo.content5){
            return false
        }

        if (gridModelVo.content6 != networkVo.content6){
            return false
        }

        if (gridModelVo.content7 != networkVo.content7){
            return false
        }

        if (gridModelVo.content8 != networkVo.content8){
            return false
        }

        if (gridModelVo.content9 != networkVo.content9){
            return false
        }

        return true
    }

    /**
     * Mutates the passed local row in place, leaving its id, networkId and date as they were, then
     * writes it back through the biz layer.
     */
    private suspend fun updateLocalGridModelVo(local: GridModelVo,network: GridModelNetworkVo){
        local.gridName = network.gridName

        local.gridContent = network.gridContent

        local.content1 = network.content1

        local.content2 = network.content2

        local.content3 = network.content3

        local.content4 = network.content4

        local.content5 = network.content5

        local.content6 = network.content6

        local.content7 = network.content7

        local.content8 = network.content8

        local.content9 = network.content9

        gridModelBiz.updateModels(local)
    }

    /**
     * @param gridModelVo 目前在本地数据里面的数据
     */
    private suspend fun updateNetworkGridModelVo(gridModelVo: GridModelVo){
        // Failures are only logged; the local row is not changed, so the same difference is found
        // again on the next sync.
        val req = gridModelVo.convert()

        // The anonymous Respond subclass keeps its generic argument in the class signature, so the
        // response type can be read back despite erasure.
        val httpRespond = httpManager.postJson(req,
            "/grid_template_router/update_template/",
            object : Respond<UpdateGridModelResDTO>() {}.javaClass)

        if (httpRespond == null){
            log.e(tag,"更新网络数据库失败！")
        }else if (httpRespond.code != 200){
            log.e(tag,"更新网络数据库异常！ code=${httpRespond.code}")
        }
    }

    /**
     * 这里是获取本地的排序后的数据
     */
    private suspend fun getLocalSortDataSource(): List<GridModelVo>{
        val gridModels = getGridModelVos()


        // With nothing saved the default "[]" parses to an empty array, which takes the first-run
        // branch below.
        val modelSort = SettingConstant.getSetting("model_sort","[]")

        val ids = ConvertUtils.convert(modelSort,IntArray::class.java)
        // If the saved JSON cannot be parsed the rows are returned in storage order and the
        // setting is left untouched.
        if (ids == null){
            log.e(tag,"模版排序的json转成数组失败 json=$modelSort")
            return gridModels
        }
        log.d(tag,"本地保存的模版顺序：${ids.joinToString()}")

        /*对数据进行排序*/
        if (ids.isEmpty()){
            // First run: the current storage order becomes the saved order.
            saveModelSort(gridModels)
            return gridModels
        }

        // A working copy so matched rows can be removed, leaving only rows the saved order does
        // not mention.
        val sourceList = ArrayList(gridModels)
        val valueList = ArrayList<GridModelVo>()

        for ( id in ids){
            val sourceItem = sourceList.find {
                it.id == id
            }
            if (sourceItem == null){
                log.e(tag,"没有找到指定id的模版")
                continue
            }
            log.d(tag,"找到指定id的模版=$sourceItem")
            // Removing each match means a repeated id finds nothing the second time instead of
            // adding the same row twice.
            sourceList.remove(sourceItem)
            valueList.add(sourceItem)
        }

        // Example: saved [3,1,7] with local ids 1,2,3 gives valueList [3,1] and leftover [2];
        // sizes differ, so the result [3,1,2] is returned and saved as the new order.
        if (valueList.size != gridModels.size || valueList.size != ids.size ){
            log.e(tag,"=====================================")
            log.e(tag,"排序的长度不一致！检索排序长度=${valueList.size}")
            log.e(tag,"排序的长度不一致！排序数据长度=${ids.size}")
            log.e(tag,"排序的长度不一致！本地数据长度=${gridModels.size}")
            valueList.addAll(sourceList)
            saveModelSort(valueList)
            return valueList
        }

        return valueList
    }

    /**
     * Stores the local ids, in list order, as a JSON array under model_sort, the same key
     * getLocalSortDataSource reads.
     */
    fun saveModelSort(gridModels: List<GridModelVo>){
        val sorts = ArrayList<Int>()
        for (gridModel in gridModels){
            sorts.add(gridModel.id)
        }
        val sortValue = ConvertUtils.convertJson(sorts)
        SettingConstant.save("model_sort",sortValue)
    }

    /**
     * Unlike saveModelSort this sends networkIds, not local ids.
     */
    suspend fun saveModelSortNetwork(gridModels: List<GridModelVo>){
        val sorts = ArrayList<Int>()
        for (gridModel in gridModels){
            // Rows whose networkId is -1 are left out of the order sent to the server.
            if (gridModel.networkId != -1){
                sorts.add(gridModel.networkId)
            }
        }

        val ids = SaveGridModelSortReqDTO(sorts)

        val httpRespond = httpManager.postJson(ids,
            "/grid_template_router/update_user_template_sort/", object : Respond<SaveGridModelSortResDTO>() {}.javaClass)

        // A missing response and a non-200 code are both only logged; nothing is returned to the
        // caller.
        if (httpRespond == null || httpRespond.code != 200){
            log.e(tag,"保存模版顺序到服务器失败")
        }
    }

    private suspend fun getGridModelVos(): List<GridModelVo>{
        return gridModelBiz.getAllModels()
    }

    /**
     * A null response or null data yields an empty list, so the sync loop does nothing and only
     * local sorting runs.
     */
    private suspend fun getGridModelNetworkVos(): List<GridModelNetworkVo>{
        val req = GetGridModelReqDTO()

        val httpRespond = httpManager.postJson(req,
            "/grid_template_router/get_template/", object : Respond<ArrayList<GetGridModelResDTO>>() {}.javaClass)

        if (httpRespond == null){
            log.e(tag,"网络访问异常！")
            return ArrayList()
        }

        val models = httpRespond.data ?: run {
            log.e(tag,"获取到网络服务器的数据失败！")
            return ArrayList()
        }

        return models.convert2()
    }

    /**
     * Returns true only when the server gives back an item id, the model converts, and the local
     * update touches at least one row.
     */
    suspend fun addNetworkGridModelVo(model: GridModelModel): Boolean{
        val req = model.convert()

        val httpRespond = httpManager.postJson(req,
            "/grid_template_router/create_templates/",
            object : Respond<AddGridModelResDTO>() {}.javaClass)
        if (httpRespond == null){
            log.e(tag,"数据添加到服务器失败！")
            return false
        }

        log.d(tag,"addNetworkGridModelVo=====code:${httpRespond.code}")

        // A response without data or itemId is treated as failure even when the code was 200.
        val networkId = httpRespond.data?.itemId ?: run {
            log.e(tag,"模板数据添加到服务器获取的id有问题！")
            return false
        }

        // Writes the server id into the caller's model, so it keeps that id even if a later step
        // fails.
        model.networkId = networkId

        val modelVo = ConvertUtils.convert(model,GridModelVo::class.java)?:run{
            log.e(tag,"GridModelModel转GridModelVo异常，GridModelModel=$model")
            return false
        }

        // updateModels is used rather than addModels, so success depends on a local row that
        // updateModels can match.
        val count = gridModelBiz.updateModels(modelVo)
        return count > 0
    }

    /**
     * 1.GridModelVo转GridModelModel
     */
    fun convert(gridModels: List<GridModelVo>): ArrayList<GridModelModel>{
        // Items that fail to convert are logged and skipped, so the result can be shorter than the
        // input.
        val models = ArrayList<GridModelModel>()
        for (item in gridModels) {
            val convertValue = ConvertUtils.convert(item,GridModelModel::class.java)
            if (convertValue == null){
                log.e(tag,"================================")
                log.e(tag,"GridModelVo转成GridModelModel失败")
                log.e(tag,"GridModelVo=$item")
                continue
            }
            models.add(convertValue)
        }
        return models
    }

    /**
     * 3.GridModelModel转GridModelVo
     */
    fun covert3(gridModels: List<GridModelModel>): ArrayList<GridModelVo>{
        // Same skip-on-failure rule as convert, in the opposite direction.
        val models = ArrayList<GridModelVo>()
        for (item in gridModels) {
            val convertValue = ConvertUtils.convert(item, GridModelVo::class.java)
            if (convertValue == null){
                log.e(tag,"================================")
                log.e(tag,"GridModelModel转成GridModelVo失败")
                log.e(tag,"GridModelModel=$item")
                continue
            }
            models.add(convertValue)
        }
        return models
    }


    /**
     * 2.将GridModelModel转换成AddGridModelReqDTO
     */
    private fun GridModelModel.convert(): AddGridModelReqDTO{
        // The nine cell contents go into the nested item in order content1 to content9.
        val data = AddGridModelReqDTO.AddGridModelItem(
                this.content1,this.content2,this.content3,
                this.content4,this.content5,this.content6,
                this.content7,this.content8,this.content9)
        return AddGridModelReqDTO(
                this.gridName,
                this.gridContent,
                data, "4294111724")
    }

    private fun GridModelVo.convert(): UpdateGridModelReqDTO{
        val data = UpdateGridModelReqDTO.UpdateGridModelItem(
                this.content1,this.content2,this.content3,
                this.content4,this.content5,this.content6,
                this.content7,this.content8,this.content9)
        // networkId goes first so the server knows which item to update; the local id is not sent.
        return UpdateGridModelReqDTO(
                this.networkId,
                this.gridName,
                this.gridContent,
                data, "4294111724")
    }

    /**
     * 4.将List<GetGridModelResDTO>转换成ArrayList<GridModelNetworkVo>
     */
    private fun List<GetGridModelResDTO>.convert2(): ArrayList<GridModelNetworkVo>{
        val models = ArrayList<GridModelNetworkVo>()
        for (item in this){
            // Maps title to gridName, description to gridContent and grid1..grid9 to
            // content1..content9.
            val model = GridModelNetworkVo(
                id = item.itemId,
                gridName = item.title,
                gridContent = item.description,
                content1 = item.data.grid1,
                content2 = item.data.grid2,
                content3 = item.data.grid3,
                content4 = item.data.grid4,
                content5 = item.data.grid5,
                content6 = item.data.grid6,
                content7 = item.data.grid7,
                content8 = item.data.grid8,
                content9 = item.data.grid9,
                changeTime = item.modifiedTime ?: 0
            )
            models.add(model)
        }
        return models
    }

}
