/*
 * Tests Home's card list, its sync with the stub server and the groupings in its drawer. Each test
 * signs in, wipes the local store and resets Home's static filter, lets a before block seed the
 * server or the local store, and only then launches Home, so that the first load runs the sync
 * under test. Results are read in three places: Home's adapters and binding, the local store
 * through the biz objects on the IO dispatcher, and the server through call. Every check waits,
 * because syncs, popups and dialogs finish after looper and background work.
 */
package com.melvevia.gridmemo

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.pojo.vo.GroupingVo
import com.melvevia.gridmemo.ui.dialog.GroupingAddDialog
import com.melvevia.gridmemo.ui.dialog.GroupingDeleteDialog
import com.melvevia.gridmemo.ui.dialog.GroupingRechristenDialog
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.view.grouping.GroupingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The grid list on Home, its sync, and the groupings in its drawer. */
class HomeTest : AppTest() {

    /**
     * Both properties query again on every read, so waits see fresh local data.
     */
    private val grids get() = io { BizRegedit.gridBiz.queryNative() }
    private val groupings get() = io { BizRegedit.groupingBiz.queryNative() }
    private lateinit var home: HomeFragment

    /**
     * Blocks the test thread on the IO dispatcher until the suspend block returns.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** Signs in, runs [before] (server or Room set-up), then opens Home; the first-use guide is skipped unless asked for. */
    private fun home(guide: Boolean = false, before: () -> Unit = {}): HomeFragment {
        signedIn()
        // Room and the filter are held in statics, which outlive Robolectric's app between tests.
        io { BizRegedit.gridBiz.deleteAll(); BizRegedit.groupingBiz.deleteAll() }
        // Without this reset, the static grouping filter would carry a previous test's choice into
        // Home's first load.
        HomeFragment.selectGroupingId = null
        // Marks the guide as seen unless the test asks for it.
        if (!guide) SettingConstant.save("is_show_operating_guideHandle", "1")
        // before runs after sign-in, so its server calls carry the token, and before launch, so
        // the first sync sees what it made.
        before()
        launch()
        home = waitForScreen()
        return home
    }

    /**
     * Reads up to 99 grids from the server's list.
     */
    private fun serverGrids() = call("GET", "/my_grid/list_grid_data/?category_id=0&page=1&page_size=99")
        .getAsJsonObject("data").getAsJsonArray("grids").map { it as JsonObject }

    /**
     * Drops the category with id 1, which newGrid files grids under by default, so only named
     * groupings are compared, in server order.
     */
    private fun serverCategories() = call("GET", "/category_router/get_categories_grids_count")
        .getAsJsonArray("data").map { it as JsonObject }.filter { it["categoryId"].asInt != 1 }.map { it["categoryName"].asString }

    private fun newCategory(name: String) =
        call("POST", "/category_router/create_category/", """{"categoryName":"$name"}""").getAsJsonObject("data")["categoryId"].asInt

    /**
     * Creates a one-cell grid on the server and returns its itemId.
     */
    private fun newGrid(title: String, categoryId: Int = 1) = call("POST", "/my_grid/create_grid_data/",
        """{"title":"$title","description":"","data":{"grid1":"a"},"categoryId":"$categoryId","color":"#F6F6F6","reviewStatus":"0"}""")
        .getAsJsonObject("data")["itemId"].asInt

    /**
     * Collects titles only, as a set, since card order is not checked.
     */
    private fun cards() = home.gridListAdapter.currentList.map { it.gridName }.toSet()

    /** The drawer row showing [name], once Home has drawn it. */
    private fun row(name: String): GroupingView {
        // Searches the drawer's current children on each poll, because rows are rebuilt when Home
        // reloads.
        var row: GroupingView? = null
        waitUntil("row $name") {
            val list = home.binding.groupingList
            row = (0 until list.childCount).map { list.getChildAt(it) as GroupingView }
                .firstOrNull { it.v<TextView>(R.id.grouping_name).text == name }
            row != null
        }
        return row!!
    }

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Names come from Home's grouping data, in drawer order.
     */
    private fun rowNames() = home.groupingData.map { it.groupingName }

