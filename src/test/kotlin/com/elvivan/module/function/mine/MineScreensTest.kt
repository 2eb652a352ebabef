/*
 * Exercises the mine tab's screens under Robolectric through the app's own routes. HostActivity
 * carries Hilt's component manager and hosts the MineFragment that ARouter resolves by path. Each
 * tapped row's started intent is turned into a running activity by `open`. The helpers follow one
 * pattern: `click` and `open` call `idle` so posted work runs, and `waitForStarted` takes the next
 * started intent of any class. The tests check what reaches the user, MMKV or the backend:
 * settings rows, pure-mode switches, the debug domain, messages, help pages over the web bridge,
 * equity-code orders and the upgrade price.
 */
package com.elvivan.module.function.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.httpheader.NetworkManager
import app.init.SdkInitializer
import app.test.AppTest
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.mine.MineFragment
import com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity
import com.elvivan.module.common.activity.AgreementActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.mine.activity.ContactServiceActivity
import com.elvivan.module.function.mine.activity.DebugInfoActivity
import com.elvivan.module.function.mine.activity.EquityCodeCenterActivity
import com.elvivan.module.function.mine.activity.HelpAndServiceActivity
import com.elvivan.module.function.mine.activity.MemberUpgradeActivity
import com.elvivan.module.function.mine.activity.PureModeActivity
import com.elvivan.module.function.mine.activity.ServiceIMActivity
import com.elvivan.module.function.mine.activity.SetUpActivity
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsCouponXPopup
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The mine tab's screens, each opened from the tab (or by its route) the way a user gets there,
 * through the app's own wiring against the backend replacement.
 */
class MineScreensTest : AppTest() {

    /** Hosts the tab the way MainActivity does: an activity with Hilt's component. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * Builds Hilt's ActivityComponentManager lazily for this activity. Hilt fragments find
         * their component through the host's GeneratedComponentManagerHolder, so MineFragment can
         * be added here without MainActivity.
         */
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    @Test
    fun settingsRows_openTheirScreens_andTheHiddenEntryShowsDebugInfo() {
        // A ring-back member: the settings offer the ring-back unsubscribe.
        signIn("13800000601")
        // The flag is set on the backend's stored user, and `signIn` is repeated afterwards so the
        // app's user data includes it.
        backend.state.userByMobile("13800000601").info.addProperty("is_ringbackmusic_member", 1)
        signIn("13800000601")
        val settings = openFromMineTab(com.elvivan.module.skin.R.id.set_up) as SetUpActivity

        click(settings.findViewById(R.id.user_agreement))
        val agreement = waitForStarted()
        assertEquals(AgreementActivity::class.java.name, agreement.component?.className)
        // `getIntExtra`'s default of 0 makes a missing extra fail the check against 1.
        assertEquals(1, agreement.getIntExtra("type", 0))
        click(settings.findViewById(R.id.pure_mode))
        assertEquals(PureModeActivity::class.java.name, waitForStarted().component?.className)
        val unsubscribe = settings.findViewById<View>(R.id.ring_member_unsubscribe)!!
        assertEquals(View.VISIBLE, unsubscribe.visibility)
        click(unsubscribe)
        assertEquals(AlriTiaUnsubscribeActivity::class.java.name, waitForStarted().component?.className)

        // Debug info stays hidden until the title's right end is tapped ten times, then the hidden view.
        val debugInfo = settings.findViewById<View>(R.id.debug_info)!!
        assertEquals(View.GONE, debugInfo.visibility)
        // `findTitleBar` searches the decor tree. Child 2 of the TitleBar is what the ten taps
        // hit, and the hidden view then completes the unlock.
        val titleBar = (settings.window.decorView as ViewGroup).findTitleBar()
        repeat(10) { click(titleBar.getChildAt(2)) }
        click(settings.findViewById(R.id.debug_show_view))
        assertEquals(View.VISIBLE, debugInfo.visibility)
        assertTrue(AppSettings.isShowSetUpDebug)
        click(debugInfo)
        assertEquals(DebugInfoActivity::class.java.name, waitForStarted().component?.className)
    }

    @Test
    fun pureMode_switchesSurviveARestartOfTheStore() {
        signIn("13800000602")
        val settings = openFromMineTab(com.elvivan.module.skin.R.id.set_up)
        val pureMode = openStarted(settings.findViewById(R.id.pure_mode))

        // Each click flips one switch: push goes from on to off, and no-ad mode goes from off to
        // on.
        click(pureMode.findViewById(R.id.notice_push))
        click(pureMode.findViewById(R.id.ad_switch))

        // The defaults passed to `decodeBool` are the opposite of the expected values, so a key
        // that was never written fails the check.
        val store = MMKV.mmkvWithID(AppSettings.mmapID, MMKV.MULTI_PROCESS_MODE)
        assertFalse(store.decodeBool("isPushOn", true))
        assertTrue(store.decodeBool("isNoADMode", false))
        // A newly built PureModeActivity must show the stored values through `isSelected` on both
        // switches.
        val reopened = Robolectric.buildActivity(PureModeActivity::class.java).setup().get()
        assertFalse(reopened.findViewById<View>(R.id.notice_push)!!.isSelected)
        assertTrue(reopened.findViewById<View>(R.id.ad_switch)!!.isSelected)
    }

