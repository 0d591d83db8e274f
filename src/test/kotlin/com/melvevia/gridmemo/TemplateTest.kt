/*
 * Robolectric tests of the grid-template list reached from the "+" creation menu. Each action is
 * checked on up to three sides: the rows shown, the local store read through
 * BizRegedit.gridModelBiz, and the server's copy read with call. db blocks the test thread on
 * Dispatchers.IO until a suspend store call returns. openTemplates is the first step of every
 * test: it taps add and then model_creation, and waits until the list's load coroutines have ended
 * and the wanted row count shows. menu, dialog, cells and drag reach popup menus, tagged dialog
 * fragments, the nine cell inputs and a long-press drag, so each test can script a whole action
 * and then compare titles and cells by name.
 */
package com.melvevia.gridmemo

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.vo.GridModelVo
import com.melvevia.gridmemo.ui.fragment.GridModelAddFragment
import com.melvevia.gridmemo.ui.fragment.GridModelFragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.fragment.ModelAddFragment
import com.melvevia.gridmemo.ui.fragment.ModelEditFragment
import com.melvevia.gridmemo.ui.fragment.ReviewFragment
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.melvevia.gridmemo.ui.view.model.GridModelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Grid templates, opened from the creation menu of Home or Review. */
class TemplateTest : AppTest() {
    /**
     * The local template store, which tests seed and read only through db.
     */
    private val models = BizRegedit.gridModelBiz

    /** Home's first-use guide pops up 2 s (real time) after start; shown while a menu is open, it would be the latest popup read here. */
    @Before
    fun guideSeen() {
        SettingConstant.save("is_show_operating_guideHandle", "1")
    }

    /**
     * runBlocking makes each store call finish before the test goes on, and its result is returned
     * as is.
     */
    private fun <T> db(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /**
     * Creates a server template with only grid1 set and returns the itemId from the reply's data
     * object. For example, serverTemplate("Plan") stores grid1 "Plan-1", which later tests expect
     * as a local cell, a hint or an edited row's content.
     */
    private fun serverTemplate(title: String, cell: String = "$title-1") = call("POST", "/grid_template_router/create_templates/",
        """{"title":"$title","description":"d","data":{"grid1":"$cell"},"color":"4294111724"}""")["data"].asJsonObject["itemId"].asInt

    /** The server's templates in its order, as title to first cell. */
    private fun serverCells() = call("POST", "/grid_template_router/get_template/", "{}")["data"].asJsonArray
        .map { it.asJsonObject }.associate { it["title"].asString to it["data"].asJsonObject["grid1"].asString }

    /**
     * Maps title to first cell for the local store; associate keeps only the last row for a
     * repeated title, as in serverCells.
     */
    private fun localCells() = db { models.getAllModels() }.associate { it.gridName to it.content1 }

    /** Opens the template list from the "+" creation menu of [page] (Home once launched by default) and waits for its load and [count] rows. */
    private fun openTemplates(count: Int, page: Fragment? = null): GridModelFragment {
        // The app is launched only when no page is given, so a call that passes Home or Review
        // reuses the running app instead of launching it again.
        val from = page ?: launch().let { waitForScreen<HomeFragment>() }
        click(from.view(R.id.add))
        click(from.view(R.id.model_creation))
        val list = waitForScreen<GridModelFragment>()
        // the load runs in the page's scope (sync, 300 ms, then the list); 0 rows show before it too
        waitUntil("$count templates listed") { list.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.none() && rows(list).size == count }
        return list
    }

    private fun rows(list: GridModelFragment): List<GridModelView> {
        val rv = list.view<RecyclerView>(R.id.grid_model_list)
        // Reads only the attached children, which are the visible rows in layout order; every
        // child must be a GridModelView or the cast fails.
        return (0 until rv.childCount).map { rv.getChildAt(it) as GridModelView }
    }

    @Test
    fun browseShowsAServerTemplate() {
        signedIn()
        serverTemplate("Plan")
        val list = openTemplates(1)
        assertEquals("Plan", rows(list)[0].binding.title.text.toString())
        // Opening the list is expected to have copied the server template, first cell included,
        // into the local store.
        assertEquals("Plan-1", db { models.getAllModels() }.single().content1)
    }

    private fun titles(list: GridModelFragment) = rows(list).map { it.binding.title.text.toString() }

    /** The cell views of a grid or template editor's nine-cell list. */
    private fun cells(page: Fragment, list: Int): List<EditText> {
        val rv = page.view<RecyclerView>(list)
        // All nine children must be attached before they are read, because a missing child would
        // make the cast below fail.
        waitUntil("nine cells") { rv.childCount == 9 }
        return (0 until 9).map { (rv.getChildAt(it) as GridItem2View).binding.contentInput }
    }

    /** Taps a row's edit button and then [item] of the menu it opens. */
    private fun menu(row: GridModelView, item: Int) {
        click(row.binding.editButton)
        // A popup may not exist yet, or the latest one may be another, so the wait is for the
        // latest popup to contain item.
        waitUntil("template menu") { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(item) != null }
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(item))
    }

