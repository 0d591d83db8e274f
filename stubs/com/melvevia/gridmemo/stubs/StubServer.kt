// Stands in for the GridMemo backend server (HttpManagerImpl.baseUrl), per the inferred contract (server-api.md).
// Sign-in stands in for WeChat: any auth code is accepted together with a state this server issued.
// Every reply is {"code", "msg", "data"}; data is kept in memory per user, keyed by the bearer token.
// AI endpoints (/ai_grid/...) and the unused /login/login and /login/wechat_login/ are left out.
package com.melvevia.gridmemo.stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID

class StubServer(port: Int = 0) {
    /** Epoch milliseconds; tests may replace it to move "today". */
    var clock: () -> Long = System::currentTimeMillis

    /** The bound port once started (the requested one before). */
    var port: Int = port
        private set

    private var http: HttpServer? = null
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val lock = Any()

    // ---- storage -------------------------------------------------------------------------------

    private class Category(val id: Int, var name: String)

    private class Template(val itemId: Int) {
        var title = ""; var description = ""; var data = mapOf<String, String>(); var color = ""
        var saveTime = 0L; var modifiedTime = 0L
    }

    private class Grid(val itemId: Int) {
        var title = ""; var description = ""; var data = mapOf<String, String>(); var color = ""
        var categoryId = UNGROUPED; var reviewStatus = "0"; var saveTime = 0L; var modifiedTime = 0L
        val review = ReviewState()
    }

    private class User(val code: String, val name: String, val registeredAt: Long) {
        var isReview = "0"
        val grids = sortedMapOf<Int, Grid>()
        val categories = sortedMapOf<Int, Category>()
        val templates = sortedMapOf<Int, Template>()
        var categorySort = listOf<Int>()
        var templateSort = listOf<Int>()
    }

    private val issuedStates = HashSet<String>()
    private val usersByCode = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private var userCount = 0
    // Ids are unique across users. Grid id 1 means "not uploaded" and category 1 "ungrouped"
    // to the app, so every kind starts at 2.
    private var nextGrid = 2
    private var nextCategory = 2
    private var nextTemplate = 2

    // ---- plumbing ------------------------------------------------------------------------------

    private class Reply(val code: Int, val data: Any? = null, val msg: String = "ok") {
        val status get() = if (code in 100..599) code else 200
    }

    private class Call(val user: User?, val body: JsonObject, val query: Map<String, String>, val id: Int) {
        val u get() = user!!
    }

    private class Route(val auth: Boolean, val handle: (Call) -> Reply)

    private fun fail(code: Int, msg: String) = Reply(code, null, msg)

    /** Keys are "METHOD path" without a trailing slash; "{id}" stands for a numeric last segment. */
    private val routes: Map<String, Route> = mapOf(
        "POST /login/wechat_app" to Route(false) { wechatApp() },
        "POST /login/wechat_login_common" to Route(false) { wechatLogin(it.body) },
        "GET /settings/get_user_info" to Route(true) { userInfo(it.u) },
        "POST /settings/create_or_update_settings" to Route(true) { settings(it.u, it.body) },
        "DELETE /user/users_delete" to Route(true) { deleteUser(it.u) },
        "POST /my_grid/create_grid_data" to Route(true) { Reply(200, mapOf("itemId" to writeGrid(it.u, null, it.body).itemId)) },
        "PUT /my_grid/update_grid_data/{id}" to Route(true) { updateGrid(it.u, it.id, it.body) },
        "DELETE /my_grid/delete_grid_data/{id}" to Route(true) { deleteGrid(it.u, it.id) },
        "GET /my_grid/list_grid_data" to Route(true) { listGrids(it.u, it.query) },
        "POST /category_router/create_category" to Route(true) { createCategory(it.u, it.body) },
        "PUT /category_router/update_category" to Route(true) { updateCategory(it.u, it.body) },
        "DELETE /category_router/delete_category/{id}" to Route(true) { deleteCategory(it.u, it.id) },
        "GET /category_router/get_categories_grids_count" to Route(true) { listCategories(it.u) },
        "POST /category_router/update_user_category_sort" to Route(true) { c ->
            sortOf(c.body)?.let { c.u.categorySort = it; Reply(200) } ?: fail(400, "sortingArray must be an array of ids")
        },
        "POST /grid_template_router/get_template" to Route(true) { c ->
            Reply(200, ordered(c.u.templates, c.u.templateSort).map { templateJson(it) })
        },
        "POST /grid_template_router/create_templates" to Route(true) { c ->
            val t = Template(nextTemplate++).also { c.u.templates[it.itemId] = it }
            writeTemplate(t, c.body)
            Reply(200, mapOf("itemId" to t.itemId))
        },
        "POST /grid_template_router/update_template" to Route(true) { c ->
            c.body.int("itemId")?.let { c.u.templates[it] }?.let { writeTemplate(it, c.body); Reply(200, mapOf("itemId" to it.itemId)) }
                ?: fail(404, "no such template")
        },
        "POST /grid_template_router/delete_template" to Route(true) { c ->
            if (c.body.int("itemId")?.let { c.u.templates.remove(it) } != null) Reply(200) else fail(404, "no such template")
        },
        "POST /grid_template_router/update_user_template_sort" to Route(true) { c ->
            sortOf(c.body)?.let { c.u.templateSort = it; Reply(200) } ?: fail(400, "sortingArray must be an array of ids")
        },
        "POST /review_grid/get_review_history_summary" to Route(true) { reviewSummary(it.u) },
        "POST /review_grid/get_review_history_by_category" to Route(true) { reviewByCategory(it.u, it.body) },
        "POST /review_grid/update_review_history" to Route(true) { rate(it.u, it.body) },
    )

