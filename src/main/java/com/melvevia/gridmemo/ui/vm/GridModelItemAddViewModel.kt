/*
 * Validates and saves a new grid template built from a name, a description and nine cell contents.
 * addGridModelVo first runs isCanSave and rejects a name that already exists locally. It then
 * posts the template to the server, copies the returned item id into networkId and stores the
 * template through gridModelBiz. isInput tells whether anything has been typed at all, and
 * getTextSize picks a shared cell font size from the longest content, using the same thresholds as
 * the grid editor.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.AddGridModelReqDTO
import com.melvevia.gridmemo.pojo.dto.res.AddGridModelResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelVo

class GridModelItemAddViewModel: ViewModel()
{
    private val log = ManagerRegedit.log
    private val httpManager = ManagerRegedit.httpManager
    private val gridModelBiz = BizRegedit.gridModelBiz

    /**
     * The result is -1 when isCanSave fails, -2 when gridModelBiz already has a template with this
     * name, and otherwise whatever addModels returns. The name check runs before the network call,
     * so a duplicate name is never posted.
     */
    suspend fun addGridModelVo(gridModelVo: GridModelVo): Int
    {
        val TAG = "GridModelItemAddViewModel"

        if(isCanSave(gridModelVo).not())
        {
            log.d(TAG, "模版数据没有通过检查，不能保存！")
            return -1
        }

        // 数据是否重名
        gridModelBiz.getGridModelByName(gridModelVo.gridName)?.let {
            log.d(TAG, "已经有重名的格子了！")
            return -2
        }

        val addGridModelReqDTO = getAddGridModelReqDTO(gridModelVo)
        val respondDTO = httpManager.postJson(addGridModelReqDTO, "/grid_template_router/create_templates/", object : Respond<AddGridModelResDTO>() {}.javaClass)
        // A null response only logs an error. The method carries on, stores -1 as networkId
        // because neither data nor itemId is available, and still saves the template locally.
        if(null == respondDTO)
        {
            log.e(TAG, "数据添加到服务器失败！")
        }

        // 将生成的网络编号也存到本地
        gridModelVo.networkId = (respondDTO?.data?.itemId?: -1)

        // 保存到数据库中
        return gridModelBiz.addModels(gridModelVo)
    }
    /**
     * A non-empty gridName plus at least one non-empty cell content is required; gridContent is
     * not checked here.
     */
    fun isCanSave(gridModelVo: GridModelVo): Boolean
    {
        // 已命名的格子item才能保存
        if(gridModelVo.gridName.isEmpty())  return false

        // 必须有一个以上的内容不为空
        return listOf(
            gridModelVo.content1,
            gridModelVo.content2,
            gridModelVo.content3,
            gridModelVo.content4,
            gridModelVo.content5,
            gridModelVo.content6,
            gridModelVo.content7,
            gridModelVo.content8,
            gridModelVo.content9
        ).any { it.isNotEmpty() }
    }
    /**
     * Unlike isCanSave, this also counts gridName and gridContent, so any single non-empty field,
     * even just a name, makes it true.
     */
    fun isInput(gridModelVo: GridModelVo): Boolean
    {
        return listOf(
            gridModelVo.gridName,
            gridModelVo.gridContent,
            gridModelVo.content1,
            gridModelVo.content2,
            gridModelVo.content3,
            gridModelVo.content4,
            gridModelVo.content5,
            gridModelVo.content6,
            gridModelVo.content7,
            gridModelVo.content8,
            gridModelVo.content9
        ).any { it.isNotEmpty() }
    }
    /**
     * For example, contents of lengths 5, 40 and 0 give a maximum of 40, which lands in 37..42 and
     * yields 15F; with all nine empty the maximum is 0 and the size is 21F.
     */
    fun getTextSize(gridModelVo: GridModelVo): Float
    {
        // 获取最长一条内容的长度
        val maxWordCount: Int = gridModelVo.content1.length.let { i ->
            var max = i
            if(gridModelVo.content2.length > max)    max = gridModelVo.content2.length
            if(gridModelVo.content3.length > max)    max = gridModelVo.content3.length
            if(gridModelVo.content4.length > max)    max = gridModelVo.content4.length
            if(gridModelVo.content5.length > max)    max = gridModelVo.content5.length
            if(gridModelVo.content6.length > max)    max = gridModelVo.content6.length
            if(gridModelVo.content7.length > max)    max = gridModelVo.content7.length
            if(gridModelVo.content8.length > max)    max = gridModelVo.content8.length
            if(gridModelVo.content9.length > max)    max = gridModelVo.content9.length
            max
        }

        return when(maxWordCount) {
            in 0x31..0x40   -> 13F  // 49-64
            in 0x2B..0x30   -> 14F  // 43-48
            in 0x25..0x2A   -> 15F  // 37-42
            in 0x1F..0x24   -> 16F  // 31-36
            in 0x19..0x1E   -> 17F  // 25-30
            in 0x13..0x18   -> 18F  // 19-24
            in 0x0D..0x12   -> 19F  // 13-18
            in 0x07..0x0C   -> 20F  // 7-12
            in 0x00..0x06   -> 21F  // 0-6
            else            -> 13F
        }
    }
    private fun getAddGridModelReqDTO(model: GridModelVo): AddGridModelReqDTO
    {
        // The name, the description and the nine contents go into the request in slot order,
        // followed by a fixed string as the last constructor argument.
        return AddGridModelReqDTO(model.gridName, model.gridContent, AddGridModelReqDTO.AddGridModelItem(model.content1, model.content2, model.content3, model.content4, model.content5, model.content6, model.content7, model.content8, model.content9), "4294111724")
    }
}
