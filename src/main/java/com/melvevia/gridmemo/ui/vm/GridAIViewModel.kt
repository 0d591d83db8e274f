/*
 * Reads AI grid data over HTTP. One call asks how many AI uses remain. The other posts a grid
 * count, a word count and content, then maps the reply into a GridVo. Both build a request DTO,
 * post it as JSON through the HttpManager taken from ManagerRegedit, and log through the shared
 * LogManager when the reply is missing or unusable, falling back to 0 or null.
 */
package com.melvevia.gridmemo.ui.vm

import androidx.lifecycle.ViewModel

import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.GetAiCountReqDTO
import com.melvevia.gridmemo.pojo.dto.req.GetAiGridReqDTO
import com.melvevia.gridmemo.pojo.dto.res.GetAiCountResDTO
import com.melvevia.gridmemo.pojo.dto.res.GetAiGridResDTO
import com.melvevia.gridmemo.pojo.vo.GridVo

class GridAIViewModel : ViewModel() {
    private val log: LogManager = ManagerRegedit.log
    private val httpManager: HttpManager = ManagerRegedit.httpManager

    /**
     * Returns remainingUses from the reply. It returns 0 and logs when the reply or its data is
     * null. A reply with data but a null remainingUses also gives 0, without logging. The response
     * code is not checked here.
     */
    suspend fun geAiUsedCount(): Int{
        val repuest = GetAiCountReqDTO()
        // anonymous subclass keeps the generic type for response parsing
        val respond:Respond<GetAiCountResDTO>? = object : Respond<GetAiCountResDTO>() {}.javaClass.let {
            httpManager.postJson(repuest,"/ai_grid/remaining_uses",it)
        }
        if (respond?.data == null) {
            log.e(javaClass.simpleName, "没有获取到网络信息！")
            return 0
        }
        return respond.data?.remainingUses ?: 0
    }

    /**
     * Null arguments go into the request unchanged. It returns null when no reply arrives, when
     * the code is not 200, or when data is null. The first case logs a different message from the
     * other two.
     */
    suspend fun getAiGridVo(gridCount: String?, wordCount: String?, content: String?): GridVo? {
        val repuest = GetAiGridReqDTO(gridCount = gridCount,wordCount = wordCount,content = content)
        // anonymous subclass keeps the generic type for response parsing
        val respond:Respond<GetAiGridResDTO>? = object : Respond<GetAiGridResDTO>() {}.javaClass.let {
            httpManager.postJson(repuest,"/ai_grid/create_grid",it)
        }
        if (respond == null) {
            log.e(javaClass.simpleName, "没有获取到网络数据！")
            return null
        }
        val data = respond.data
        if (respond.code != 200 || data == null) {
            log.e(javaClass.simpleName, "数据获取失败！")
            return null
        }

        // Copies the title and the nine grid slots into a new GridVo. Each null slot becomes an
        // empty string, so content1 through content9 are never null here, while gridName takes
        // title as it is.
        return GridVo().also {
            it.gridName = data.title
            it.content1 = data.grids.grid1 ?: ""
            it.content2 = data.grids.grid2 ?: ""
            it.content3 = data.grids.grid3 ?: ""
            it.content4 = data.grids.grid4 ?: ""
            it.content5 = data.grids.grid5 ?: ""
            it.content6 = data.grids.grid6 ?: ""
            it.content7 = data.grids.grid7 ?: ""
            it.content8 = data.grids.grid8 ?: ""
            it.content9 = data.grids.grid9 ?: ""
        }
    }
}
