/*
 * Runs the entrance flows against the backend replacement, building each screen from the intent
 * the previous one started. The splash chooses guide, login or main. The guide hands back a result
 * to the splash. The login screen takes an SMS code or a one-key token. A long background stay
 * brings up the hot splash. Each started screen is read by popping the next started activity from
 * the application shadow, and every click runs the main looper to idle afterwards.
 */
package com.bralevex.action.entrance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.test.AppTest
import app.init.SdkInitializer
import backend.SmsGateway
import com.bralevex.action.R
import com.bralevex.action.entrance.activity.GuidePageActivity
import com.bralevex.action.entrance.activity.HotSplashActivity
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.entrance.activity.SplashActivity
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.GuidePageBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The entrance jobs from the launcher on, through the app's own wiring (its Application, DI, routes,
 * presenters) against the backend replacement: cold splash, guide, SMS and one-key login, hot splash.
 */
class EntranceTest : AppTest() {

    /** Any screen of the app that goes to the background (the entrance screens start no countdown). */
    class AppScreen : AppCompatActivity()

    @Test
    fun newUser_goesFromSplashThroughGuideAndSmsLogin_toTheMainScreen() {
        /**
         * No saved user and the guide flag set make this a first start, so the splash goes to the
         * guide rather than straight to login or main.
         */
        AppSettings.saveUserInfo(null)
        AppSettings.isStartGuideVIPActivity = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        /**
         * The splash starts the guide for a result, so the intent is peeked from the for-result
         * queue. The same intent must also be the next plain started activity, which
         * waitForStarted then consumes.
         */
        val guideIntent = waitUntilNotNull { shadowOf(splash).peekNextStartedActivityForResult() }.intent
        assertEquals(guideIntent, waitForStarted())
        // The server's config is applied before moving on (its hot splash interval is 30 s).
        assertEquals(30, AppSettings.hotSplashADShowTime)
        assertEquals(GuidePageActivity::class.java.name, guideIntent.component?.className)
        val pages = guideIntent.getParcelableArrayListExtra<GuidePageBean>("guidePageList")!!
        /**
         * The served config carries three guide pages. Each page's introduction is shown in
         * guide_desc as the user steps through them.
         */
        assertEquals(3, pages.size)

        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, guideIntent).setup().get()
        assertEquals(pages[0].introduction, guide.text(R.id.guide_desc))
        click(guide.view(R.id.next_step))
        assertEquals(pages[1].introduction, guide.text(R.id.guide_desc))
        click(guide.view(R.id.skip_guide_page))
        // Ring-back is on: a tourist signs in before the guide offers the ring-back or the VIP membership.
        assertEquals(BindMobileLoginActivity::class.java.name, waitForStarted().component?.className)

        /**
         * Closing the guide with RESULT_CANCELED makes the splash start login and finish itself.
         * The guide flag is cleared, so later starts skip the guide.
         */
        shadowOf(splash).receiveResult(guideIntent, Activity.RESULT_CANCELED, null)
        val loginIntent = waitForStarted()
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)
        assertTrue(splash.isFinishing)
        assertFalse("the guide shows on the first start only", AppSettings.isStartGuideVIPActivity)

        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        /**
         * Runs whatever the login screen queued on start before any input is typed.
         */
        idle()
        val mobile = "13900000001"
        login.type(R.id.mobile_input, mobile)
        click(login.view(R.id.send_sms_code))
        /**
         * Once the code is sent, the button is disabled for the countdown and its text shows the
         * 60-second wait.
         */
        waitUntil { !login.view(R.id.send_sms_code).isEnabled }
        assertEquals("重新获取60s", login.text(R.id.send_sms_code))

        login.type(R.id.sms_code_input, smsCode(mobile))
        // Without the agreement ticked, login goes on from the agreement popup.
        click(login.view(R.id.mobile_login))
        /**
         * 200 ms of looper time lets the agreement popup appear before its login button is
         * clicked.
         */
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        click(login.view(com.elvivan.module.common.R.id.btn_login))

        val main = waitForStarted()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(login.isFinishing)
        assertTrue(AppSettings.isLogin)
        assertEquals(mobile, AppSettings.userMobile)
        /**
         * The backend stamps the login on the stored user, so a successful sign-in is visible on
         * both sides.
         */
        assertTrue(backend.state.userByMobile(mobile)!!.info.has("last_login_time"))
    }

    @Test
    fun signedInUser_goesFromSplashToTheMainScreen() {
        // A signed-in user who has already seen the guide makes the splash go straight to
        // MainActivity.
        signIn("13900000002")
        AppSettings.isStartGuideVIPActivity = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(MainActivity::class.java.name, waitForStarted().component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun wrongOrEmptySmsCode_isRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val mobile = "13900000003"
        login.type(R.id.mobile_input, mobile)
        // Ticking the agreement here means mobile_login tries the login itself instead of opening
        // the agreement popup.
        click(login.view(R.id.user_agreement))
        click(login.view(R.id.send_sms_code))
        waitUntil { SmsGateway.lastMessage(mobile) != null }

        // An empty code field is refused on the device with a toast, before any request is made.
        click(login.view(R.id.mobile_login))
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // The wrong code is chosen to differ from the one sent: 000000, unless the sent code is
        // itself 000000, in which case 111111.
        login.type(R.id.sms_code_input, if (smsCode(mobile) == "000000") "111111" else "000000")
        click(login.view(R.id.mobile_login))
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }

        // After the refusal the form is visible again, the loading animation is hidden, nobody is
        // signed in and no screen has been started.
        assertEquals(View.VISIBLE, login.view(R.id.mobile_login_layout).visibility)
        assertEquals(View.GONE, login.view(R.id.lottie_loading).visibility)
        assertFalse(AppSettings.isLogin)
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun oneKeyLoginFailing_fallsBackToTheSmsForm() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // Without a one-key token, the screen opens on the SMS form with the loading animation
        // hidden.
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
        // Registering the lifecycle callbacks lets the app see the screen go to the background and
        // come back. AppTest has already cleared the activity tracking left by earlier tests.
        SdkInitializer.registerLifecycleCallbacks()
        AppSettings.isHotSplashADShow = true
        val screen = Robolectric.buildActivity(AppScreen::class.java).setup()

        screen.pause().stop()
        // Advancing the looper clock one second past hotSplashADShowTime makes the stay count as
        // long. For example, with 30 configured, the looper idles for 31 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AppSettings.hotSplashADShowTime + 1L))
        screen.restart().start().resume()

        val intent = waitForStarted()
        assertEquals(HotSplashActivity::class.java.name, intent.component?.className)
        val hotSplash = Robolectric.buildActivity(HotSplashActivity::class.java, intent).setup().get()
        idle()
        // The hot splash finishes itself once shown, returning to the screen underneath.
        assertTrue(hotSplash.isFinishing)
    }

    // --- helpers ---

    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    private fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()

    private fun Activity.type(id: Int, text: String) = (view(id) as TextView).setText(text)

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Pops the next started activity from the application shadow, waiting up to AppTest's limit.
     * Each call consumes one start, so consecutive calls see consecutive screens.
     */
    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }
}
