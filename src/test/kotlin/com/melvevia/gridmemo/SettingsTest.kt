/*
 * Robolectric UI tests that drive the app from Home through search, settings, the web and about
 * pages, the review-by-default switch, profile edit, account deletion and log out. They check both
 * what is on screen and what the stub server or local grid store holds. Every test signs in, seeds
 * data through the biz layer or HTTP calls, then launches and waits on screens. settings() opens
 * the page and waits for the server's user info, menu() taps an item in the popup opened by
 * user_edit, and sure() confirms a dialog found by its fragment tag.
 */
package com.melvevia.gridmemo

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.fragment.GridAddFragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.fragment.LoginFragment
import com.melvevia.gridmemo.ui.fragment.SearchFragment
import com.melvevia.gridmemo.ui.fragment.SettingAboutUsFragment
import com.melvevia.gridmemo.ui.fragment.SettingEditFragment
import com.melvevia.gridmemo.ui.fragment.SettingFragment
import com.melvevia.gridmemo.ui.fragment.SettingWebFragment
import com.melvevia.gridmemo.ui.fragment.TermsServiceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Search, settings, web pages, profile edit, account deletion and log out. */
class SettingsTest : AppTest() {

    /** Home's first-use guide pops up 2 s (real time) after start; shown while a menu is open, it would be the latest popup read here. */
    @Before
    fun guideSeen() {
        // Marking the guide as seen before each test keeps its popup from replacing the one that
        // menu() reads.
        SettingConstant.save("is_show_operating_guideHandle", "1")
    }

    /**
     * Reads the local store on an IO thread while blocking the test thread, so the result is
     * complete when asserted.
     */
    private fun localGrids() = runBlocking(Dispatchers.IO) { BizRegedit.gridBiz.queryNative() }

    /** Opens the settings page from Home and waits until it shows the server's user info. */
    private fun settings(): SettingFragment {
        click(waitForScreen<HomeFragment>().view<View>(R.id.setting_button))
        val setting = waitForScreen<SettingFragment>()
        // The stub server's usernames start with "user-", so this waits until the fetched info has
        // replaced the initial text.
        waitUntil("user info") { setting.view<TextView>(R.id.user_name).text.startsWith("user-") }
        return setting
    }

