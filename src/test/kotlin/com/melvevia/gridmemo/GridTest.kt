/*
 * Drives the grid screens end to end under Robolectric. Each test signs in, seeds grids on the
 * stub server, opens Home and taps through Home, the add and edit editors, the preview and its
 * popups. It then checks the outcome in three places: the views, the local store read through
 * gridBiz, and the server read through call. Helpers wait rather than sleep, because screens,
 * popups and dialogs appear only after main-looper work and background syncs. The last tests call
 * gridBiz.query directly and shift the stub server's clock to check which side a sync keeps.
 */
package com.melvevia.gridmemo

import android.os.Environment
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.menum.GridColor
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.adapter.GridItemAdapter
import com.melvevia.gridmemo.ui.adapter.ReviewEditAdapter
import com.melvevia.gridmemo.ui.fragment.AnimationCreateGridFragment
import com.melvevia.gridmemo.ui.fragment.AnimationMoveGridFragment
import com.melvevia.gridmemo.ui.fragment.AnimationPreviewGridFragment
import com.melvevia.gridmemo.ui.fragment.GridAddFragment
import com.melvevia.gridmemo.ui.fragment.GridEditFragment
import com.melvevia.gridmemo.ui.fragment.GridPreviewFragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.view.grid.GridItem2View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Create, preview and practise, edit, colour, review flag, delete and share a grid. */
class GridTest : AppTest() {

    /** Signs in, makes [grids] (title, cells...) on the server as another device would, opens Home. */
    private fun home(vararg grids: List<String>): HomeFragment {
        // Signing in first stores the token, so the onServer calls below are made as this user and
        // the app's first sync finds their grids.
        signedIn()
        // Home's first-use guide pops up 2 s after start; shown then, it would hide the popup choose() waits for.
        SettingConstant.save("is_show_operating_guideHandle", "1")
        // Grids are created before launch, so they are already on the server when Home loads.
        grids.forEach { onServer(it) }
        launch()
        return waitForScreen()
    }

    /**
     * Null means no local grid with that title is found; the delete tests assert exactly that.
     */
    private fun local(title: String): GridVo? = runBlocking(Dispatchers.IO) { BizRegedit.gridBiz.getGridVoByName(title) }

    /**
     * Reads the first page of the server's grid list, at most 50 entries, as JSON objects.
     */
    private fun serverGrids() = call("GET", "/my_grid/list_grid_data/?category_id=0&page=1&page_size=50")
        .getAsJsonObject("data").getAsJsonArray("grids").map { it.asJsonObject }

    /**
     * The first entry is the title and the rest fill the cells in order: listOf("甲", "1", "2")
     * sends "grid1":"1","grid2":"2". The colour and reviewStatus "0" are fixed.
     */
    private fun onServer(g: List<String>) = call("POST", "/my_grid/create_grid_data/",
        """{"title":"${g[0]}","description":"说明","color":"#F2F1EC","reviewStatus":"0","data":{${
            g.drop(1).mapIndexed { i, c -> "\"grid${i + 1}\":\"$c\"" }.joinToString(",")}}}""")

    /**
     * findViewHolderForAdapterPosition is null for a row that is not laid out yet, so callers wait
     * first wherever the list may still be filling.
     */
    private fun item(list: RecyclerView, i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

    /** A touch on a cell's input focuses it; then the text is typed. */
    private fun type(cell: View, text: String) = cell.findViewById<EditText>(R.id.content_input)!!.run {
        requestFocus()
        // Idling the looper lets focus handlers run before the text arrives, as with a real touch
        // followed by typing.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        setText(text)
    }

    private fun card(home: HomeFragment): View {
        val list = home.view<RecyclerView>(R.id.grid_list)
        // The card list fills after Home's load, so position 0 may not be bound yet.
        waitUntil("grid card") { list.findViewHolderForAdapterPosition(0) != null }
        return item(list, 0)
    }

    /** Taps the item [id] of the popup that is showing it. */
    private fun choose(id: Int) {
        // A popup opens only after looper work, and a chained menu such as colour then red
        // replaces the latest popup, so the wait also checks that this popup holds the item.
        waitUntil("popup with item") { shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true }
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(id))
    }