    /** Brings Home back to the front and waits until its reload has replaced the drawer's rows. */
    private fun reload() {
        val old = home.groupingData
        // Runs Home through stop and restart, which reloads its groupings.
        main.pause().stop().restart().resume()
        // Done once the data is a new list and the adapter holds exactly those objects in order;
        // zip stops at the shorter list.
        waitUntil("reload") { home.groupingData !== old && home.groupingAdapter.currentList.zip(home.groupingData).all { it.first === it.second } }
    }

    private fun popup(): PopupWindow {
        // Waits for any showing popup; the latest one replaces earlier ones.
        waitUntil("popup") { shadowOf(app).latestPopupWindow?.isShowing == true }
        return shadowOf(app).latestPopupWindow
    }

    private fun PopupWindow.click(id: Int) = click(contentView.v(id))

    private inline fun <reified T : DialogFragment> dialog(): View {
        // Waits until a dialog of type T has a view among Home's child fragments.
        waitUntil(T::class.java.simpleName) { home.childFragmentManager.fragments.any { it is T && it.view != null } }
        return home.childFragmentManager.fragments.first { it is T }.requireView()
    }

    /** Types [name] into a grouping dialog and confirms it. */
    private fun enterName(dialog: View, name: String) {
        // The add and rename dialogs share these ids.
        dialog.v<EditText>(R.id.grouping_add_name).setText(name)
        click(dialog.v(R.id.add_sure))
    }

    @Test
    fun syncShowsServerGridsAndUploadsLocalOnes() {
        // On the server, grid "from web" is filed in a new category "web". Locally, grouping
        // "mine" and grid "offline" are added natively with no upload.
        home {
            newGrid("from web", newCategory("web"))
            io {
                val mine = BizRegedit.groupingBiz.addNative(GroupingVo(groupingName = "mine"))
                BizRegedit.gridBiz.addNative(GridVo(gridName = "offline", content1 = "x", groupingId = mine))
            }
        }
        waitUntil("both cards") { cards() == setOf("from web", "offline") }
        // A grid made on another device shows the server's date on its card, not 1970.
        assertTrue(home.gridListAdapter.currentList.single { it.gridName == "from web" }.date > 0)
        // Each local grid and grouping gets a server id once it is uploaded.
        waitUntil("uploads") { grids.all { it.networkId != -1 } && groupings.all { it.networkId != -1 } }
        assertEquals(setOf("from web", "offline"), serverGrids().map { it["title"].asString }.toSet())
        assertEquals(setOf("web", "mine"), serverCategories().toSet())
        // The drawer's rows come from the grouping sync, which runs beside the grid sync.
        waitUntil("rows") { rowNames().toSet() == setOf("web", "mine") }
        // The drawer order is saved as the list of local ids with spaces removed: ids 4 and 5 give
        // "[4,5]".
        assertEquals(home.groupingData.map { it.id }.toString().replace(" ", ""), SettingConstant.getSetting("grouping_sort", ""))
        val web = groupings.single { it.groupingName == "web" }
        // The web grid is linked to the local grouping that holds its category.
        waitUntil("grid joined to its grouping") { grids.single { it.gridName == "from web" }.groupingId == web.id }
        // The id reconciliation ends and counts the grids again.
        waitUntil("counted") { home.binding.allGrid.v<TextView>(R.id.amount).text == "2" }
        assertEquals("-  共 2 个格子  -", home.binding.gridNumber.text)
    }

    @Test
    fun syncKeepsTheNewerSideAndRetriesDeletes() {
        home {
            val theirs = newGrid("their edit")
            val mine = newGrid("old")
            val gone = newGrid("deleted here")
            val renamed = newCategory("new name")
            io {
                // contentChangeDate is in seconds here, so now + 99 dates the local edit 99 s
                // ahead.
                val now = System.currentTimeMillis() / 1000
                // Local date 1 is older than the server's, so the server's title replaces "stale".
                BizRegedit.gridBiz.addNative(GridVo(networkId = theirs, gridName = "stale", contentChangeDate = 1))
                // The local edit is newer, so "my edit" replaces the server's "old" title.
                BizRegedit.gridBiz.addNative(GridVo(networkId = mine, gridName = "my edit", contentChangeDate = now + 99))
                // A grid flagged as deleted locally has its server copy deleted by the sync.
                BizRegedit.gridBiz.addNative(GridVo(networkId = gone, gridName = "deleted here", deleteFlag = 1))
                // The local name differs from the server's, and the server's name is kept.
                BizRegedit.groupingBiz.addNative(GroupingVo(networkId = renamed, groupingName = "old name"))
            }
        }
        waitUntil("synced") { cards() == setOf("their edit", "my edit") }
        // The server's date is copied onto the card.
        assertTrue(home.gridListAdapter.currentList.single { it.gridName == "their edit" }.date > 0)
        assertEquals(setOf("their edit", "my edit"), serverGrids().map { it["title"].asString }.toSet())
        waitUntil("renamed from server") { groupings.map { it.groupingName } == listOf("new name") }
        assertEquals(listOf("new name"), serverCategories())
    }