    @Test
    fun debugInfo_aSavedDomainIsWhereTheNextRequestGoes() {
        signIn("13800000603")
        // Setting the flag directly skips the ten-tap unlock that the settings test covers.
        AppSettings.isShowSetUpDebug = true
        val settings = openFromMineTab(com.elvivan.module.skin.R.id.set_up)
        val debug = openStarted(settings.findViewById(R.id.debug_info))

        // The domain label at the title's right end opens the input, prefilled with the current domain.
        click((debug.window.decorView as ViewGroup).findTitleBar().getChildAt(2))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val input = dialog.findViewById<EditText>(android.R.id.edit)!!
        assertEquals(backend.baseUrl(), input.text.toString())
        val domain = backend.baseUrl().replace("127.0.0.1", "localhost")
        input.setText(domain)
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals(domain, AppSettings.innerTestUrl)

        // The app relaunches; its start applies the domain, and the next request goes there.
        SdkInitializer.initServerUrl(app)
        // `initServerUrl` applies the saved `innerTestUrl` to NetworkManager. This has to happen
        // before the help screen opens, so that its config request uses the new domain.
        assertEquals(domain, NetworkManager.baseUrl)
        val help = openFromMineTab(com.elvivan.module.skin.R.id.contract_service) as HelpAndServiceActivity
        assertEquals("$domain/help", help.mWebsiteConfigBean!!.url)
    }

    @Test
    fun messageCentre_aNoticeOpensItsTarget() {
        signIn("13800000604")
        // Opened by route from the application context instead of from the tab. `waitForStarted`
        // still picks up the resulting start.
        ARouter.getInstance().build("/function/mine/MessageCenterActivity").navigation(app)
        val messages = open(waitForStarted())
        val list = messages.findViewById<RecyclerView>(R.id.recycler_view)!!

        val notices = BackendServer.data("mine_messages.json").asJsonObject.getAsJsonArray("messages")
        waitUntil { list.adapter!!.itemCount == notices.size() }
        // RecyclerView creates child views only on layout. Measuring and laying out at 1080×1920
        // by hand makes child 0 exist for the click.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        click(list.getChildAt(0))

        val main = waitForStarted()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The notice travels to MainActivity as a Serializable extra. Its title must match the
        // first fixture message, and the message centre finishes after handing off.
        val notice = main.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean
        assertEquals(notices[0].asJsonObject.get("title").asString, notice.title)
        assertTrue(messages.isFinishing)
    }

