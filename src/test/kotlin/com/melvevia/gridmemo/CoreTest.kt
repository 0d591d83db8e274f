/*
 * Exercises the data and HTTP layers directly, without any screen. The first test stores a
 * grouping, a grid and a grid model through the BizRegedit business objects and reads them back
 * from the DAOs, checking that each is kept locally with networkId -1. The second runs a throwaway
 * local HttpServer to check that ManagerRegedit's HTTP manager parses a reply into Respond for
 * both POST and GET, and returns null when the connection fails.
 */
package com.melvevia.gridmemo

import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.DaoRegedit
import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.res.AddGridResDTO
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The local database and HTTP layers under the app's own Application (server unreachable). */
@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @Test
    fun savedLocallyWithNetworkIdMinusOneWhenServerIsUnreachable(): Unit = runBlocking(Dispatchers.IO) {
        val grouping = GroupingVo(groupingIcon = "📂", groupingName = "词汇")
        // add returns the new local id, which the DAO lookup below uses.
        val groupingId = BizRegedit.groupingBiz.add(grouping)
        val g = DaoRegedit.getGroupingDAO()!!.getEntity(groupingId)!!
        assertEquals(listOf(-1, "📂", "词汇"), listOf(g.networkId, g.groupingIcon, g.groupingName))

        val grid = GridVo(gridName = "九宫", gridContent = "说明", groupingId = groupingId, content1 = "一",
            content9 = "九", color = 0xFFE53935, contentChangeDate = 5, isReview = true)
        val gridId = BizRegedit.gridBiz.add(grid)
        assertTrue(gridId > 0)
        val e = DaoRegedit.getGridDAO()!!.getEntity(gridId)!!
        assertEquals(listOf(-1, "九宫", "说明", groupingId, "一", "九", 0xFFE53935, 5L, true),
            listOf(e.networkId, e.gridName, e.gridContent, e.groupingId, e.content1, e.content9, e.color, e.contentChangeDate, e.isReview))
        // The stored grid must also come back through queryNative, found by equality with the
        // value object passed to add.
        assertTrue(grid in BizRegedit.gridBiz.queryNative())

        val modelId = BizRegedit.gridModelBiz.addModels(GridModelVo(gridName = "模板", content5 = "中", index = 2))
        val m = DaoRegedit.getGridModelsDAO()!!.getEntity(modelId)!!
        assertEquals(listOf(-1, "模板", "中", 2), listOf(m.networkId, m.gridName, m.content5, m.index))
    }

    @Test
    fun replyIsParsedIntoRespondAndAFailedRequestGivesNull(): Unit = runBlocking(Dispatchers.IO) {
        // Port 0 lets the system pick a free port, which is read back through server.address.port
        // below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler ignores the request method, so the POST and the GET calls get the same
        // reply.
        server.createContext("/grid") { x ->
            val body = """{"code":200,"data":{"itemId":7}}""".toByteArray()
            x.sendResponseHeaders(200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val http = ManagerRegedit.baseHttpManager
            // An anonymous subclass keeps Respond<AddGridResDTO> as its generic superclass, which
            // reflection can read even though type erasure drops it from a plain class reference.
            val type = object : Respond<AddGridResDTO>() {}.javaClass
            val url = "http://127.0.0.1:${server.address.port}/grid"
            for (reply in listOf(http.postJson(Any(), url, type), http.get(Any(), url, type))) {
                assertEquals(200, reply!!.code)
                assertEquals(7, reply.data!!.itemId)
            }
            assertNull(http.postJson(Any(), "http://127.0.0.1:9/grid", type))
            assertNull(http.get(Any(), "http://127.0.0.1:9/grid", type))
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
