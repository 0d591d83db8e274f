/*
 * Backs the screen that builds or edits a nine-cell grid template. It fills the list of nine
 * GridItem2Model cells for a new template or an existing one, and it checks and compares templates
 * before saving them. Saving a new template first posts it to the server, then stores it locally
 * with the server's item id as networkId, or -1 if no usable response came back. Updating rejects
 * a name already used by another local template, stamps the current time, posts the change, then
 * writes it locally. Callers get an int back, and a negative value means the input was rejected.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.AddGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.req.UpdateGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.res.AddGridModelResDTO
import com.melvevia.gridmemo.pojo.dto.res.UpdateGridModelResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.view.grid.GridItem2Model
import com.melvevia.gridmemo.ui.view.grid.GridItem2View

class ModelAddViewModel : ViewModel() {

    /**
     * Shared logger; each message is tagged with the class's simple name, since this class is not
     * anonymous.
     */
    private val log = ManagerRegedit.log;

    private val httpManager = ManagerRegedit.httpManager

    private val gridModelBiz = BizRegedit.gridModelBiz

    /**
     * Clears the list and refills it with nine blank cells with ids 1 to 9, in order, at font size
     * 21. Whatever the list held before, it ends with exactly nine items.
     */
    fun initDataSource(dataSource: ArrayList<GridItem2Model>) {
        if (!dataSource.isEmpty()) {
            dataSource.clear()
        }
        for (i in 1..9) {
            val item = GridItem2Model()
            item.id = i
            item.textSize = 21F
            item.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            dataSource.add(item)
        }
    }

    /**
     * Builds the same nine cells from a saved template. Cell i gets contenti as both its text and
     * its hint, and every cell shares one font size that getTextSize picks from the longest of the
     * nine contents.
     */
    fun initDataSource(dataSource: ArrayList<GridItem2Model>, gridModelVo: GridModelVo) {
        if (!dataSource.isEmpty()) {
            dataSource.clear()
        }
        val size = getTextSize(gridModelVo)
        for (i in 1..9) {
            val item = GridItem2Model()
            item.id = i
            item.textSize = size
            item.content = getContent(i, gridModelVo)
            item.contentHint = getContent(i, gridModelVo)
            item.status = GridItem2View.GridItemStatus.EDIT_NO_INPUT
            dataSource.add(item)
        }
    }

    /**
     * Returns -1 when a template with a different id already has this name. A match on the same id
     * is the template being edited, so it passes. Otherwise the result of the local update is
     * returned.
     */
    suspend fun updateGridModel(gridModelVo: GridModelVo): Int {
        val old = gridModelBiz.getGridModelByName(gridModelVo.gridName)
        if (old != null) {
            if (old.id != gridModelVo.id) {
                val tag: String =
                    if (!ModelAddViewModel::class.java.isAnonymousClass) ModelAddViewModel::class.java.simpleName else ModelAddViewModel::class.java.name
                log.d(tag, "已经有重名的格子了！")
                return -1
            }
        }
        // The time is set before both writes, so the server and the local copy carry the same
        // date.
        gridModelVo.date = System.currentTimeMillis()
        // A network failure is only logged inside this call, so the local update below runs either
        // way.
        updateNetworkGridModelVo(gridModelVo)
        return gridModelBiz.updateModels(gridModelVo)
    }

    private suspend fun updateNetworkGridModelVo(gridModelVo: GridModelVo) {
        val req = updateGridModelReqDTO(gridModelVo)
        // 匿名子类保留泛型参数，用于解析响应
        val respondDTO = object : Respond<UpdateGridModelResDTO>() {}
        val respond = httpManager.postJson(
            req,
            "/grid_template_router/update_template/",
            respondDTO.javaClass
        )
        val tag: String =
            if (!ModelAddViewModel::class.java.isAnonymousClass) ModelAddViewModel::class.java.simpleName else ModelAddViewModel::class.java.name
        // A null response and any code other than 200 are both only logged. The caller is not
        // told, and execution ends the same way in both cases.
        if (respond == null) {
            log.e(tag, "更新网络数据库失败！")
            return
        }
        if (respond.code != 200) {
            log.e(tag, "更新网络数据库异常！ code=${respond.code}")
            return
        }
    }

    /**
     * Builds the update request from networkId, which identifies the server record, then the name
     * and gridContent, then the nine contents in cell order, then a fixed string.
     */
    private fun updateGridModelReqDTO(gridModelVo: GridModelVo): UpdateGridModelReqDTO {
        return UpdateGridModelReqDTO(
            gridModelVo.networkId,
            gridModelVo.gridName,
            gridModelVo.gridContent,
            UpdateGridModelReqDTO.UpdateGridModelItem(
                gridModelVo.content1,
                gridModelVo.content2,
                gridModelVo.content3,
                gridModelVo.content4,
                gridModelVo.content5,
                gridModelVo.content6,
                gridModelVo.content7,
                gridModelVo.content8,
                gridModelVo.content9,
            ),
            "4294111724",
        )
    }

    /**
     * Maps cell id 1 to 9 onto the matching content field. Any other id yields an empty string.
     */
    private fun getContent(id: Int, gridModelVo: GridModelVo): String {
        return when (id) {
            1 -> gridModelVo.content1
            2 -> gridModelVo.content2
            3 -> gridModelVo.content3
            4 -> gridModelVo.content4
            5 -> gridModelVo.content5
            6 -> gridModelVo.content6
            7 -> gridModelVo.content7
            8 -> gridModelVo.content8
            9 -> gridModelVo.content9
            else -> ""
        }
    }

    /**
     * 保存制作好的格子
     */
    suspend fun addGridModelVo(gridModelVo: GridModelVo): Int {
        val tag: String =
            if (!ModelAddViewModel::class.java.isAnonymousClass) ModelAddViewModel::class.java.simpleName else ModelAddViewModel::class.java.name
        // Both checks run before any network call, so a template that returns -1 (failed check) or
        // -2 (duplicate name) never reaches the server.
        if (!isCanSave(gridModelVo)) {
            log.d(tag, "模版数据没有通过检查，不能保存！")
            return -1
        }
        val old = gridModelBiz.getGridModelByName(gridModelVo.gridName)
        if (old != null) {
            log.d(tag, "已经有重名的格子了！")
            return -2
        }
        //添加到服务器
        // 匿名子类保留泛型参数，用于解析响应
        val respondDTO = object : Respond<AddGridModelResDTO>() {}
        val addGridModelRespond = httpManager.postJson(
            getAddGridModelReqDTO(gridModelVo),
            "/grid_template_router/create_templates/",
            respondDTO.javaClass
        )
        // A missing response is logged, but saving goes on and the template is still stored
        // locally.
        if (addGridModelRespond == null) {
            log.e(tag, "数据添加到服务器失败！")
        }
        // -1 stands for no server record and is used when the response or its data is null. For
        // example, with no response the local row is saved with networkId -1.
        val networkId = addGridModelRespond?.data?.itemId ?: -1

        //添加到本地
        gridModelVo.networkId = networkId
        // Returns whatever the local add returns.
        return gridModelBiz.addModels(gridModelVo)
    }

    /**
     * 判断是否可以保存
     */
    fun isCanSave(gridModelVo: GridModelVo): Boolean {
        // A name is required, and at least one of the nine contents must be non-empty; gridContent
        // is not checked. For example, name "A" with only content7 filled returns true, while a
        // name with all nine contents empty returns false.
        if (gridModelVo.gridName.isEmpty()) {
            return false
        }
        if (gridModelVo.content1.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content2.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content3.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content4.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content5.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content6.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content7.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content8.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content9.isNotEmpty()) {
            return true
        }
        return false
    }

    private fun getAddGridModelReqDTO(gridModelVo: GridModelVo): AddGridModelReqDTO {
        return AddGridModelReqDTO(
            gridModelVo.gridName,
            gridModelVo.gridContent,
            AddGridModelReqDTO.AddGridModelItem(
                gridModelVo.content1,
                gridModelVo.content2,
                gridModelVo.content3,
                gridModelVo.content4,
                gridModelVo.content5,
                gridModelVo.content6,
                gridModelVo.content7,
                gridModelVo.content8,
                gridModelVo.content9,
            ),
            "4294111724",
        )
    }

    /**
     * 判断是否录制了数据
     */
    fun isInput(gridModelVo: GridModelVo): Boolean {
        // Unlike isCanSave, any single non-empty field counts as input here, including the name or
        // gridContent alone. The result is false only when all eleven fields are empty.
        if (gridModelVo.gridName.isNotEmpty()) {
            return true
        }
        if (gridModelVo.gridContent.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content1.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content2.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content3.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content4.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content5.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content6.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content7.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content8.isNotEmpty()) {
            return true
        }
        if (gridModelVo.content9.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * 根据最长的内容长度获取文字大小
     */
    fun getTextSize(gridModelVo: GridModelVo): Float {
        // Starts at -1 and keeps the largest length among the nine contents, so after the nine
        // steps it is 0 or more.
        var textLength = -1
        textLength =
            if (gridModelVo.content1.length > textLength) gridModelVo.content1.length else textLength
        textLength =
            if (gridModelVo.content2.length > textLength) gridModelVo.content2.length else textLength
        textLength =
            if (gridModelVo.content3.length > textLength) gridModelVo.content3.length else textLength
        textLength =
            if (gridModelVo.content4.length > textLength) gridModelVo.content4.length else textLength
        textLength =
            if (gridModelVo.content5.length > textLength) gridModelVo.content5.length else textLength
        textLength =
            if (gridModelVo.content6.length > textLength) gridModelVo.content6.length else textLength
        textLength =
            if (gridModelVo.content7.length > textLength) gridModelVo.content7.length else textLength
        textLength =
            if (gridModelVo.content8.length > textLength) gridModelVo.content8.length else textLength
        textLength =
            if (gridModelVo.content9.length > textLength) gridModelVo.content9.length else textLength

        // Longer text gets a smaller font, one point per six characters. For example, a longest
        // content of 20 characters falls in 19..24 and gives 18, and all-empty content gives 21.
        // Anything over 64 falls to else and gets 13, the same as 49..64.
        return when (textLength) {
            in 49..64 -> 13f
            in 43..48 -> 14f
            in 37..42 -> 15f
            in 31..36 -> 16f
            in 25..30 -> 17f
            in 19..24 -> 18f
            in 13..18 -> 19f
            in 7..12 -> 20f
            in 0..6 -> 21f
            else -> 13f
        }
    }


    /**
     * 判断两个格子是否字段内容均一致
     */
    fun equals(gridModelVo: GridModelVo, gridModelVo2: GridModelVo): Boolean {
        // Compares name, gridContent and the nine contents in order and returns false at the first
        // difference. The id, networkId and date fields are not compared, so two records that
        // differ only in those count as equal.
        if (gridModelVo.gridName != gridModelVo2.gridName) {
            return false
        }
        if (gridModelVo.gridContent != gridModelVo2.gridContent) {
            return false
        }
        if (gridModelVo.content1 != gridModelVo2.content1) {
            return false
        }
        if (gridModelVo.content2 != gridModelVo2.content2) {
            return false
        }
        if (gridModelVo.content3 != gridModelVo2.content3) {
            return false
        }
        if (gridModelVo.content4 != gridModelVo2.content4) {
            return false
        }
        if (gridModelVo.content5 != gridModelVo2.content5) {
            return false
        }
        if (gridModelVo.content6 != gridModelVo2.content6) {
            return false
        }
        if (gridModelVo.content7 != gridModelVo2.content7) {
            return false
        }
        if (gridModelVo.content8 != gridModelVo2.content8) {
            return false
        }
        if (gridModelVo.content9 != gridModelVo2.content9) {
            return false
        }
        return true
    }
}