    fun start(): Int {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        port = server.address.port
        println("StubServer listening on http://127.0.0.1:$port")
        return port
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(lock) {
                dispatch(ex.requestMethod, ex.requestURI.path, ex.requestURI.query,
                    ex.requestHeaders.getFirst("Authorization"), body)
            }
        } catch (e: Exception) {
            fail(500, "server error: $e")
        }
        val bytes = gson.toJson(mapOf("code" to reply.code, "msg" to reply.msg, "data" to reply.data)).toByteArray()
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(method: String, rawPath: String, rawQuery: String?, auth: String?, body: String): Reply {
        val path = rawPath.trimEnd('/')
        val last = path.substringAfterLast('/')
        val id = last.toIntOrNull() ?: 0
        val route = routes["$method $path"]
            ?: last.toIntOrNull()?.let { routes["$method ${path.substringBeforeLast('/')}/{id}"] }
            ?: return fail(404, "no such endpoint: $method $rawPath")
        val user = auth?.removePrefix("Bearer")?.trim()?.let { tokens[it] }
        if (route.auth && user == null) return fail(401, "missing or unknown bearer token")
        val json = if (body.isBlank()) JsonObject()
        else runCatching { JsonParser.parseString(body) }.getOrNull() as? JsonObject
            ?: return fail(400, "body must be a JSON object")
        val query = rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        return route.handle(Call(user, json, query, id))
    }

    // ---- time ----------------------------------------------------------------------------------

