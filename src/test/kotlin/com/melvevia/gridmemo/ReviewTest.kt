package com.melvevia.gridmemo

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvevia.gridmemo.admin.BizRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.pojo.vo.GridVo
import com.melvevia.gridmemo.ui.fragment.AnimationReviewGridFragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.fragment.ReviewEditFragment
import com.melvevia.gridmemo.ui.fragment.ReviewFragment
import com.melvevia.gridmemo.ui.fragment.ReviewItemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The review overview, a category and a review session, with the schedule kept by the stub server. */
class ReviewTest : AppTest() {

    /** Home's first-use guide pops up 2 s (real time) after start; shown while a menu is open, it would be the latest popup read here. */
    @Before
    fun guideSeen() {
        SettingConstant.save("is_show_operating_guideHandle", "1")
    }

    /** Signs in, adds grids flagged for review through the app's biz layer, opens Home's review tab. */
    private fun reviewTab(vararg names: String): ReviewFragment {
        signedIn()
        launch()
        runBlocking(Dispatchers.IO) { names.forEach { BizRegedit.gridBiz.add(GridVo(gridName = it, content1 = it, color = 0xFFF2F1EC, isReview = true)) } }
        click(waitForScreen<HomeFragment>().view<View>(R.id.review))
        return waitForScreen()
    }

    private fun ReviewFragment.cards() = view<RecyclerView>(R.id.review_item_list)

    /** The first card's "done / to review". */
    private fun ReviewFragment.card() = (cards().getChildAt(0) as ViewGroup?)?.let {
        it.findViewById<TextView>(R.id.review_number)!!.text.toString() + "/" + it.findViewById<TextView>(R.id.number_count)!!.text
    }

    private fun openCategory(review: ReviewFragment, card: String, grids: Int): ReviewItemFragment {
        waitUntil("card $card") { review.card() == card }
        click((review.cards().getChildAt(0) as ViewGroup).getChildAt(0))
        val item = waitForScreen<ReviewItemFragment>()
        // the load unlocks its mutex on IO after showing the list; a tap or fling while it is locked is dropped
        waitUntil("$grids grids") { !item.mutex.isLocked && item.grids().childCount == grids }
        return item
    }

    private fun ReviewItemFragment.grids() = view<RecyclerView>(R.id.grid_list)
    private fun ReviewItemFragment.count(id: Int) = view<View>(id).findViewById<TextView>(R.id.m_number)!!.text.toString()

    private fun startSession(tap: View): ReviewEditFragment {
        click(tap)
        click(waitForScreen<AnimationReviewGridFragment>().view<View>(R.id.review_tip_btn))
        return waitForScreen()
    }