    private fun dialog(host: Fragment, tag: String): View {
        // Dialogs are added to the host's child fragment manager under a tag, and they get their
        // view only after the transaction runs.
        waitUntil(tag) { host.childFragmentManager.findFragmentByTag(tag) != null }
        return (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Home + -> free creation. */
    private fun create(home: HomeFragment): GridAddFragment {
        // The plus button first unfolds a menu; free_creation is clicked only once it is shown.
        click(home.view(R.id.add))
        waitUntil("creation menu") { home.view<View>(R.id.free_creation).isShown }
        click(home.view(R.id.free_creation))
        return waitForScreen()
    }

    private fun preview(home: HomeFragment): GridPreviewFragment { click(card(home)); return waitForScreen() }

    /** Taps until [done]: the preview drops taps while its 300 ms tap lock is held. */
    private fun tapUntil(view: View, what: String, done: () -> Boolean) = waitUntil(what) { done() || run { click(view); false } }

    @Test
    fun createGridAndRefuseDuplicateName() {
        // With this setting a new grid starts flagged for review, which is checked below as
        // isReview and as the server's reviewStatus "1".
        SettingConstant.save("is_default_add_review", "1")
        val home = home()
        // AI creation is not offered; it only shows a toast.
        click(home.view(R.id.ai_creation))
        assertEquals("开发中，敬请等待", ShadowToast.getTextOfLatestToast())
        var add = create(home)
        add.view<EditText>(R.id.grid_title).setText("颜色")
        val list = add.view<RecyclerView>(R.id.grid_item_list)
        // Types into the first two cells, so content1 is 红 and the server's grid2 is 绿.
        listOf("红", "绿").forEachIndexed { i, text -> type(item(list, i), text) }
        // The first cell left shows the one-time guide; its close leaves the editor open.
        val guide = waitForScreen<AnimationCreateGridFragment>()
        click(guide.view(R.id.first_create_grid_btn))
        click(guide.view(R.id.review_tip_btn))
        waitUntil("guide closed") { shown<AnimationCreateGridFragment>() == null }
        assertEquals(add, shown<GridAddFragment>())
        // Confirming saves locally and uploads; the card then appears on Home with the title.
        click(add.view(R.id.sure))
        waitUntil("card on Home") { shown<GridAddFragment>() == null && card(home).findViewById<TextView>(R.id.title)!!.text == "颜色" }
        val vo = local("颜色")!!
        assertEquals("红", vo.content1)
        assertTrue(vo.isReview)
        // There must be exactly one server grid, and its itemId is the networkId the local copy
        // keeps after upload.
        val grid = serverGrids().single()
        assertEquals(vo.networkId, grid["itemId"].asInt)
        assertEquals("绿", grid["data"].asJsonObject["grid2"].asString)
        assertEquals("1", grid["reviewStatus"].asString)

        // A second grid with the same title must be refused before anything is saved or uploaded.
        add = create(home)
        add.view<EditText>(R.id.grid_title).setText("颜色")
        type(item(add.view(R.id.grid_item_list), 0), "蓝")
        click(add.view(R.id.sure))
        waitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "格子名称已存在！" }
        // Tapping the folded description opens its editor with the focus.
        click(add.view(R.id.explain_in))
        click(add.view(R.id.grid_content_show))
        assertTrue(add.view<EditText>(R.id.grid_content).isFocused)
        // Cancelling asks first; exit in GridAddCancelDialog discards the draft and returns to
        // Home.
        click(add.view(R.id.cancel))
        click(dialog(add, "GridAddCancelDialog").findViewById(R.id.exit))
        waitUntil("back on Home") { shown<GridAddFragment>() == null }
        // The refused duplicate never reached the server.
        assertEquals(1, serverGrids().size)
        // The one-time creation guide does not show again for the second editor.
        assertNull(shown<AnimationCreateGridFragment>())
    }

    @Test
    fun previewPagesAndChecksSwapsInMoveMode() {
        // Two grids are seeded: 乙 with one cell, and 甲 with cells 1 to 9 in order, which the move
        // check relies on.
        val home = home(listOf("乙", "b"), listOf("甲", "1", "2", "3", "4", "5", "6", "7", "8", "9"))
        waitUntil("two cards") { home.view<RecyclerView>(R.id.grid_list).adapter!!.itemCount == 2 }
        val preview = preview(home)
        // The preview's first-use guide has three steps, each closed with next_btn.
        val guide = waitForScreen<AnimationPreviewGridFragment>()
        repeat(3) { click(guide.view(R.id.next_btn)) }
        waitUntil("guide closed") { shown<AnimationPreviewGridFragment>() == null }
        // The preview opens in look mode, with its control offering to hide all.
        assertEquals("看格子 全隐藏", "${preview.view<TextView>(R.id.title_name).text} ${preview.view<TextView>(R.id.review_control).text}")
        val title = preview.view<TextView>(R.id.grid_title)
        // The page order of the two grids is not fixed, so the test records the first title and
        // pages back and forth relative to it.
        val first = title.text.toString()
        click(preview.view(R.id.next))
        waitUntil("next page") { title.text != first }
        click(preview.view(R.id.up))
        waitUntil("previous page") { title.text == first }
        // If 乙 came first, 甲 is the next page.
        if (first != "甲") click(preview.view(R.id.next))
        waitUntil("grid 甲") { title.text == "甲" }

        // title_select opens the mode menu. In move mode the test expects at least one cell out of
        // its numbered slot; otherwise first below throws.
        click(preview.view(R.id.title_select))
        choose(R.id.move)
        val moveGuide = waitForScreen<AnimationMoveGridFragment>()
        repeat(2) { click(moveGuide.view(R.id.next_btn)) }
        waitUntil("move guide closed") { shown<AnimationMoveGridFragment>() == null }
        val list = preview.view<RecyclerView>(R.id.grid_item_list)
        val cells = { (list.adapter as GridItemAdapter).currentList.map { it.content } }
        // Tap the cell that belongs in slot a, then slot a: it moves in and shows the tick.
        val a = cells().indices.first { cells()[it] != "${it + 1}" }
        // b is where the number for slot a sits: with cells 3,2,1,4,... a is 0 and b is 2.
        val b = cells().indexOf("${a + 1}")
        // The first tap marks the picked cell as awaiting its target. The tap is repeated while
        // the tap lock drops taps.
        tapUntil(item(list, b), "first cell picked") { (list.adapter as GridItemAdapter).currentList[b].status == GridItem2View.GridItemStatus.REVIEW_MOVE_AWAIT }
        tapUntil(item(list, a), "swap") { cells()[a] == "${a + 1}" }
        // The tick may already be gone if that one swap restored the full order 1 to 9, so either
        // outcome is accepted.
        waitUntil("tick") { item(list, a).findViewById<View>(R.id.yes_tip)!!.isShown || cells() == (1..9).map { "$it" } }
        // review_control puts every cell back in order.
        tapUntil(preview.view(R.id.review_control), "restored") { cells() == (1..9).map { "$it" } }
        // Paging in move mode slides in the cells in the order that the page then keeps.
        click(preview.view(if (first == "甲") R.id.next else R.id.up))
        waitUntil("grid 乙") { title.text == "乙" }
        // Both lists on the page hold the same items in the same order.
        assertEquals((list.adapter as GridItemAdapter).currentList, (preview.view<RecyclerView>(R.id.grid_item_list2).adapter as ReviewEditAdapter).currentList)
    }

    @Test
    fun showAllInLookModeHidesNoCell() {
        // Marks the preview guide as already seen, so the taps below reach the cells.
        SettingConstant.save("first_preview_animation", "1")
        val preview = preview(home(listOf("看", "1", "2", "3", "4")))
        val list = preview.view<RecyclerView>(R.id.grid_item_list)
        val control = preview.view<TextView>(R.id.review_control)
        // Only filled cells count: the grid has four, so the list of hide flags has four entries.
        val hidden = { (list.adapter as GridItemAdapter).currentList.filter { it.content.isNotEmpty() }
            .map { it.status == GridItem2View.GridItemStatus.REVIEW_LOOK_HIDE_ANIMATOR } }
        // Tapping a cell hides only that cell, and the control then offers to show all.
        tapUntil(item(list, 0), "first cell hidden") { hidden() == listOf(true, false, false, false) }
        assertEquals("全显示", control.text)
        // Showing all clears every hidden flag and turns the control back to hiding.
        tapUntil(control, "all shown") { control.text == "全隐藏" }
        assertEquals(listOf(false, false, false, false), hidden())
    }

    @Test
    fun editFromPreviewAsksBeforeCancellingThenSaves() {
        SettingConstant.save("first_preview_animation", "1")
        val preview = preview(home(listOf("旧", "一")))
        // grid_control opens the grid's menu, and edit there opens the editor.
        click(preview.view(R.id.grid_control))
        choose(R.id.edit)
        val edit = waitForScreen<GridEditFragment>()
        val title = edit.view<EditText>(R.id.grid_title)
        assertEquals("旧", title.text.toString())
        title.setText("新")
        type(item(edit.view(R.id.grid_item_list), 0), "二")
        click(edit.view(R.id.cancel))
        // On cancel with changes, GridDeleteDialog asks; its sure button saves the changes.
        click(dialog(edit, "GridDeleteDialog").findViewById(R.id.sure))
        // After saving, the editor closes and the preview's title shows the new name.
        waitUntil("saved") { shown<GridEditFragment>() == null && preview.view<TextView>(R.id.grid_title).text == "新" }
        // The new first cell must match in three places: the preview, the local store and the
        // server's grid1.
        assertEquals("二", (preview.view<RecyclerView>(R.id.grid_item_list).adapter as GridItemAdapter).currentList[0].content)
        assertEquals("二", local("新")!!.content1)
        assertEquals("二", serverGrids().single()["data"].asJsonObject["grid1"].asString)
    }

    @Test
    fun colourFromHome() {
        val home = home(listOf("色", "一"))
        // Opens the card's own menu, then colour, then the red swatch in the next popup.
        click(card(home).findViewById(R.id.grid_control))
        choose(R.id.color)
        choose(R.id.red)
        // The local colour changes first; the upload is checked after.
        waitUntil("red in Room") { local("色")!!.color == GridColor.RED.color }
        // Subtracting 0xFF000000 drops a full alpha byte, so %06X gives the six-digit hex form the
        // server holds.
        assertEquals(String.format("#%06X", GridColor.RED.color - 0xFF000000), serverGrids().single()["color"].asString)
    }

    @Test
    fun reviewFlagFromPreview() {
        SettingConstant.save("first_preview_animation", "1")
        val preview = preview(home(listOf("复", "一")))
        // Each pass toggles the flag. The grid starts at "0", so the first pass turns review on
        // and the second turns it off, both on the server and locally.
        for (flag in listOf("1", "0")) {
            click(preview.view(R.id.grid_control))
            choose(R.id.review)
            waitUntil("reviewStatus $flag") { serverGrids().single()["reviewStatus"].asString == flag && local("复")!!.isReview == (flag == "1") }
        }
    }

    @Test
    fun deleteFromHome() {
        val home = home(listOf("删", "一"))
        click(card(home).findViewById(R.id.grid_control))
        choose(R.id.delete)
        // Deleting asks for confirmation first.
        click(dialog(home, "GridDeleteDialog").findViewById(R.id.sure))
        // The grid must be gone from the card list, the local store and the server.
        waitUntil("deleted") { home.view<RecyclerView>(R.id.grid_list).adapter!!.itemCount == 0 }
        assertNull(local("删"))
        assertTrue(serverGrids().isEmpty())
    }

    @Test
    fun shareSavesTheImageAndHandsItToWeChat() {
        val home = home(listOf("享", "一"))
        val weChat = weChat()
        click(card(home).findViewById(R.id.grid_control))
        choose(R.id.share)
        val share = dialog(home, "GridShareDialog")
        assertEquals("享", share.findViewById<TextView>(R.id.title)!!.text.toString())
        click(share.findViewById(R.id.save_image_btn))
        // The image is saved first, to the public Pictures directory, as a single non-empty jpg.
        assertEquals("保存到相册成功！", ShadowToast.getTextOfLatestToast())
        val jpeg = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        assertTrue(jpeg.name.endsWith(".jpg") && jpeg.length() > 0)
        // The two share buttons send the image to a chat and then to the timeline, in that order.
        click(share.findViewById(R.id.wei_xin_btn))
        click(share.findViewById(R.id.friends_btn))
        // Each recorded request must carry an image, and the scenes are compared in order.
        val scenes = weChat.requests.map { it as SendMessageToWX.Req }.onEach { assertTrue(it.message.mediaObject is WXImageObject) }.map { it.scene }
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), scenes)
    }

    @Test
    fun recreatingWhileCreatingStartsAgainFromCover() {
        create(home())
        // After recreation the app shows Home instead of restoring the open creation screen.
        main.recreate()
        waitForScreen<HomeFragment>()
    }

    @Test
    fun emojiKeyboardReportsTheTappedEmoji() {
        val home = home()
        var popup: PopupWindow? = null
        var picked = 0
        // emojiKeyboard is a suspend call, so it runs in Home's lifecycle scope and the popup is
        // taken once it is built.
        home.lifecycleScope.launch { popup = BizRegedit.popWindowBiz.emojiKeyboard(home.layoutInflater) { picked = it } }
        waitUntil("emoji keyboard") { popup != null }
        // The popup is shown so that its RecyclerView lays out and binds rows.
        popup!!.showAtLocation(home.requireView(), Gravity.BOTTOM, 0, 0)
        val list = popup!!.contentView.findViewById<RecyclerView>(R.id.m_recycler)!!
        waitUntil("emoji") { list.findViewHolderForAdapterPosition(0) != null }
        click(item(list, 0))
        // The callback receives the code of the first emoji in the app's data source.
        assertEquals(MyApplication.emojiDataSource[0].code, picked)
    }

    /**
     * Runs the grid sync directly through gridBiz.query, off the main thread and without any
     * screen.
     */
    private fun sync() = runBlocking(Dispatchers.IO) { BizRegedit.gridBiz.query(Int.MAX_VALUE) }

    private fun editOnServer(id: Int, title: String, offsetMs: Long) {
        // Shifts the stub server's clock for this one update, so the change date lands that far
        // before or after this device's time; the real clock is restored afterwards.
        server.clock = { System.currentTimeMillis() + offsetMs }
        call("PUT", "/my_grid/update_grid_data/$id", """{"title":"$title","data":{"grid1":"一"},"color":"#F2F1EC","reviewStatus":"0"}""")
        server.clock = System::currentTimeMillis
    }

    @Test
    fun syncKeepsTheNewerSide() {
        signedIn()
        onServer(listOf("甲", "一"))
        sync()
        val id = local("甲")!!.networkId
        // An edit dated an hour earlier loses: the sync keeps the local title, and the server
        // shows 甲 again.
        editOnServer(id, "旧改", -3_600_000)
        sync()
        assertEquals("甲", serverGrids().single()["title"].asString)
        // An edit dated an hour later wins: the local copy takes its title and keeps the same
        // server id.
        editOnServer(id, "新改", 3_600_000)
        sync()
        assertEquals(id, local("新改")!!.networkId)

        // A copy taken from the server keeps the server's date, so with the server's clock behind
        // this device's, a later edit there still wins.
        server.clock = { System.currentTimeMillis() - 7_200_000 }
        onServer(listOf("乙", "一"))
        sync()
        val behind = local("乙")!!.networkId
        // Edits at 1 h and then 30 min behind this device are each later than the date the local
        // copy last took from the server, so each sync takes the server's title.
        editOnServer(behind, "乙改", -3_600_000)
        sync()
        editOnServer(behind, "乙再改", -1_800_000)
        sync()
        assertEquals(behind, local("乙再改")?.networkId)
    }

    @Test
    fun offlineCreateAndDeleteReachTheServerOnSync() {
        // Keeps the real token so it can be restored after the offline part.
        val token = signedIn()
        onServer(listOf("删", "一"))
        sync()
        // An invalid token makes every upload fail, as when offline.
        SettingConstant.save("access_token", "offline")
        runBlocking(Dispatchers.IO) {
            BizRegedit.gridBiz.add(GridVo(gridName = "新", content1 = "二", color = GridColor.WHITE.color))
            // delete reports -1 when the server call fails, yet the grid no longer shows locally.
            assertEquals(-1, BizRegedit.gridBiz.delete(local("删")!!))
        }
        assertNull(local("删"))
        // The new grid is stored locally without a server id.
        assertEquals(-1, local("新")!!.networkId)
        SettingConstant.save("access_token", token)
        // Until the next sync, the server still has only the deleted grid.
        assertEquals("删", serverGrids().single()["title"].asString)
        // With the token back, sync uploads the new grid and deletes the old one on the server.
        sync()
        val grid = serverGrids().single()
        assertEquals("新", grid["title"].asString)
        // The uploaded grid's itemId becomes the local networkId.
        assertEquals(grid["itemId"].asInt, local("新")!!.networkId)
    }
}