    private fun nowSec() = clock() / 1000
    private fun dateOf(ms: Long) = LocalDate.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault())
    private fun today() = dateOf(clock())

    // ---- sign-in and user ----------------------------------------------------------------------

    private fun wechatApp(): Reply {
        val state = UUID.randomUUID().toString()
        issuedStates += state
        return Reply(200, mapOf("appid" to APP_ID, "state" to state))
    }

    private fun wechatLogin(b: JsonObject): Reply {
        if (b.str("state") !in issuedStates) return fail(403, "state was not issued by /login/wechat_app")
        val code = b.str("code")?.takeIf { it.isNotBlank() } ?: return fail(400, "code is required")
        // Users are keyed by the auth code itself, so each new code creates a new user, and
        // sending a code again signs in as that same user. WeChat works differently: it gives a
        // new single-use code on every sign-in, and the same account is recognised by its openid
        // across those codes.
        val user = usersByCode.getOrPut(code) { User(code, "user-${++userCount}", clock()) }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return Reply(200, mapOf("access_token" to token, "token_type" to "bearer"))
    }

    private fun userInfo(u: User) = Reply(200, mapOf(
        "username" to u.name,
        "imageUrl" to "",
        "daysSinceRegistration" to ChronoUnit.DAYS.between(dateOf(u.registeredAt), today()).toString(),
        "gridsCreatedCount" to u.grids.size.toString(),
        "gridsReviewedCount" to u.grids.values.count { it.review.reviewCount > 0 }.toString(),
        "categoriesCreatedCount" to u.categories.size.toString(),
        "email" to "",
        "isReview" to u.isReview,
    ))

    private fun settings(u: User, b: JsonObject): Reply {
        val v = b.str("isReview")
        if (v != "0" && v != "1") return fail(400, "isReview must be \"0\" or \"1\"")
        u.isReview = v
        return Reply(200, mapOf("isReview" to v))
    }

    private fun deleteUser(u: User): Reply {
        usersByCode.remove(u.code)
        tokens.values.removeIf { it === u }
        return Reply(200)
    }

    // ---- grids ---------------------------------------------------------------------------------

    /** Create (g == null) or fully replace a grid from the request body; an omitted categoryId means ungrouped. */
    private fun writeGrid(u: User, g: Grid?, b: JsonObject): Grid {
        val grid = g ?: Grid(nextGrid++).also { u.grids[it.itemId] = it }
        val flagged = b.str("reviewStatus") == "1"
        if (flagged && grid.reviewStatus != "1") grid.review.flag(today())
        grid.title = b.str("title") ?: ""
        grid.description = b.str("description") ?: ""
        grid.data = cells(b)
        grid.categoryId = b.str("categoryId")?.trim()?.toIntOrNull()?.takeIf { it in u.categories } ?: UNGROUPED
        grid.color = b.str("color") ?: ""
        grid.reviewStatus = if (flagged) "1" else "0"
        grid.saveTime = nowSec(); grid.modifiedTime = grid.saveTime
        return grid
    }

    private fun updateGrid(u: User, id: Int, b: JsonObject): Reply {
        val g = u.grids[id] ?: return fail(404, "no such grid")
        writeGrid(u, g, b)
        return Reply(200, mapOf("itemId" to id))
    }

    private fun deleteGrid(u: User, id: Int) =
        if (u.grids.remove(id) != null) Reply(200) else fail(404, "no such grid")

    private fun listGrids(u: User, q: Map<String, String>): Reply {
        val cat = q["category_id"].orEmpty().ifEmpty { "0" }.toIntOrNull() ?: return fail(400, "bad category_id")
        val page = (q["page"] ?: "1").toIntOrNull()?.takeIf { it >= 1 } ?: return fail(400, "bad page")
        val size = (q["page_size"] ?: "10").toIntOrNull()?.takeIf { it >= 1 } ?: return fail(400, "bad page_size")
        val all = u.grids.values.filter { cat == 0 || it.categoryId == cat }
        val items = all.drop(minOf((page - 1).toLong() * size, all.size.toLong()).toInt()).take(size)
        return Reply(200, mapOf(
            "totalCount" to all.size, "totalPages" to (all.size + size - 1) / size,
            "currentPage" to page, "pageSize" to size,
            "grids" to items.map { g ->
                mapOf("itemId" to g.itemId.toString(), "title" to g.title, "description" to g.description,
                    "data" to g.data, "categoryId" to g.categoryId.toString(), "categoryName" to categoryName(u, g.categoryId),
                    "color" to g.color, "reviewStatus" to g.reviewStatus,
                    "saveTime" to g.saveTime.toString(), "modifiedTime" to g.modifiedTime.toString())
            }))
    }

    // ---- categories ----------------------------------------------------------------------------

    private fun categoryName(u: User, id: Int) = u.categories[id]?.name ?: UNGROUPED_NAME

    private fun createCategory(u: User, b: JsonObject): Reply {
        val name = b.str("categoryName")?.trim().orEmpty()
        if (name.isEmpty()) return fail(400, "categoryName is required")
        u.categories.values.find { it.name == name }?.let { return Reply(4000, mapOf("categoryId" to it.id), "category already exists") }
        val c = Category(nextCategory++, name).also { u.categories[it.id] = it }
        return Reply(200, mapOf("categoryId" to c.id))
    }

    private fun updateCategory(u: User, b: JsonObject): Reply {
        val c = b.int("categoryId")?.let { u.categories[it] } ?: return fail(404, "no such category")
        val name = b.str("categoryName")?.trim().orEmpty()
        if (name.isEmpty()) return fail(400, "categoryName is required")
        u.categories.values.find { it.name == name && it !== c }?.let { return Reply(4000, mapOf("categoryId" to it.id), "category already exists") }
        c.name = name
        return Reply(200, mapOf("categoryId" to c.id))
    }

    /** The category's grids move to "ungrouped" (a write, so their times are stamped). */
    private fun deleteCategory(u: User, id: Int): Reply {
        u.categories.remove(id) ?: return fail(404, "no such category")
        val now = nowSec()
        u.grids.values.filter { it.categoryId == id }.forEach { it.categoryId = UNGROUPED; it.saveTime = now; it.modifiedTime = now }
        return Reply(200)
    }

    /** The "ungrouped" bucket (id 1, which the app skips) first, then categories in the user's order. */
    private fun listCategories(u: User): Reply {
        val ids = listOf(UNGROUPED) + ordered(u.categories, u.categorySort).map { it.id }
        return Reply(200, ids.map { id ->
            mapOf("categoryId" to id, "categoryName" to categoryName(u, id), "gridCount" to u.grids.values.count { it.categoryId == id })
        })
    }

    // ---- templates -----------------------------------------------------------------------------

    private fun writeTemplate(t: Template, b: JsonObject) {
        t.title = b.str("title") ?: ""
        t.description = b.str("description") ?: ""
        t.data = cells(b)
        t.color = b.str("color") ?: ""
        t.saveTime = nowSec(); t.modifiedTime = t.saveTime
    }

    private fun templateJson(t: Template) = mapOf("itemId" to t.itemId, "title" to t.title, "description" to t.description,
        "data" to t.data, "color" to t.color, "saveTime" to t.saveTime, "modifiedTime" to t.modifiedTime)

    // ---- review (schedule rule in ReviewSchedule.kt) -------------------------------------------

    /** Today's review set of one bucket: (grid, type 1/2/3) for flagged grids, by id. */
    private fun todaySet(u: User, categoryId: Int) = today().let { day ->
        u.grids.values.filter { it.reviewStatus == "1" && it.categoryId == categoryId }
            .mapNotNull { g -> g.review.type(day)?.let { g to it } }
    }

    /** Buckets with something to review today; the ungrouped one has categoryId null. */
    private fun reviewSummary(u: User): Reply {
        val ids = listOf(UNGROUPED) + ordered(u.categories, u.categorySort).map { it.id }
        return Reply(200, ids.mapNotNull { id ->
            val set = todaySet(u, id)
            if (set.isEmpty()) null
            else mapOf("categoryId" to id.takeIf { it != UNGROUPED }, "categoryName" to categoryName(u, id),
                "totalToReview" to set.size, "completedToday" to set.count { it.second == 1 })
        })
    }

    /** categoryId missing, null or 1 means the ungrouped bucket. */
    private fun reviewByCategory(u: User, b: JsonObject): Reply {
        val id = b.int("categoryId") ?: UNGROUPED
        if (id != UNGROUPED && id !in u.categories) return fail(404, "no such category")
        val set = todaySet(u, id)
        val day = today()
        return Reply(200, mapOf(
            "categoryId" to id.toString(), "categoryName" to categoryName(u, id),
            "totalToReview" to set.size,
            "completedToday" to set.count { it.second == 1 },
            "notReviewedToday" to set.count { it.second == 2 },
            "overdueNotReviewed" to set.count { it.second == 3 },
            "grids" to set.map { (g, type) ->
                mapOf("itemId" to g.itemId, "reviewType" to type, "reps" to g.review.reps,
                    "nextReviewDate" to g.review.due?.toString(), "nextReviewContent" to g.review.content(day))
            }))
    }

    private fun rate(u: User, b: JsonObject): Reply {
        val ease = b.int("ease")?.takeIf { it in 1..4 } ?: return fail(400, "ease must be 1..4")
        val g = b.int("itemId")?.let { u.grids[it] } ?: return fail(404, "no such grid")
        if (g.reviewStatus != "1") return fail(400, "grid is not in review")
        g.review.rate(ease, today())
        return Reply(200, mapOf("itemId" to g.itemId, "reps" to g.review.reps, "nextReviewDate" to g.review.due.toString()))
    }

    // ---- helpers -------------------------------------------------------------------------------

    private fun <T> ordered(m: Map<Int, T>, sort: List<Int>): List<T> =
        sort.distinct().mapNotNull { m[it] } + m.filterKeys { it !in sort }.values

    private fun sortOf(b: JsonObject): List<Int>? {
        val ids = (b.get("sortingArray") as? JsonArray)?.map { runCatching { it.asInt }.getOrNull() }
        return ids?.takeIf { null !in it }?.filterNotNull()
    }

    private fun cells(b: JsonObject): Map<String, String> {
        val d = b.get("data") as? JsonObject ?: JsonObject()
        return (1..9).associate { "grid$it" to (d.str("grid$it") ?: "") }
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.int(key: String): Int? = str(key)?.trim()?.toIntOrNull()

    companion object {
        const val UNGROUPED = 1
        const val UNGROUPED_NAME = "未分组"
        const val APP_ID = "wx-stub-app"

        /** Start with: java ... com.melvevia.gridmemo.stubs.StubServer <port> */
        @JvmStatic
        fun main(args: Array<String>) {
            StubServer(args.firstOrNull()?.toInt() ?: 8080).start()
        }
    }
}
