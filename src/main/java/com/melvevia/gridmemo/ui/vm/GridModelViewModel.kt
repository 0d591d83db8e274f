/*
 * Deletes grid templates while keeping the local store in step with the server, and converts
 * between GridModelModel and the GridModelVo that gridModelBiz works with. A server delete that
 * returns code 200 removes the local row. If the server is unreachable or refuses, the row is kept
 * and marked with deleteFlag = 1 instead. Records with networkId -1 skip the server entirely.
 */
package com.melvevia.gridmemo.ui.vm

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.DeleteGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.res.DeleteGridModelResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.view.model.GridModelModel

class GridModelViewModel : GridModelDataSourceViewModel() {

    private val httpManager = ManagerRegedit.httpManager

    private val gridModelBiz = BizRegedit.gridModelBiz

    /**
     * Returns true when the local delete or update touched at least one row; the server result
     * only chooses between a hard delete and a flagged update. On the flagged path it also sets
     * deleteFlag on the caller's gridModel, so that object shows the pending delete.
     */
    suspend fun deleteGridModel(gridModel: GridModelModel) : Boolean {
        val gridModelVo = convert(gridModel)
        // Never synced to the server: delete locally only
        if(gridModelVo.networkId == -1) {
            return gridModelBiz.deleteModels(gridModelVo) > 0
        }
        val reqDTO = DeleteGridModelReqDTO(gridModelVo.networkId)
        val respondDTO = object : Respond<DeleteGridModelResDTO>() {}
        val result = httpManager.postJson(reqDTO,"/grid_template_router/delete_template/",respondDTO.javaClass)
        // A null result and a non-200 code take the same path: both objects get deleteFlag = 1,
        // and the record is updated rather than removed.
        return if(result == null) {
            gridModel.deleteFlag = 1
            gridModelVo.deleteFlag = 1
            gridModelBiz.updateModels(gridModelVo) > 0
        } else {
            if(result.code == 200) {
                gridModelBiz.deleteModels(gridModelVo) > 0
            } else {
                gridModel.deleteFlag = 1
                gridModelVo.deleteFlag = 1
                gridModelBiz.updateModels(gridModelVo) > 0
            }
        }
    }

    /**
     * Copies all sixteen fields one by one. A field added to either class must be added to both
     * convert overloads, or it is silently dropped when converting.
     */
    fun convert(gridModelVo: GridModelVo) : GridModelModel {
        return GridModelModel().apply {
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

    /**
     * Mirrors the overload above with the same field list. deleteGridModel relies on it carrying
     * networkId and deleteFlag through.
     */
    fun convert(gridModel: GridModelModel) : GridModelVo {
        return GridModelVo().apply {
            this.id = gridModel.id
            this.networkId = gridModel.networkId
            this.date = gridModel.date
            this.gridName = gridModel.gridName
            this.gridContent = gridModel.gridContent
            this.deleteFlag = gridModel.deleteFlag
            this.content1 = gridModel.content1
            this.content2 = gridModel.content2
            this.content3 = gridModel.content3
            this.content4 = gridModel.content4
            this.content5 = gridModel.content5
            this.content6 = gridModel.content6
            this.content7 = gridModel.content7
            this.content8 = gridModel.content8
            this.content9 = gridModel.content9
            this.index = gridModel.index
        }
    }
}