    private fun dialog(host: Fragment, tag: String): DialogFragment {
        // Looked up by tag in the host's child fragment manager; the wait lasts until that dialog
        // fragment has been added.
        waitUntil(tag) { host.childFragmentManager.findFragmentByTag(tag) != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun browseKeepsTheNewerSideAndUploadsLocalOnlyTemplates() {
        signedIn()
        val old = serverTemplate("Old", "server")
        val new = serverTemplate("New", "server")
        db {
            // Date 1 is older than any server save time, so the server's "server" cell is expected
            // to win for Old.
            models.addModels(GridModelVo(networkId = old, gridName = "Old", content1 = "local", date = 1))
            // Dated 5 s after now, so the local cell is expected to win for New.
            models.addModels(GridModelVo(networkId = new, gridName = "New", content1 = "local", date = System.currentTimeMillis() + 5000))
            // Seeded without a networkId; the expected map requires it to be uploaded to the
            // server.
            models.addModels(GridModelVo(gridName = "Offline", content1 = "local"))
        }
        openTemplates(3)
        val expected = mapOf("Old" to "server", "New" to "local", "Offline" to "local")
        waitUntil("local-only template uploaded") { serverCells() == expected }
        assertEquals(expected, localCells())
        // This passes once no row is left with networkId -1; the Offline row was seeded without
        // one.
        waitUntil("network id stored") { db { models.getAllModels() }.none { it.networkId == -1 } }
    }

    @Test
    fun tappingATemplateMakesAGridWithItsTextsAsHints() {
        signedIn()
        serverTemplate("Plan")
        launch()
        click(waitForScreen<HomeFragment>().view(R.id.review))
        // Passing Review makes openTemplates open the menu there instead of launching Home.
        val list = openTemplates(1, waitForScreen<ReviewFragment>())
        click(rows(list)[0])
        val page = waitForScreen<GridModelAddFragment>()
        val cell = cells(page, R.id.grid_item_list)[0]
        // The template text only shows as the cell's hint; the grid is saved with the text typed
        // below.
        assertEquals("Plan-1", cell.hint.toString())
        page.view<EditText>(R.id.grid_title).setText("Mine")
        cell.setText("goal")
        click(page.view(R.id.sure))
        waitUntil("grid saved") { db { BizRegedit.gridBiz.getGridVoByName("Mine") }?.content1 == "goal" }
    }

    @Test
    fun addSavesAndListsATemplateRefusesADuplicateAndAsksBeforeDiscarding() {
        signedIn()
        val list = openTemplates(0)
        // Each add fills only the name and the first cell and then taps save, returning the page
        // so later steps can reach its dialogs.
        fun add(name: String): ModelAddFragment {
            click(list.view(R.id.model_add_button))
            val page = waitForScreen<ModelAddFragment>()
            page.view<EditText>(R.id.model_add_name).setText(name)
            cells(page, R.id.item_list)[0].setText("mid")
            click(page.view(R.id.model_add_sure))
            return page
        }
        add("Week")
        waitUntil("template listed") { titles(list) == listOf("Week") }
        assertEquals(mapOf("Week" to "mid"), localCells())
        assertEquals(mapOf("Week" to "mid"), serverCells())
        val id = db { models.getAllModels() }.single().id
        // model_sort holds the order as a bracketed list of local ids; a single row with id 5
        // gives "[5]".
        waitUntil("order saved") { SettingConstant.getSetting("model_sort") == "[$id]" }

        val again = add("Week")
        // Saving the same name again is expected to raise the duplicate dialog, and cancelling it
        // must leave one row.
        click(dialog(again, "ModelAddDuplicationDialog").requireDialog().findViewById(R.id.cancel))
        assertEquals(1, db { models.getAllModels() }.size)
        click(again.view(R.id.model_add_cancel))
        // Cancelling with input present is expected to ask first; exit confirms, and the page must
        // then close.
        click(dialog(again, "ModelAddCancelDialog").requireDialog().findViewById(R.id.exit))
        waitUntil("add page closed") { shown<ModelAddFragment>() == null }
    }

    @Test
    fun editReplacesTheRowLocallyAndOnTheServer() {
        signedIn()
        serverTemplate("Plan")
        val list = openTemplates(1)
        menu(rows(list)[0], R.id.edit_model)
        val page = waitForScreen<ModelEditFragment>()
        assertEquals("Plan", page.view<EditText>(R.id.model_add_name).text.toString())
        page.view<EditText>(R.id.model_add_name).setText("Plan B")
        click(page.view(R.id.model_add_sure))
        // The edited row keeps its cells and replaces the old one on both sides, so the server
        // still has one template.
        waitUntil("row renamed") { titles(list) == listOf("Plan B") }
        assertEquals(mapOf("Plan B" to "Plan-1"), localCells())
        assertEquals(mapOf("Plan B" to "Plan-1"), serverCells())
    }

    @Test
    fun deleteRemovesTheTemplateEverywhere() {
        signedIn()
        serverTemplate("Plan")
        val list = openTemplates(1)
        menu(rows(list)[0], R.id.delete)
        click(dialog(list, "ModelDeleteDialog").requireDialog().findViewById(R.id.delete))
        waitUntil("row removed") { rows(list).isEmpty() }
        assertEquals(emptyMap<String, String>(), localCells())
        assertEquals(emptyMap<String, String>(), serverCells())
    }

    @Test
    fun aDeleteTheServerMissedIsRetriedOnTheNextVisit() {
        signedIn()
        serverTemplate("Plan")
        val list = openTemplates(1)
        // With the server down, the row still has to leave the list; the last two waits expect the
        // delete to be kept and retried on the next visit.
        server.stop()
        menu(rows(list)[0], R.id.delete)
        click(dialog(list, "ModelDeleteDialog").requireDialog().findViewById(R.id.delete))
        waitUntil("row removed") { rows(list).isEmpty() }
        server.start()
        // Closes the list so the next openTemplates starts a new visit from Home.
        click(list.view(R.id.cancel))
        // Zero rows are expected, because the row is already gone locally.
        openTemplates(0, waitForScreen<HomeFragment>())
        waitUntil("server delete retried") { serverCells().isEmpty() }
        waitUntil("flagged row deleted") { db { models.getDeleteModels() }.isEmpty() }
    }

    @Test
    fun longPressDragReordersAndSavesTheOrder() {
        signedIn()
        serverTemplate("A")
        serverTemplate("B")
        val list = openTemplates(2)
        menu(rows(list)[0], R.id.model_sort)
        // The sort item is expected to show this toast and leave the order unchanged; only the
        // drag reorders.
        assertEquals("长按模板，可拖动位置", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("A", "B"), titles(list))
        drag(rows(list)[0], rows(list)[1])
        // associate keeps the reply's order, so the key list follows the server's saved sort.
        waitUntil("order sent") { serverCells().keys.toList() == listOf("B", "A") }
        assertEquals(listOf("B", "A"), titles(list))
        val ids = db { models.getAllModels() }.associate { it.gridName to it.id }
        // The local order is stored as ids, with B's id first.
        assertEquals("[${ids["B"]},${ids["A"]}]", SettingConstant.getSetting("model_sort"))
    }

    /** Long-presses [from], drags it onto [to] and lets go. */
    private fun drag(from: View, to: View) {
        val rv = from.parent as RecyclerView
        // Every event shares one down time, as the events of a single gesture do.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, v: View, dx: Float = 0f) =
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, v.left + v.width / 2f + dx, v.top + v.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, from)
        // Advancing the main looper by one second holds the press longer than the long-press
        // timeout, so the drag can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The first move stays on from, 4 px right of the press, before the pointer jumps onto to
        // and is released there.
        touch(MotionEvent.ACTION_MOVE, from, 4f)
        touch(MotionEvent.ACTION_MOVE, to, 4f)
        touch(MotionEvent.ACTION_UP, to, 4f)
    }
}
