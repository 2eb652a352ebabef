/*
 * Hosts the mine fragment, obtained from its ARouter route, in a Hilt-style host activity. Each
 * test signs in its own mobile first. The tests drive the fragment by clicks and by calling the
 * pages' native bridge handlers directly, then check app settings and the backend's state. Screens
 * started by a click are read as intents from the application shadow, and where a test continues
 * on one, it builds that activity from the intent.
 */
package com.bralevex.action.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.httpheader.HttpHeaderStore
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.mine.activity.CommonProblemActivity
import com.bralevex.action.mine.activity.SubscribeManagerActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.mine.activity.HelpAndServiceActivity
import com.elvivan.module.skin.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Mine tab, common problems and subscription management through the app's
 * own wiring: the Application's DI, ARouter's routes, the presenters and the backend replacement.
 */
class MineTabTest : AppTest() {

    /** Hosts the tab the way MainActivity does: an @AndroidEntryPoint-style activity (Hilt's component). */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * Lazy, so the component manager is created on first use, after the activity exists.
         */
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @Test
    fun mineTab_showsTheSignedInUsersNameAndEquityCode() {
        val user = signIn("13800000001")
        val mine = openMineTab()

        // The name arrives asynchronously from the backend, so the test waits for it. The equity
        // line begins with its label followed by the user's invite code.
        val binding = (mine as MineFragment).mBinding
        waitUntil { binding.userName.text.toString() == user.username }
        assertTrue(binding.userEquityCode.text.toString().startsWith("权益码：${user.invite_code}"))
    }

    @Test
    fun logOut_clearsTheUserAndOpensTheLoginRoute() {
        signIn("13800000002")
        val mine = openMineTab()

        // Logging out asks for confirmation. The popup's submit button lives among the activity's
        // views, not the fragment's.
        click(mine.requireView().findViewById<View>(R.id.log_out))
        click(mine.requireActivity().findViewById<View>(com.elvivan.module.common.R.id.submit_button))

        assertFalse(AppSettings.isLogin)
        // Logging out leaves the stored token as an empty string.
        assertEquals("", HttpHeaderStore.userToken)
        assertEquals(LoginActivity::class.java.name, startedScreen())
        assertTrue(mine.requireActivity().isFinishing)
    }

    @Test
    fun logOff_removesTheAccountOnTheBackend() {
        val user = signIn("13800000003")
        val mine = openMineTab()

        click(mine.requireView().findViewById<View>(R.id.log_off))
        click(mine.requireActivity().findViewById<View>(com.elvivan.module.common.R.id.submit_button))
        // Logging off goes through a backend call, so the test waits for the sign-out before
        // checking.
        waitUntil { !AppSettings.isLogin }

        // Both lookups return null: the account is deleted from backend state, not merely signed
        // out.
        assertNull(backend.state.userByToken(user.token))
        assertNull(backend.state.userByMobile("13800000003"))
        assertEquals(LoginActivity::class.java.name, startedScreen())
        // The same mobile now signs in as a new user.
        assertNotEquals(user.id, signIn("13800000003").id)
    }

    @Test
    fun commonProblems_opensWithTheRoutedBean_andItsBackHandlerClosesIt() {
        val user = signIn("13800000004")
        val mine = openMineTab()

        click(mine.requireView().findViewById<View>(R.id.common_problem))
        val intent = waitForStarted()
        val page = Robolectric.buildActivity(CommonProblemActivity::class.java, intent).setup().get()

        val bean = page.mWebsiteConfigBean!!
        assertEquals("${backend.baseUrl()}/help", bean.url)
        // The loaded URL is the bean's url with the host number, token and a timestamp appended.
        // The timestamp varies, so only the prefix is compared.
        val url = shadowOf(page.findViewById<WebView>(com.bralevex.action.R.id.web_view)!!).lastLoadedUrl
        assertTrue(url.startsWith("${bean.url}/?host_number=${bean.host_number}&token=${user.token}&timestamp="))
        // The served page is fetched to confirm it uses handleGoBack, so the handler called below
        // is one the page really calls.
        assertTrue(fetch(url).contains("handleGoBack"))

        callFromPage(page, "handleGoBack")
        assertTrue(page.isFinishing)
    }

    @Test
    fun subscriptionPage_loadsTheWebsiteConfigThroughItsPresenter_andTokenErrorOpensLogin() {
        signIn("13800000005")
        val mine = openMineTab()

        click(mine.requireView().findViewById<View>(R.id.subscribe_manager))
        val page = Robolectric.buildActivity(SubscribeManagerActivity::class.java, waitForStarted()).setup().get()

        // The customer-service handler opens the help page with the same website config the
        // subscription page loaded.
        callFromPage(page, "handleCustomerService")
        val help = waitForStarted()
        assertEquals(HelpAndServiceActivity::class.java.name, help.component?.className)
        val config = help.getSerializableExtra("bean") as WebsiteConfigBean
        assertEquals(page.mWebsiteConfigBean, config)

        // handleTokenError sends the user to login and finishes the page.
        callFromPage(page, "handleTokenError")
        assertEquals(LoginActivity::class.java.name, startedScreen())
        assertTrue(page.isFinishing)
    }

    @Test
    fun shareBanner_withoutWeChatInstalled_showsTheSdksFailure() {
        signIn("13800000006")
        val mine = openMineTab() as MineFragment
        val banners = mine.mMineBannerAdapter
        waitUntil { banners.data.isNotEmpty() }

        // The invite-friends banner (type 2) opens the share sheet; its first option asks for the share info.
        banners.getOnItemClickListener()!!.onItemClick(banners, mine.requireView(), banners.data.indexOfFirst { it.type == 2 })
        idle()
        click(mine.requireActivity().findViewById<View>(com.elvivan.module.function.R.id.share_option1))

        // installWeChat is not called here, so no WeChat package exists and the share ends in the
        // SDK's failure toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "分享失败" }
    }

    // --- helpers ---

    private fun openMineTab(): Fragment {
        // The host is set up before the fragment is added. commitNow adds the fragment
        // synchronously, and idle lets its first queued work run before the test continues.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        return mine
    }

    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    /** Calls a native bridge handler the way the page's script does (window.WebViewJavascriptBridge.callHandler). */
    private fun callFromPage(page: Activity, handler: String) {
        val webView = page.findViewById<WebView>(com.bralevex.action.R.id.web_view)
        // The bridge object is the one registered on the WebView under JsBridgeNative. Its call
        // method is invoked reflectively with the handler name, a null second argument and an
        // empty third, and the looper is then run so the handler's work completes.
        val native = shadowOf(webView!!).getJavascriptInterface("JsBridgeNative")
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, handler, null, "")
        idle()
    }

    /**
     * Null when the started intent carries no component.
     */
    private fun startedScreen(): String? = waitForStarted().component?.className

    /**
     * Each call consumes one started activity, so a screen already read is not seen again.
     */
    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }

    /**
     * Fetched with a plain client, outside the app's own network setup.
     */
    private fun fetch(url: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
}
