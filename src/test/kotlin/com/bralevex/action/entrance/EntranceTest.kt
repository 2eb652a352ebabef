package com.bralevex.action.entrance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.init.SdkInitializer
import app.test.AppTestRunner
import backend.BackendServer
import backend.SmsGateway
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.R
import com.bralevex.action.entrance.activity.GuidePageActivity
import com.bralevex.action.entrance.activity.HotSplashActivity
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.entrance.activity.SplashActivity
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.GuidePageBean
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import me.charity.core.app.ARouterInitializer
import me.charity.core.app.UtilCodeInitializer

/**
 * The entrance jobs from the launcher on, through the app's own wiring (its Application, DI, routes,
 * presenters) against the backend replacement: cold splash, guide, SMS and one-key login, hot splash.
 */
@RunWith(AppTestRunner::class)
class EntranceTest {

    /** Where the main-screen route lands while MainActivity is not in this build. */
    class MainRoute : Activity()

    /** Any screen of the app that goes to the background (the entrance screens start no countdown). */
    class AppScreen : AppCompatActivity()

    companion object {
        private const val MAIN = "/app/entrance/MainActivity"
        private lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun pointAppAtBackend() {
        startUpForThisApplication()
        // The domain setting (DebugInfoActivity's), applied the way the app's start applies it.
        AppSettings.innerTestUrl = backend.baseUrl()
        SdkInitializer.initServerUrl(RuntimeEnvironment.getApplication())
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(MAIN))
        } catch (e: NoRouteFoundException) {
            ARouter.getInstance().addRouteGroup { atlas ->
                atlas[MAIN] = RouteMeta.build(RouteType.ACTIVITY, MainRoute::class.java, MAIN, "app", null, -1, Int.MIN_VALUE)
            }
        }
    }

    @Test
    fun newUser_goesFromSplashThroughGuideAndSmsLogin_toTheMainScreen() {
        AppSettings.saveUserInfo(null)
        AppSettings.isStartGuideVIPActivity = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val guideIntent = waitUntilNotNull { shadowOf(splash).peekNextStartedActivityForResult() }.intent
        assertEquals(guideIntent, waitForStarted())
        // The server's config is applied before moving on (its hot splash interval is 30 s).
        assertEquals(30, AppSettings.hotSplashADShowTime)
        assertEquals(GuidePageActivity::class.java.name, guideIntent.component?.className)
        val pages = guideIntent.getParcelableArrayListExtra<GuidePageBean>("guidePageList")!!
        assertEquals(3, pages.size)

        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, guideIntent).setup().get()
        assertEquals(pages[0].introduction, guide.text(R.id.guide_desc))
        click(guide.view(R.id.next_step))
        assertEquals(pages[1].introduction, guide.text(R.id.guide_desc))
        click(guide.view(R.id.skip_guide_page))
        assertTrue(guide.isFinishing)

        shadowOf(splash).receiveResult(guideIntent, Activity.RESULT_CANCELED, null)
        val loginIntent = waitForStarted()
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse("the guide shows on the first start only", AppSettings.isStartGuideVIPActivity)

        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        idle()
        val mobile = "13900000001"
        login.type(R.id.mobile_input, mobile)
        click(login.view(R.id.send_sms_code))
        waitUntil { !login.view(R.id.send_sms_code).isEnabled }
        assertEquals("重新获取60s", login.text(R.id.send_sms_code))

        login.type(R.id.sms_code_input, smsCode(mobile))
        // Without the agreement ticked, login goes on from the agreement popup.
        click(login.view(R.id.mobile_login))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(login.view(com.elvivan.module.common.R.id.btn_login))

        val main = waitForStarted()
        assertEquals(destinationOf(MAIN), main.component?.className)
        assertTrue(login.isFinishing)
        assertTrue(AppSettings.isLogin)
        assertEquals(mobile, AppSettings.userMobile)
        assertTrue(backend.state.userByMobile(mobile)!!.info.has("last_login_time"))
    }

    @Test
    fun signedInUser_goesFromSplashToTheMainScreen() {
        AppSettings.saveUserInfo(signIn("13900000002"))
        AppSettings.isStartGuideVIPActivity = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(destinationOf(MAIN), waitForStarted().component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun wrongOrEmptySmsCode_isRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val mobile = "13900000003"
        login.type(R.id.mobile_input, mobile)
        click(login.view(R.id.user_agreement))
        click(login.view(R.id.send_sms_code))
        waitUntil { SmsGateway.lastMessage(mobile) != null }

        click(login.view(R.id.mobile_login))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        login.type(R.id.sms_code_input, if (smsCode(mobile) == "000000") "111111" else "000000")
        click(login.view(R.id.mobile_login))
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }

        assertEquals(View.VISIBLE, login.view(R.id.mobile_login_layout).visibility)
        assertEquals(View.GONE, login.view(R.id.lottie_loading).visibility)
        assertFalse(AppSettings.isLogin)
        assertFalse(login.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun oneKeyLoginFailing_fallsBackToTheSmsForm() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, login.view(R.id.mobile_login_layout).visibility)
        assertEquals(View.GONE, login.view(R.id.lottie_loading).visibility)

        // A one-key token the server refuses brings the form back too.
        login.presenter.oneKeyLogin("carrier-token")
        waitUntil { ShadowToast.getTextOfLatestToast() == "一键登录暂不可用，请使用验证码登录" }
        assertEquals(View.VISIBLE, login.view(R.id.mobile_login_layout).visibility)
        assertFalse(AppSettings.isLogin)
    }

    @Test
    fun afterALongBackgroundStay_theHotSplashShows_andReturns() {
        SdkInitializer.registerLifecycleCallbacks()
        AppSettings.isHotSplashADShow = true
        resetAppStatus()
        val screen = Robolectric.buildActivity(AppScreen::class.java).setup()

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSettings.hotSplashADShowTime + 1L))
        screen.restart().start().resume()

        val intent = waitForStarted()
        assertEquals(HotSplashActivity::class.java.name, intent.component?.className)
        val hotSplash = Robolectric.buildActivity(HotSplashActivity::class.java, intent).setup().get()
        idle()
        assertTrue(hotSplash.isFinishing)
    }

    // --- helpers ---

    /**
     * What the start of a new process does: androidx.startup runs its initializers once per JVM and
     * ARouter keeps its first init and its routes (perhaps another test class's, without the route
     * tables or with stand-ins), while Robolectric makes a new Application for each test. So
     * ARouter is emptied and the initializers these screens lean on run again for this test's
     * Application.
     */
    private fun startUpForThisApplication() {
        val app = RuntimeEnvironment.getApplication()
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        LogisticsCenter.suspend()
        UtilCodeInitializer().create(app)
        ARouterInitializer().create(app)
    }

    /** A user the backend has signed in, as the app reads it. */
    private fun signIn(mobile: String): UserInfoBean =
        Gson().fromJson(backend.state.signIn(mobile).view(), UserInfoBean::class.java)

    private fun smsCode(mobile: String): String = Regex("\\d{6}").find(SmsGateway.lastMessage(mobile)!!)!!.value

    /** The activity class a route resolves to (the real screen, or this test's stand-in for it). */
    private fun destinationOf(path: String): String =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }.destination.name

    /**
     * The app-status detection (blankj) counts started activities in a static; Robolectric never
     * stops the activities of earlier tests, so the count starts again from the background here.
     */
    private fun resetAppStatus() {
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        val instance = lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        mapOf("mForegroundCount" to 0, "mConfigCount" to 0, "mIsBackground" to true).forEach { (name, value) ->
            lifecycle.getDeclaredField(name).apply { isAccessible = true }.set(instance, value)
        }
    }

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    private fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()

    private fun Activity.type(id: Int, text: String) = (view(id) as TextView).setText(text)

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Any> waitUntilNotNull(value: () -> T?): T {
        var result: T? = null
        waitUntil {
            result = value()
            result != null
        }
        return result!!
    }

    /** Runs the main looper until the condition holds, while RxJava's io threads answer. */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(10)
        }
    }
}
