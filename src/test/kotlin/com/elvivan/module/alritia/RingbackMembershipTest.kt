/*
 * Drives the ring-back membership end to end with real screens. A Hilt-backed host activity opens
 * AlriTiaNavigator, and each intent the app starts is taken from Robolectric's queue and built by
 * hand as the next activity: the order screen, then the subscribe page, unsubscribe page or popup.
 * The carrier page's form is posted straight to the backend with OkHttp. The handler named in the
 * backend's answer is then invoked on the WebView's "JsBridgeNative" interface, as the page's
 * script would invoke it. Outcomes are read from three places: the listener's status list, the
 * backend user's info and marks, and AppSettings once the Mine tab has loaded the user. The
 * @Before step fetches and applies the remote config before each test.
 */
package com.elvivan.module.alritia

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.ApiPaths
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.alritia.activity.AlriTiaOpenPopActivity
import com.elvivan.module.alritia.activity.AlriTiaSubscribeActivity
import com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity
import com.elvivan.module.alritia.activity.CreateOrderActivity
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.util.AppSettings
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The ring-back membership through the app's own wiring: the navigator, the routes, the
 * screens and presenters, the backend's orders and the carrier's pages, whose buttons end in the
 * screens' bridge handlers.
 */
class RingbackMembershipTest : AppTest() {

    /** Hosts the Mine tab the way MainActivity does (Hilt's activity component). */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * Built on first use and then kept, so componentManager and generatedComponent always hand
         * Hilt the same manager, and so the same activity component.
         */
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Every status the navigator reports, in order. JUnit makes a new test instance for each test,
     * so a check such as listOf(0) sees only that test's reports.
     */
    private val statuses = mutableListOf<Int>()
    private val listener = object : AlriTiaSubscribeStatusListener {
        override fun onSubscribeStatusChanged(status: Int) {
            statuses.add(status)
        }
    }

    /** The remote config the splash applies: the carrier pages' URLs among it. */
    @Before
    fun applyRemoteConfig() {
        // Set by the subscriber's callback, which can run after subscribe returns.
        // waitUntilNotNull below waits for it, so no test starts before the config is applied.
        var config: ConfigBean? = null
        RxHttp.get(ApiPaths.appConfigPath).toObservableResponse<ConfigBean>().subscribe { config = it }
        AppSettings.applyRemoteConfig(waitUntilNotNull { config })
    }

    @Test
    fun ordering_throughTheSubscribePagesBridgeCallback_makesTheUserARingbackMember() {
        // The returned user's mobile goes into the navigator and into the expected page URL.
        val user = signIn("13800000101")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Pop style -1 makes the order lead straight to the subscribe page, while style 1 in the
        // popup test leads to the popup. The page name and function given here come back in the
        // backend's record mark checked below.
        AlriTiaNavigator(host).withAppName("app").withUserMobile(user.mobile!!).withPopStyle(-1)
            .withPageName("我的").withUseFunction("会员铭牌").openSubscribe(listener)

        // Robolectric only records started activities. So the order screen is built from the
        // navigator's intent, and that screen in turn starts the subscribe page and finishes
        // itself.
        val order = Robolectric.buildActivity(CreateOrderActivity::class.java, waitForStarted()).setup().get()
        val subscribe = waitForStarted()
        assertEquals(AlriTiaSubscribeActivity::class.java.name, subscribe.component?.className)
        assertTrue(order.isFinishing)
        val page = Robolectric.buildActivity(AlriTiaSubscribeActivity::class.java, subscribe).setup().get()

        // The carrier's page for the order: its open button posts the order, and the answer calls
        // the screen's handler.
        val url = loadedUrl(page)
        // The URL carries the builder's from, tel and appName values, followed by the order number
        // the order screen created.
        assertTrue(url.startsWith("${backend.baseUrl()}/ringback/h5/subscribe?from=app&tel=${user.mobile}&appName=app&order_no="))
        // The order number is read from the page's hidden input. \w+ stops at the closing quote.
        val orderNo = Regex("name=\"order_no\" value=\"(\\w+)\"").find(fetch(url))!!.groupValues[1]
        // This post makes the user a member on the backend, before the app has heard anything.
        val answer = postForm("/ringback/h5/subscribe/open", "order_no" to orderNo)
        assertTrue(answer.contains("bridge(\"openResultCallback\",{\"code\":0,\"isCanGoBack\":true})"))
        val member = backend.state.userByMobile(user.mobile)!!
        assertEquals(1, member.info.get("is_ringbackmusic_member").asInt)

        // Only this call tells the app's screen. It uses the same handler name and JSON that the
        // backend's answer named.
        callFromPage(page, "openResultCallback", "{\"code\":0,\"isCanGoBack\":true}")
        // The screen reports the success, polls the order until the server has it open, then closes.
        waitUntilAdvancing { page.isFinishing }
        assertEquals(listOf(0), statuses)
        assertTrue(member.marks.contains("ringback subscribe success reported"))
        assertTrue(member.marks.contains("ringback record 1 我的 会员铭牌 会员铭牌 $orderNo"))

        // The app's ring-back state follows the user info it loads.
        openMineTab()
        waitUntil { AppSettings.isAlriTia == 1 }
    }

