package com.bralevex.action.entrance.activity

import android.os.Looper
import android.view.View
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.httpheader.NetworkManager
import backend.BackendServer
import backend.SmsGateway
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.R
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.widget.dialog.ExitAppXPopup
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup
import com.elvivan.module.function.widget.dialog.RecallMemberEquityReceiveXPopup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
class MainActivityTest {


    companion object {
        private lateinit var backend: BackendServer
        private var nextMobile = 13800000100L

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

    private lateinit var mobile: String

    /**
     * Points the app at the backend as the app start does (innerTestUrl, then the server URL from
     * it), and signs a user in through the backend's SMS login, saved the app's own way.
     */
    @Before
    fun signIn() {
        AppSettings.innerTestUrl = backend.baseUrl()
        NetworkManager.baseUrl = AppSettings.innerTestUrl
        mobile = (nextMobile++).toString()
        post("/index/login/get_captcha_v2", "mobile" to mobile)
        val code = Regex("\\d{6}").find(SmsGateway.lastMessage(mobile)!!)!!.value
        val user = post("/index/login/login", "mobile" to mobile, "code" to code).getAsJsonObject("data")
        AppSettings.saveUserInfo(Gson().fromJson(user, UserInfoBean::class.java))
    }

    private fun post(path: String, vararg params: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(backend.baseUrl() + path).post(form).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    /** Idles the main looper until the condition holds, giving the io threads time to answer. */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }

    private fun MainActivity.popups(): List<BasePopupView> {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>()
            .filter { it.isShow }
    }

    private fun MainActivity.homeFragment(): HomeFragment? =
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    @Test
    fun signedInUser_seesTheHomeTab_withItsCardsFromTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { activity.homeFragment()?.homeFunctionAdapter?.data?.size == 8 }
        val cards = activity.homeFragment()!!.homeFunctionAdapter.data
        val expected = BackendServer.data("main_home_style.json").asJsonObject.getAsJsonArray("cards")
            .map { it.asJsonObject.get("title").asString }
        assertEquals(expected, cards.map { it.title })
        // Default settings build the home and mine tabs; home is shown.
        assertEquals(listOf("home", "mine"), activity.mainTabAdapter.data.map { it.tabIdName })
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.view_pager2)!!.currentItem)
    }

    @Test
    fun back_onAnotherTab_goesHome_thenOnHome_showsTheExitPopup() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager2)!!
        waitUntil { activity.homeFragment()?.homeFunctionAdapter?.data?.isNotEmpty() == true }
        val tabs = activity.findViewById<RecyclerView>(R.id.tab_recycler_view)!!
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { pager.currentItem == 1 }

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { pager.currentItem == 0 }
        assertTrue(activity.popups().isEmpty())

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { activity.popups().any { it is ExitAppXPopup } }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun popupTheServerOffers_shows_andOneItDoesNotOffer_doesNot() {
        // The server offers the recall equity to a user whose membership has expired.
        backend.state.userByMobile(mobile).info.addProperty("is_expired", 1)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { activity.popups().any { it is RecallMemberEquityReceiveXPopup } }
        // Not a member: no member-upgrade popup.
        assertTrue(activity.popups().none { it is HomeMemberUpgradeXPopup })

        // Receiving the equity closes the popup and makes the user a recall member.
        val recall = activity.popups().first { it is RecallMemberEquityReceiveXPopup }
        recall.findViewById<View>(com.elvivan.module.function.R.id.equity_image)!!.performClick()
        waitUntil { activity.popups().isEmpty() && AppSettings.isRecallMember }
    }
}