    @Test
    fun drawerRowsFilterTheList() {
        home { newGrid("loose"); newGrid("filed", newCategory("A")) }
        // If the grid sync ran ahead of the grouping sync, a reconciliation reloads both lists later: wait for it.
        waitUntil("cards") { home.gridListAdapter.currentList.run { size == 2 && none { it.groupingId == -1 && it.groupingNetworkId != -1 } } }
        // Opens the drawer.
        click(home.binding.menuButton)
        click(row("A"))
        // A grouping row filters the cards to its grid and sets Home's title and the row's
        // selected state.
        waitUntil("grouping A") { cards() == setOf("filed") }
        assertEquals("A", home.binding.title.text)
        assertTrue(row("A").v<View>(R.id.content_layout).isSelected)
        // The ungrouped entry shows only grids without a grouping.
        click(home.binding.noGroupingGrid)
        waitUntil("ungrouped") { cards() == setOf("loose") }
        assertEquals("待分类格子", home.binding.title.text)
        assertTrue(!row("A").v<View>(R.id.content_layout).isSelected)
        // The all-grids entry shows both cards again.
        click(home.binding.allGrid)
        waitUntil("all") { cards().size == 2 }
    }

    @Test
    fun createRenameAndDeleteAGrouping() {
        home { newCategory("A") }
        // Waits until the synced row is drawn before opening the drawer.
        row("A")
        click(home.binding.menuButton)
        click(home.binding.groupingAdd)
        // Both name dialogs stay usable after the app has been in the background.
        val add = dialog<GroupingAddDialog>()
        // A pause and resume before typing checks that the dialog still works after the
        // background.
        main.pause().resume()
        enterName(add, "books")
        waitUntil("new row") { rowNames() == listOf("A", "books") }
        // Both groupings have server ids, so the new one was uploaded.
        assertTrue(groupings.all { it.networkId > 1 })
        assertEquals(listOf("A", "books"), serverCategories())
        // Home reloads when it comes back; the rename below must reach the reloaded row.
        reload()
        assertEquals(listOf("A", "books"), rowNames())

        // The row's search view opens its menu popup with rename and delete.
        click(row("books").v(R.id.search))
        popup().click(R.id.rechristen)
        val rename = dialog<GroupingRechristenDialog>()
        main.pause().resume()
        enterName(rename, "novels")
        waitUntil("renamed") { rowNames() == listOf("A", "novels") && groupings.any { it.groupingName == "novels" } }
        assertEquals(listOf("A", "novels"), serverCategories())

        click(row("novels").v(R.id.search))
        popup().click(R.id.delete)
        // Deleting asks first; sure removes the grouping locally and on the server.
        click(dialog<GroupingDeleteDialog>().v(R.id.sure))
        waitUntil("deleted") { rowNames() == listOf("A") && groupings.size == 1 }
        assertEquals(listOf("A"), serverCategories())
    }

    @Test
    fun aDuplicateGroupingNameIsRefused() {
        home { newCategory("books") }
        row("books")
        // The add button works without opening the drawer.
        click(home.binding.groupingAdd)
        enterName(dialog<GroupingAddDialog>(), "books")
        // showedToast finds the text among all toasts shown, not just the latest.
        waitUntil("refused") { ShadowToast.showedToast("名称重复，请修改！") }
        // Neither side gained a second "books".
        assertEquals(listOf("books"), groupings.map { it.groupingName })
        assertEquals(listOf("books"), serverCategories())
    }