    @Test
    fun unsubscribing_endsTheMembershipOnTheBackendAndInTheApp() {
        val mobile = "13800000102"
        signIn(mobile)
        val member = backend.state.userByMobile(mobile)!!
        // The membership is opened directly on the backend, without the app's screens.
        val orderNo = backend.state.newRingbackOrder(member).orderNo
        postForm("/ringback/h5/subscribe/open", "order_no" to orderNo)
        // The second sign-in reloads the user, now a member, into AppSettings.
        signIn(mobile)
        assertEquals(1, AppSettings.isAlriTia)

        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AlriTiaNavigator(host).withUserMobile(mobile).withAppName("app").openUnsubscribe()
        val intent = waitForStarted()
        assertEquals(AlriTiaUnsubscribeActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(AlriTiaUnsubscribeActivity::class.java, intent).setup().get()

        val url = loadedUrl(page)
        assertTrue(url.startsWith("${backend.baseUrl()}/ringback/h5/unsubscribe?from=app&tel=$mobile&appName=app"))
        assertTrue(fetch(url).contains("action=\"/ringback/h5/unsubscribe/confirm\""))
        // The confirm form carries only the mobile.
        val answer = postForm("/ringback/h5/unsubscribe/confirm", "tel" to mobile)
        assertTrue(answer.contains("bridge(\"unsubscribeResultCallback\",{\"code\":1})"))
        // The backend ends the membership before the app's handler runs.
        assertEquals(0, member.info.get("is_ringbackmusic_member").asInt)

        callFromPage(page, "unsubscribeResultCallback", "{\"code\":1}")
        waitUntil { page.isFinishing }
        assertTrue(member.marks.contains("ringback status update reported"))

        openMineTab()
        waitUntil { AppSettings.isAlriTia == 0 }
    }

    @Test
    fun anOrderTheServerRefuses_tellsTheListenerItFailed() {
        // No one is signed in: the server refuses the order.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // No app name, page or pop style is set; only the mobile is given.
        AlriTiaNavigator(host).withUserMobile("13800000103").openSubscribe(listener)

        val order = Robolectric.buildActivity(CreateOrderActivity::class.java, waitForStarted()).setup().get()
        waitUntil { order.isFinishing }
        // -1 is the status for a refused order.
        assertEquals(listOf(-1), statuses)
    }

    @Test
    fun thePopupStyle_offersTheMembershipFirst_andDecliningClosesWithoutIt() {
        signIn("13800000104")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        AlriTiaNavigator(host).withUserMobile("13800000104").withPopStyle(1).openSubscribe(listener)

        // The order screen is not kept. It is needed only to start the popup.
        Robolectric.buildActivity(CreateOrderActivity::class.java, waitForStarted()).setup()
        val intent = waitForStarted()
        assertEquals(AlriTiaOpenPopActivity::class.java.name, intent.component?.className)
        val popup = Robolectric.buildActivity(AlriTiaOpenPopActivity::class.java, intent).setup().get()
        // Waits until the popup has put its close button into the window.
        waitUntil { popup.findViewById<android.view.View>(R.id.xpopup_close) != null }

        popup.findViewById<android.view.View>(R.id.xpopup_close)!!.performClick()
        waitUntil { popup.isFinishing }
        // Declining gives -1000, a code distinct from the refused order's -1.
        assertEquals(listOf(-1000), statuses)
    }

    // --- helpers ---

    private fun openMineTab(): Fragment {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Navigating this route returns a new fragment. commitNow attaches it synchronously, and
        // idle then runs the loading it posts.
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        return mine
    }

    /**
     * This is the last URL the shadow recorded for the screen's bridge WebView.
     */
    private fun loadedUrl(page: Activity): String =
        shadowOf(page.findViewById<WebView>(R.id.bridge_web_view)!!).lastLoadedUrl

    /** Calls a native bridge handler the way the page's script does (WebViewJavascriptBridge.callHandler). */
    private fun callFromPage(page: Activity, handler: String, data: String) {
        // This is the object registered under that name. Its three-string call method is found by
        // reflection, and isAccessible lets the call through even if its class or method is not
        // public.
        val native = shadowOf(page.findViewById<WebView>(R.id.bridge_web_view)!!).getJavascriptInterface("JsBridgeNative")
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, handler, data, "")
        // Runs the work the handler posted to the main looper before the caller checks anything.
        idle()
    }

    /** Like waitUntil, with the main looper's clock moving on (the screens close after a short delay). */
    private fun waitUntilAdvancing(condition: () -> Boolean) = waitUntil {
        // Each check moves the main looper's clock by 50 ms, so posted delays fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * nextStartedActivity removes the intent it returns, so successive calls yield started intents
     * in order.
     */
    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }

    /**
     * Plain GET with a new client. use closes the response after its body has been read as a
     * string.
     */
    private fun fetch(url: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    /** Posts a form of the carrier's page as the WebView would. */
    private fun postForm(path: String, vararg fields: Pair<String, String>): String {
        // Fields are added in the given order, and FormBody encodes them as the page's form would.
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).post(form).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
