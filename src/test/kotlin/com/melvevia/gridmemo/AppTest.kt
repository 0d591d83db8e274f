package com.melvevia.gridmemo

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.stubs.StubServer
import com.melvevia.gridmemo.stubs.WeChatStandIn
import com.melvevia.gridmemo.ui.MainActivity
import com.melvevia.gridmemo.wxapi.WXEntryActivity
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID

/**
 * Runs the app as its host does: the Application from the manifest, then MainActivity, with the
 * replacement server from stubs/ on 127.0.0.1 and the WeChat stand-in. Prints each screen reached.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer()
            server.start()
            System.setProperty("gridmemo.base_url", "http://127.0.0.1:${server.port}")
        }
    }

    val app get() = RuntimeEnvironment.getApplication()
    lateinit var main: ActivityController<MainActivity>
    /** Every screen shown since launch, in order. */
    val screens = mutableListOf<String>()
    val activity get() = main.get()

    /** Starts MainActivity and prints every screen (fragment) it shows. */
    fun launch(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java)
        main.create()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.javaClass.name.startsWith("com.melvevia")) screens += f.javaClass.simpleName.also { println("screen: $it") }
            }
        }, true)
        main.start().resume().visible()
        return activity
    }

    /** Lets the main looper, its clock and the app's background threads run until [done] holds. */
    fun waitUntil(what: String = "condition", seconds: Long = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what; screen: ${screen()?.javaClass?.simpleName}")
    }

    fun screen(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible && it.javaClass.name.startsWith("com.melvevia") }

    /** Waits until a fragment of type T is shown (pages of a pager count as shown with their host). */
    inline fun <reified T : Fragment> waitForScreen(): T {
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    inline fun <reified T : Fragment> shown(): T? =
        activity.supportFragmentManager.fragments.lastOrNull { it is T && it.isVisible } as T?

    fun <T : View> Fragment.view(id: Int): T = requireView().findViewById<T>(id)!!

    fun click(view: View?) {
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The WeChat app's part: answers the next SendAuth.Req through WXEntryActivity. */
    fun weChat(code: String = UUID.randomUUID().toString()): WeChatStandIn {
        waitUntil("WeChat app id") { WXEntryActivity.state.isNotEmpty() && MyApplication.wxApi != null }
        return WeChatStandIn(app, code).also { MyApplication.wxApi = it }
    }

    /** Plays WeChat opening the app's WXEntryActivity while MainActivity is in the background. */
    fun answerWeChat(): ActivityController<WXEntryActivity> {
        val intent: Intent = shadowOf(app).nextStartedActivity
        main.pause().stop()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        return entry
    }

    /** Signs in on the server as a new user and stores the token, as a finished sign-in leaves it. */
    fun signedIn(): String {
        val state = call("POST", "/login/wechat_app", """{"plat":3}""")["data"].asJsonObject["state"].asString
        val token = call("POST", "/login/wechat_login_common", """{"plat":3,"code":"${UUID.randomUUID()}","state":"$state"}""")
            .getAsJsonObject("data")["access_token"].asString
        SettingConstant.save("user_agreement", "1")
        SettingConstant.save("user_login", "1")
        SettingConstant.save("access_token", token)
        return token
    }

    /** Reads the server's side of the data, as the signed-in user. */
    fun call(method: String, path: String, body: String? = null): JsonObject {
        val connection = URL("http://127.0.0.1:${server.port}$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + SettingConstant.getSetting("access_token", ""))
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
    }
}
