/*
 * Robolectric tests of the app's start flow, each driving the app through helpers inherited from
 * AppTest and asserting which fragment shows next and what SettingConstant holds. A fresh launch
 * shows the cover and then the first agreement page, whose two clickable spans lead to terms and
 * privacy. Agreeing stores user_agreement "1" and leads to Login, where the WeChat button sends
 * one SendAuth request. A successful answer stores a token and user_login "1" and leads through
 * two guide pages to Home, while a cancelled answer leaves access_token empty. Tests that call
 * signedIn before launch expect Home.
 */
package com.melvevia.gridmemo

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.ui.fragment.FirstAgree1Fragment
import com.melvevia.gridmemo.ui.fragment.FirstAgree2Fragment
import com.melvevia.gridmemo.ui.fragment.FirstAgree3Fragment
import com.melvevia.gridmemo.ui.fragment.HomeFragment
import com.melvevia.gridmemo.ui.fragment.LoginFragment
import com.melvevia.gridmemo.ui.fragment.PrivacyPolicyFragment
import com.melvevia.gridmemo.ui.fragment.TermsServiceFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.text.Spanned

/** Launch, agreement, terms and privacy, WeChat sign-in, first-run guide. */
class StartTest : AppTest() {

    /** `mvn test -Dtest=StartTest#firstLaunch` starts the program: the cover, then the agreement. */
    @Test
    fun firstLaunch() {
        launch()
        waitForScreen<FirstAgree1Fragment>()
        // The list must match exactly, so no other screen may be recorded before or between these
        // two.
        assertEquals(listOf("CoverFragment", "FirstAgree1Fragment"), screens)
    }

    @Test
    fun agreementLinksOpenTermsAndPrivacy() {
        launch()
        val text = waitForScreen<FirstAgree1Fragment>().view<TextView>(R.id.m_text)
        // The test expects span 0 to open terms and span 1 privacy, in the order getSpans returns
        // them.
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[0].onClick(text)
        waitForScreen<TermsServiceFragment>()
        spans[1].onClick(text)
        waitForScreen<PrivacyPolicyFragment>()
    }

    @Test
    fun agreeAndSignInShowsTheGuideThenHome() {
        launch()
        click(waitForScreen<FirstAgree1Fragment>().view<android.view.View>(R.id.agree))
        val login = waitForScreen<LoginFragment>()
        assertEquals("1", SettingConstant.getSetting("user_agreement", ""))
        val weChat = weChat()
        click(login.view<android.view.View>(R.id.wei_xin_login))
        // Exactly one request must have been sent, and its state must equal this fixed value.
        assertEquals("a12312123212342132a", (weChat.requests.single() as SendAuth.Req).state)
        val entry = answerWeChat()
        waitUntil("sign-in") { entry.get().isFinishing }
        // Once the WeChat entry activity is finishing, main is restarted and resumed, and the
        // first guide page is expected instead of Login.
        main.restart().resume()
        val guide = waitForScreen<FirstAgree2Fragment>()
        assertTrue(SettingConstant.getSetting("access_token", "").isNotEmpty())
        assertEquals("1", SettingConstant.getSetting("user_login", ""))

        click(guide.view<android.view.View>(R.id.m_image_4))
        val pager = waitForScreen<FirstAgree3Fragment>()
        click(pager.view<android.view.View>(R.id.m_btn))
        // The first tap on m_btn is expected to move the pager to its second page and change the
        // button's label; only the second tap leads to Home.
        waitUntil("second page") { pager.view<TextView>(R.id.m_btn).text == "开始体验" }
        click(pager.view<android.view.View>(R.id.m_btn))
        waitForScreen<HomeFragment>()
    }

    @Test
    fun launchWithTokenOpensHome() {
        signedIn()
        launch()
        waitForScreen<HomeFragment>()
    }

    @Test
    fun backOnARootScreenSendsTheAppHome() {
        signedIn()
        launch()
        waitForScreen<HomeFragment>()
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun rightFlingOpensTheDrawerOnHome() {
        signedIn()
        launch()
        val drawer = waitForScreen<HomeFragment>().view<DrawerLayout>(R.id.drawer_layout)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 300f, 0)
        // A rightward fling from x 10 to x 400, which is 390 px across with 20 px of vertical
        // drift, at an x velocity of 3000 and no y velocity.
        activity.onFling(down, MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 400f, 320f, 0), 3000f, 0f)
        // Robolectric does not draw, so the drawer's slide is stepped as a frame would step it.
        waitUntil("drawer opens") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun cancelledSignInStoresNoToken() {
        // With the agreement already stored, the launch is expected to land on Login rather than
        // the agreement page.
        SettingConstant.save("user_agreement", "1")
        launch()
        val login = waitForScreen<LoginFragment>()
        // This is set before the tap so the answer to this sign-in carries the cancel code instead
        // of success.
        weChat().errCode = BaseResp.ErrCode.ERR_USER_CANCEL
        click(login.view<android.view.View>(R.id.wei_xin_login))
        val entry = answerWeChat()
        waitUntil("WeChat activity closes") { entry.get().isFinishing }
        assertEquals("", SettingConstant.getSetting("access_token", ""))
    }
}