    @Test
    fun reorderGroupingsInManageMode() {
        home { newCategory("A"); newCategory("B") }
        row("A"); row("B")
        val before = rowNames()
        // Manage mode marks every grouping as managed, which allows dragging.
        click(home.binding.sidebarManager)
        assertTrue(home.groupingData.all { it.isManager })
        // ItemTouchHelper's own steps for a drag of the first row onto the second.
        val list = home.binding.groupingList
        // ItemTouchHelper attaches itself to the list as an item decoration, which is how the test
        // finds it.
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.single { it is ItemTouchHelper }
        // Its callback is private, so reflection reads the mCallback field.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        val first = list.findViewHolderForAdapterPosition(0)!!
        // Non-zero flags mean the first row can be dragged.
        assertTrue(callback.getMovementFlags(list, first) != 0)
        // onMove then clearView play a drag onto the next row and its release, and the release is
        // where the new order is saved.
        callback.onMove(list, first, list.findViewHolderForAdapterPosition(1)!!)
        callback.clearView(list, first)
        // With two rows, one swap reverses them: A, B becomes B, A.
        val after = before.reversed()
        assertEquals(after, rowNames())
        waitUntil("order saved") { serverCategories() == after }
        val ids = SettingConstant.getSetting("grouping_sort", "")
        // The saved sort setting lists the local ids in the new order.
        assertEquals(after.map { n -> groupings.single { it.groupingName == n }.id }.toString().replace(" ", ""), ids)
        click(home.binding.sidebarManagerOk)
        // The order survives Home's reload.
        reload()
        assertEquals(after, rowNames())
    }

    @Test
    fun moveAGridToAGroupingFromItsCard() {
        val card = home { newCategory("A"); newGrid("card") }.let {
            // Waits for the single card to be drawn, then uses its view.
            waitUntil("card") { cards() == setOf("card") && it.binding.gridList.childCount == 1 }
            it.binding.gridList.getChildAt(0)
        }
        click(card.v(R.id.grid_control))
        // The grouping entry in the card menu opens a second popup that lists the targets.
        popup().click(R.id.grouping)
        val picker = popup()
        val options = picker.contentView.v<RecyclerView>(R.id.grouping_list)
        // The picker lists two options: the ungrouped entry and A.
        waitUntil("options") { options.childCount == 2 }
        val names = (0 until options.childCount).map { options.getChildAt(it).v<TextView>(R.id.grouping_name).text }
        assertEquals(listOf("待分类", "A"), names)
        // Clicks the first child of the second option row to pick A.
        click((options.getChildAt(1) as ViewGroup).getChildAt(0))
        val a = groupings.single()
        waitUntil("moved") { grids.single().groupingId == a.id }
        // On the server, the grid's categoryId becomes A's server id.
        waitUntil("moved on server") { serverGrids().single()["categoryId"].asInt == a.networkId }

        // The picker's "+" creates a grouping and moves the grid into it.
        click(card.v(R.id.grid_control))
        popup().click(R.id.grouping)
        // The picker's add entry opens the name dialog; confirming creates B and moves the grid
        // into it.
        popup().click(R.id.grouping_add_layout)
        enterName(dialog<GroupingAddDialog>(), "B")
        waitUntil("moved to the new grouping") { grids.single().groupingId == groupings.single { it.groupingName == "B" }.id }
        assertEquals(listOf("A", "B"), rowNames())
        waitUntil("and on server") { serverGrids().single()["categoryName"].asString == "B" }
    }

    @Test
    fun theOperatingGuideShowsOnce() {
        // The guide flag is left unset, so Home shows its guide popup.
        home(guide = true)
        val guide = popup()
        // v fails if the popup has no guide background, so this checks that the popup is the
        // guide.
        guide.contentView.v<View>(R.id.operating_guide_bg)
        // The guide closes by itself.
        waitUntil("guide closes") { !guide.isShowing }
        // Closing saves the flag, so the guide is not shown again.
        assertEquals("1", SettingConstant.getSetting("is_show_operating_guideHandle", ""))
    }

    @Test
    fun theSortButtonOpensItsPopup() {
        home()
        click(home.binding.sortButton)
        val sort = popup()
        // Picking an option leaves the sort popup open.
        click(sort.contentView.v(R.id.select_name))
        assertTrue(sort.isShowing)
    }
}
