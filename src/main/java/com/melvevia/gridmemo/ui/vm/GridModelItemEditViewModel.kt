/*
 * Edits a single grid template. updateGridModel rejects a name already used by a different record,
 * stamps the current time, posts the change to the server and then writes it locally through
 * gridModelBiz. The server call never blocks the local write, and its failures are only logged.
 * equals, isCanSave and getTextSize are pure checks on a GridModelVo's name and nine content
 * strings: they detect changes, gate saving and pick a font size.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.UpdateGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.res.UpdateGridModelResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelVo

// Log tag
private const val TAG = "GridModelItemEditViewModel"

class GridModelItemEditViewModel : ViewModel() {

    private val log = ManagerRegedit.log
    private val httpManager = ManagerRegedit.httpManager

    private val gridModelBiz = BizRegedit.gridModelBiz

    /**
     * Returns -1 when the name clashes with another record, otherwise whatever
     * gridModelBiz.updateModels returns. The date is set on the passed object before both writes,
     * so the server and local copies carry the same timestamp.
     */
    suspend fun updateGridModel(gridModelVo: GridModelVo) : Int {
        // 先查重
        val different = gridModelBiz.getGridModelByName(gridModelVo.gridName)
        // Null means the name is free. A match with the same id is the record being edited, so
        // keeping its own current name is allowed.
        if(different!=null && different.id != gridModelVo.id) {
            log.d(TAG,"已经有重名的格子了！")
            return -1
        }
        gridModelVo.date = System.currentTimeMillis()
        // This returns nothing and runs before the local update, so a failed or rejected server
        // update still lets the local write go ahead.
        updateNetworkGridModelVo(gridModelVo)
        return gridModelBiz.updateModels(gridModelVo)
    }

    private suspend fun updateNetworkGridModelVo(gridModelVo: GridModelVo) {
        val reqDTO = convert(gridModelVo)
        // The anonymous subclass's class keeps the Respond<UpdateGridModelResDTO> type argument in
        // its generic superclass, and that class is what postJson receives.
        val respondDTO = object : Respond<UpdateGridModelResDTO>() {}
        val result = httpManager.postJson(reqDTO,"/grid_template_router/update_template/",respondDTO.javaClass)
        // A null result and a non-200 code are logged separately, but neither is reported back to
        // updateGridModel.
        if(result == null) {
            log.e(TAG,"更新网络数据库失败！")
            return
        }
        if(result.code != 200) {
            log.e(TAG,"更新网络数据库异常！ code=${result.code}")
        }
    }

    /**
     * networkId identifies the server record, and the nine content strings go into one nested item
     * in order 1 to 9. The last argument is a fixed string constant.
     */
    private fun convert(model: GridModelVo) : UpdateGridModelReqDTO {
        return UpdateGridModelReqDTO(
            model.networkId,
            model.gridName,
            model.gridContent,
            UpdateGridModelReqDTO.UpdateGridModelItem(
                model.content1,
                model.content2,
                model.content3,
                model.content4,
                model.content5,
                model.content6,
                model.content7,
                model.content8,
                model.content9
            ),
            "4294111724"
        )
    }

    /**
     * Compares only the name, the grid content and content1 to content9, returning at the first
     * difference. id, networkId, date, deleteFlag and index are ignored, so records that differ
     * only in those fields count as equal.
     */
    fun equals(gridModelVo: GridModelVo,gridModelVo2: GridModelVo) : Boolean {
        if(gridModelVo.gridName != gridModelVo2.gridName) {
            return false
        }
        if(gridModelVo.gridContent != gridModelVo2.gridContent) {
            return false
        }
        if(gridModelVo.content1 != gridModelVo2.content1) {
            return false
        }
        if(gridModelVo.content2 != gridModelVo2.content2) {
            return false
        }
        if(gridModelVo.content3 != gridModelVo2.content3) {
            return false
        }
        if(gridModelVo.content4 != gridModelVo2.content4) {
            return false
        }
        if(gridModelVo.content5 != gridModelVo2.content5) {
            return false
        }
        if(gridModelVo.content6 != gridModelVo2.content6) {
            return false
        }
        if(gridModelVo.content7 != gridModelVo2.content7) {
            return false
        }
        if(gridModelVo.content8 != gridModelVo2.content8) {
            return false
        }
        if(gridModelVo.content9 != gridModelVo2.content9) {
            return false
        }
        return true
    }

    /**
     * Needs a non-empty name and at least one non-empty content string. For example, a name with
     * only content7 filled returns true, while an empty name returns false whatever the contents.
     * gridContent is not checked.
     */
    fun isCanSave(gridModelVo: GridModelVo) : Boolean {
        if(gridModelVo.gridName.isEmpty()) {
            return false
        }
        if(gridModelVo.content1.isNotEmpty()) {
            return true
        }
        if(gridModelVo.content2.isNotEmpty()) {
            return true
        } else if(gridModelVo.content3.isNotEmpty()) {
            return true
        } else if(gridModelVo.content4.isNotEmpty()) {
            return true
        } else if(gridModelVo.content5.isNotEmpty()) {
            return true
        } else if(gridModelVo.content6.isNotEmpty()) {
            return true
        } else if(gridModelVo.content7.isNotEmpty()) {
            return true
        } else if(gridModelVo.content8.isNotEmpty()) {
            return true
        } else if(gridModelVo.content9.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * 获得字体大小
     */
    fun getTextSize(gridModelVo: GridModelVo) : Float {
        // Ends as the length of the longest of the nine content strings, or 0 if all of them are
        // empty.
        var maxLength = 0
        if(gridModelVo.content1.isNotEmpty()) {
            maxLength = gridModelVo.content1.length
        }
        if(gridModelVo.content2.length > maxLength) {
            maxLength = gridModelVo.content2.length
        }
        if(gridModelVo.content3.length > maxLength) {
            maxLength = gridModelVo.content3.length
        }
        if(gridModelVo.content4.length > maxLength) {
            maxLength = gridModelVo.content4.length
        }
        if(gridModelVo.content5.length > maxLength) {
            maxLength = gridModelVo.content5.length
        }
        if(gridModelVo.content6.length > maxLength) {
            maxLength = gridModelVo.content6.length
        }
        if(gridModelVo.content7.length > maxLength) {
            maxLength = gridModelVo.content7.length
        }
        if(gridModelVo.content8.length > maxLength) {
            maxLength = gridModelVo.content8.length
        }
        if(gridModelVo.content9.length > maxLength) {
            maxLength = gridModelVo.content9.length
        }
        // Longer text gets a smaller size, one step per six characters. For example, a longest
        // string of 20 characters falls in 19..24 and gives 18f. A length above 64 falls to else
        // and gets the smallest size, 13f.
        return when (maxLength) {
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
}