    @Test
    fun helpAndService_opensFromTheMineTab_withItsPages_andItsContactAndChat() {
        val user = signIn("13800000605")
        val help = openFromMineTab(com.elvivan.module.skin.R.id.contract_service)

        val bean = (help as HelpAndServiceActivity).mWebsiteConfigBean!!
        val url = shadowOf(help.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        // The page URL appends `host_number`, the user's token and a timestamp to the config url.
        // The timestamp's value is not checked.
        assertTrue(url.startsWith("${bean.url}/?host_number=${bean.host_number}&token=${user.token}&timestamp="))
        // The page is fetched over HTTP with OkHttp because the WebView loads nothing here. Its
        // body must mention `handleCustomerService`, the handler called next.
        assertTrue(fetch(url).contains("handleCustomerService"))

        callFromPage(help, "handleCustomerService")
        val contactIntent = waitForStarted()
        // The contact screen receives a config bean equal to the help screen's, compared with
        // `equals`.
        assertEquals(bean, contactIntent.getSerializableExtra("bean") as WebsiteConfigBean)
        val contact = open(contactIntent) as ContactServiceActivity
        assertTrue(contact.findViewById<android.widget.TextView>(R.id.service_hotline)!!.text.contains(bean.host_number!!))

        // The chat service (Qiyu) is not here: the chat screen says so and closes.
        val chat = openStarted(contact.findViewById(R.id.online_service))
        assertTrue(chat is ServiceIMActivity)
        assertEquals("暂时无法联系客服", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.isFinishing)
    }

    @Test
    fun equityCentre_listsTheServersCodes_andPayingLeavesThemUnpaid() {
        val mobile = "13800000606"
        signIn(mobile)
        val centre = openFromMineTab(com.elvivan.module.skin.R.id.user_equity) as EquityCodeCenterActivity

        val codes = BackendServer.data("mine_equity_codes.json").asJsonObject.getAsJsonArray("codes")
        // The adapter fills after the server answers. The size match, then the equal code lists,
        // show the list holds the server's codes in its order.
        waitUntil { centre.mEquityCodeAdapter.data.size == codes.size() }
        assertEquals(codes.map { it.asJsonObject.get("equity_code").asString }, centre.mEquityCodeAdapter.data.map { it.equity_code })

        // Selecting item 0 through the listener, then choosing WeChat, then paying places an order
        // for the first code.
        centre.mEquityCodeAdapter.getOnItemClickListener()!!.onItemClick(centre.mEquityCodeAdapter, centre.window.decorView, 0)
        idle()
        click(centre.findViewById(R.id.wx_pay_layout))
        click(centre.findViewById(R.id.start_pay))
        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信" }

        val user = backend.state.userByMobile(mobile)
        val order = backend.state.ordersOf(user).single()
        val code = codes[0].asJsonObject
        // The single order carries the first code's `goods_id`, price string and id. With WeChat
        // absent it stays unpaid and the user's `isMember` remains 0.
        assertEquals(code.get("goods_id").asLong, order.goodsId)
        assertEquals(code.get("price").asString, order.amount)
        assertEquals(code.get("id").asLong, order.equityCodeId)
        assertFalse(order.paid)
        assertEquals(0, user.info.get("isMember").asInt)
        assertFalse(centre.isFinishing)
    }

    @Test
    fun memberUpgrade_showsTheServersPrice_andBackShowsTheRetainPopup() {
        signIn("13800000607")
        val mine = openMineTab() as MineFragment
        val banners = mine.mMineBannerAdapter
        waitUntil { banners.data.isNotEmpty() }
        // Picks the first banner of type 15 and opens the screen it starts as a
        // MemberUpgradeActivity.
        banners.getOnItemClickListener()!!.onItemClick(banners, mine.requireView(), banners.data.indexOfFirst { it.type == 15 })
        val upgrade = open(waitForStarted()) as MemberUpgradeActivity

        val price = upgrade.findViewById<android.widget.TextView>(R.id.member_upgrade_price)!!
        // The price text has a space on each side, and the comparison is exact.
        waitUntil { price.text.toString() == " 100.00元 " }

        // Back does not close the screen. It shows the coupon popup, whose button offers 80.00
        // against the 100.00 shown on the page.
        upgrade.onBackPressed()
        val coupon = waitUntilNotNull { upgrade.popups().firstOrNull { it is MemberUpgradeDetailsCouponXPopup } }
        assertEquals("80.00元 立即升级", coupon.findViewById<android.widget.TextView>(R.id.start_upgrade)!!.text.toString())
        assertFalse(upgrade.isFinishing)
    }

    // --- helpers ---

    private fun openMineTab(): Fragment {
        // Each call builds a new host and a new MineFragment resolved by ARouter path, so every
        // open starts from a fresh tab.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        // `commitNow` attaches the fragment synchronously so `requireView` works on return. `idle`
        // then runs the work the fragment posts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        return mine
    }

    /** Taps a row of the mine tab and opens the screen it starts. */
    private fun openFromMineTab(row: Int): Activity = openStarted(openMineTab().requireView().findViewById(row))

    private fun openStarted(view: View?): Activity {
        click(view)
        return open(waitForStarted())
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // Turns the intent's component class name into an activity class and builds it through its
        // full lifecycle. An intent without a component fails the `!!`.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Each tap is followed by `idle`, so the click's posted work, such as starting an activity,
     * has run before the next check.
     */
    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    /**
     * Returns whichever activity was started next, of any class. Callers check the class
     * themselves.
     */
    private fun waitForStarted(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }

    /**
     * Depth-first: a direct TitleBar child is taken first, otherwise each child ViewGroup is
     * searched. `runCatching` turns the NoSuchElementException thrown in a branch without a
     * TitleBar into null, so the search moves on.
     */
    private fun ViewGroup.findTitleBar(): TitleBar = (0 until childCount).map { getChildAt(it) }
        .firstNotNullOf { it as? TitleBar ?: (it as? ViewGroup)?.runCatching { findTitleBar() }?.getOrNull() }

    private fun Activity.popups(): List<BasePopupView> {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().filter { it.isShow }
    }

    /** Calls a native bridge handler the way the page's script does. */
    private fun callFromPage(page: Activity, handler: String) {
        // Same reflective bridge call as in the home tests, but with null data. It needs the
        // page's web view to have the id `web_view`.
        val native = shadowOf(page.findViewById<WebView>(R.id.web_view)!!).getJavascriptInterface("JsBridgeNative")
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(native, handler, null, "")
        idle()
    }

    private fun fetch(url: String): String =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
}