    private fun menu(setting: SettingFragment, item: Int) {
        click(setting.view<View>(R.id.user_edit))
        // The popup is read right after the tap with no wait, so it must already be the latest one
        // shown.
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(item))
    }

    private fun sure(tag: String) {
        // The dialog fragment is added asynchronously; its view is read only once the tag is
        // found.
        waitUntil(tag) { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        click((activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(R.id.sure))
    }

    @Test
    fun searchFindsAGridByACellAndNothingForAnEmptyQuery() {
        signedIn()
        // Only content5 holds "香蕉", so a hit proves the search reaches a cell beyond the title and
        // description.
        runBlocking(Dispatchers.IO) { BizRegedit.gridBiz.addNative(GridVo(gridName = "水果", gridContent = "说明", content5 = "苹果香蕉")) }
        launch()
        click(waitForScreen<HomeFragment>().view<View>(R.id.search_button))
        val search = waitForScreen<SearchFragment>()
        val list = search.view<RecyclerView>(R.id.search_grid_list)
        search.view<EditText>(R.id.input).setText("香蕉")
        waitUntil("a result") { list.childCount == 1 }
        assertEquals("水果", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("说明", list.getChildAt(0).findViewById<TextView>(R.id.explain)!!.text.toString())
        // An empty query must clear the list and show the search placeholder instead.
        search.view<EditText>(R.id.input).setText("")
        waitUntil("no results") { list.childCount == 0 }
        assertEquals(View.VISIBLE, search.view<View>(R.id.search_bg).visibility)
    }

    @Test
    fun settingsShowsTheServersStatistics() {
        signedIn()
        // One category and one grid are made over HTTP, so both counters must read "1".
        call("POST", "/category_router/create_category/", """{"categoryName":"书"}""")
        call("POST", "/my_grid/create_grid_data/", """{"title":"甲","data":{"grid1":"1"}}""")
        launch()
        val setting = settings()
        val info = call("GET", "/settings/get_user_info/")["data"].asJsonObject
        assertEquals(info["username"].asString, setting.view<TextView>(R.id.user_name).text.toString())
        assertEquals("1", setting.view<TextView>(R.id.create_grid_number_text).text.toString())
        assertEquals("1", setting.view<TextView>(R.id.create_grouping_number_text).text.toString())
        assertEquals("已使用 GridMemo 0 天", setting.view<TextView>(R.id.user_time).text.toString())
        // The page also saves the nickname and grid count in settings; the offline step below
        // reads them back.
        assertEquals(info["username"].asString, SettingConstant.getSetting("nickname"))
        assertEquals("1", SettingConstant.getSetting("create_grids"))
        // Offline, the page falls back to the saved numbers.
        click(setting.view<View>(R.id.cancel))
        call("POST", "/my_grid/create_grid_data/", """{"title":"乙"}""")
        // With a stale token the server rejects the fetch (401, as the delete test shows), so "乙"
        // is never counted and the page must show the saved "1" rather than 2.
        SettingConstant.save("access_token", "stale")
        click(waitForScreen<HomeFragment>().view<View>(R.id.setting_button))
        val cached = waitForScreen<SettingFragment>()
        waitUntil("saved numbers") { cached.view<TextView>(R.id.create_grid_number_text).text == "1" }
    }

    @Test
    fun reviewDefaultTogglesAndReachesANewGrid() {
        signedIn()
        launch()
        val setting = settings()
        click(setting.view<View>(R.id.default_add_review))
        // The tap must save the flag both in local settings and on the server.
        waitUntil("flag saved") { SettingConstant.getSetting("is_default_add_review") == "1" }
        assertEquals("1", call("GET", "/settings/get_user_info/")["data"].asJsonObject["isReview"].asString)
        val thumb = setting.view<View>(R.id.default_add_review_switch)
        // The thumb is at the on end when it has moved right and its right edge meets the track
        // icon's width.
        waitUntil("switch moved") { thumb.x > 0 && thumb.x + thumb.width == setting.view<View>(R.id.default_add_review_icon2).width.toFloat() }
        click(setting.view<View>(R.id.cancel))
        val home = waitForScreen<HomeFragment>()
        click(home.view<View>(R.id.add))
        click(home.view<View>(R.id.free_creation))
        val add = waitForScreen<GridAddFragment>()
        // The add screen reads the saved default, so its switch must start on.
        waitUntil("switch on") { add.view<View>(R.id.default_add_review_switch).x > 0 }
    }

    @Test
    fun pagesAndIntentsOpenFromSettings() {
        signedIn()
        launch()
        val setting = settings()
        click(setting.view<View>(R.id.operating_guide))
        var web = waitForScreen<SettingWebFragment>()
        // The shadow WebView records the loaded URL without touching the network.
        assertEquals("https://help.example/", shadowOf(web.view<WebView>(R.id.web_view)).lastLoadedUrl)
        click(web.view<View>(R.id.cancel))
        click(setting.view<View>(R.id.app_number))
        // This row leaves the app: it starts an activity for a URL rather than opening a page
        // inside the app.
        assertEquals("https://beian.miit.gov.cn/#/home", shadowOf(activity).nextStartedActivity.dataString)
        click(setting.view<View>(R.id.about_us))
        val about = waitForScreen<SettingAboutUsFragment>()
        click(about.view<View>(R.id.terms_service))
        click(waitForScreen<TermsServiceFragment>().view<View>(R.id.cancel))
        click(about.view<View>(R.id.about_us))
        web = waitForScreen<SettingWebFragment>()
        assertEquals("https://docs.example/wiki/about-us", shadowOf(web.view<WebView>(R.id.web_view)).lastLoadedUrl)
        // Two back presses pop the web page and the about page, leaving settings on top.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        menu(waitForScreen<SettingFragment>(), R.id.edit)
        click(waitForScreen<SettingEditFragment>().view<View>(R.id.save))
        // Saving the profile edit starts a content picker for a result with request code 100.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals(100, picker.requestCode)
    }

    @Test
    fun deleteAccountClearsLocalDataAndReachesLogin() {
        val token = signedIn()
        runBlocking(Dispatchers.IO) { BizRegedit.gridBiz.addNative(GridVo(gridName = "甲")) }
        launch()
        val setting = settings()
        menu(setting, R.id.delete)
        // A stale token makes deletion fail: a failure toast shows and the local grid stays.
        SettingConstant.save("access_token", "stale")
        sure("DeleteDialog")
        waitUntil("failure toast") { ShadowToast.getTextOfLatestToast() == "注销失败！" }
        assertEquals(1, localGrids().size)
        SettingConstant.save("access_token", token)
        sure("DeleteDialog")
        waitForScreen<LoginFragment>()
        // A successful deletion clears the token and nickname and empties the local store.
        assertEquals("", SettingConstant.getSetting("access_token"))
        assertEquals("", SettingConstant.getSetting("nickname"))
        assertTrue(localGrids().isEmpty())
        // Restoring the old token shows the account is gone on the server, which now answers 401.
        SettingConstant.save("access_token", token)
        assertEquals(401, call("GET", "/settings/get_user_info/")["code"].asInt)
    }

    @Test
    fun logOutReachesLoginAndARestartOpensLogin() {
        signedIn()
        launch()
        menu(settings(), R.id.un_login)
        sure("UnLoginDialog")
        waitForScreen<LoginFragment>()
        assertEquals("", SettingConstant.getSetting("access_token"))
        // The activity is fully torn down so launch() starts a fresh one; with the token cleared
        // it must open on login.
        main.pause().stop().destroy()
        launch()
        waitForScreen<LoginFragment>()
    }
}