    /** Taps [id] in the popup window on show. */
    private fun pick(id: Int) {
        waitUntil("popup item") { shadowOf(app).latestPopupWindow?.run { isShowing && contentView.findViewById<View>(id) != null } == true }
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(id))
    }

    private fun serverGrids() = call("GET", "/my_grid/list_grid_data/?category_id=0&page=1&page_size=20")["data"].asJsonObject["grids"].asJsonArray.map { it.asJsonObject }

    /** A fast horizontal fling across the screen. */
    private fun swipe(from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to (from + to) / 2, MotionEvent.ACTION_UP to to)
            .forEachIndexed { i, (a, x) -> activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, a, x, 800f, 0)) }
    }

    /** Ends a pull on [layout] as its spinner's animation end does (Robolectric never calls View.onAnimationEnd). */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** A flagged grid is due in the overview and its category; flings, return, filter and pull refresh. */
    @Test
    fun flaggedGridIsDueInOverviewAndCategory() {
        val review = reviewTab("甲")
        val item = openCategory(review, "0/1", 1)
        assertEquals("1", item.count(R.id.today_review_data))
        assertEquals("0", item.count(R.id.already_review_data))
        swipe(900f, 100f)
        waitUntil("reviewed-today tab") { item.grids().childCount == 0 }
        assertEquals("还没有已复习的格子，快去复习吧", item.view<TextView>(R.id.bg_text).text)
        swipe(100f, 900f)
        waitUntil("all tab") { item.grids().childCount == 1 }

        // rated on another device: returning to the overview refreshes it
        call("POST", "/review_grid/update_review_history/", """{"itemId":${serverGrids()[0]["itemId"]},"ease":3}""")
        click(item.view(R.id.return_icon))
        waitUntil("done card") { review.card() == "1/1" }
        click(review.view(R.id.review_title))
        pick(R.id.select_no)
        waitUntil("empty state") { review.view<TextView>(R.id.bg_text).run { isShown && text.startsWith("今日无复习格子") } }

        // newly flagged on another device: pull to refresh lists it as unfinished and hides the spinner
        call("POST", "/my_grid/create_grid_data/", """{"title":"乙","reviewStatus":"1"}""")
        pull(review.view(R.id.recycler_refresh))
        waitUntil("unfinished card") { review.card() == "1/2" }
        waitUntil("spinner hides") { review.view<ViewGroup>(R.id.recycler_refresh).getChildAt(1).scaleX == 0f }
    }

    /** Rating the due grid "good" moves it to reviewed today on the server and on screen; the guide shows once. */
    @Test
    fun ratingGoodMovesTheGridToReviewedToday() {
        val item = openCategory(reviewTab("甲"), "0/1", 1)
        val edit = startSession(item.grids().getChildAt(0))
        assertEquals("看格子 全显示", "${edit.view<TextView>(R.id.title_name).text} ${edit.view<TextView>(R.id.review_control).text}")
        // Closing the mode picker undims the control again.
        click(edit.view(R.id.title_select))
        waitUntil("mode picker") { shadowOf(app).latestPopupWindow?.isShowing == true }
        shadowOf(app).latestPopupWindow.dismiss()
        assertEquals(0xFF333333.toInt(), edit.view<TextView>(R.id.review_control).currentTextColor)
        click(edit.view(R.id.good))
        waitUntil("the summary") { edit.view<View>(R.id.review_result).isShown }
        // the rating is sent by its own IO coroutine, apart from the summary's 500 ms timer
        waitUntil("rating saved") { call("POST", "/review_grid/get_review_history_by_category/", "{}")["data"].asJsonObject["grids"].asJsonArray.single().asJsonObject["reviewType"].asInt == 1 }
        assertEquals("完成", edit.view<TextView>(R.id.review_sure_btn).text)
        click(edit.view(R.id.review_sure_btn))
        waitUntil("reviewed today") { shown<ReviewItemFragment>()?.count(R.id.already_review_data) == "1" }
        click(shown<ReviewItemFragment>()!!.view(R.id.review_select))
        waitForScreen<ReviewEditFragment>()
        assertNull(shown<AnimationReviewGridFragment>())
    }

    /** The "⋯" menu: colour, then leaving review on the last grid of a session ends it with the summary. */
    @Test
    fun leavingReviewOnTheLastGridEndsTheSession() {
        val item = openCategory(reviewTab("甲", "乙"), "0/2", 2)
        val edit = startSession(item.view(R.id.review_select))
        click(edit.view(R.id.good))
        waitUntil("next grid") { edit.view<TextView>(R.id.grid_title).text == "乙" }
        click(edit.view(R.id.grid_control))
        pick(R.id.color)
        pick(R.id.violet)
        waitUntil("colour saved") { serverGrids()[1]["color"].asString == "#FCCCCC" }
        click(edit.view(R.id.grid_control))
        pick(R.id.review)
        waitUntil("the summary") { edit.view<View>(R.id.review_result).isShown }
        assertEquals("0", serverGrids()[1]["reviewStatus"].asString)
    }

    /** With the server unreachable the overview shows the error state; reload fetches again. */
    @Test
    fun unreachableServerShowsTheErrorState() {
        signedIn()
        launch()
        val home = waitForScreen<HomeFragment>()
        server.stop()
        try {
            click(home.view<View>(R.id.review))
            val review = waitForScreen<ReviewFragment>()
            waitUntil("error state") { review.view<View>(R.id.reload).isShown }
            assertEquals("网络异常，请检查后重试", review.view<TextView>(R.id.bg_text).text)
        } finally {
            server.start()
        }
        val review = shown<ReviewFragment>()!!
        click(review.view(R.id.reload))
        waitUntil("empty state") { review.view<TextView>(R.id.bg_text).text.startsWith("今日无复习格子") }
    }
}
