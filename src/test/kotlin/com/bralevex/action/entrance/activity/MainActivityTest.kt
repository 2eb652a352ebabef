/*
 * Opens MainActivity for a user signed in before each test. It checks the home tab's cards against
 * the served data, the back key's behaviour across the tabs, and which popups appear for what the
 * server offers. Popups are found among the decor view's children rather than through the popup
 * library.
 */
package com.bralevex.action.entrance.activity

import android.view.View
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import backend.BackendServer
import com.bralevex.action.R
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.widget.dialog.ExitAppXPopup
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup
import com.elvivan.module.function.widget.dialog.RecallMemberEquityReceiveXPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {

    private lateinit var mobile: String

    @Before
    fun signInAUser() {
        // Each test signs in a different mobile, counting up from 13800000100, so backend changes
        // made for one user do not reach the next test.
        mobile = (nextMobile++).toString()
        signIn(mobile)
    }

    private companion object {
        var nextMobile = 13800000100L
    }

    /**
     * Popups are the shown BasePopupView instances added directly to the decor view. A popup that
     * has been dismissed drops out through the isShow filter.
     */
    private fun MainActivity.popups(): List<BasePopupView> {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>()
            .filter { it.isShow }
    }

    /**
     * Null until the pager has created the home fragment, which is why the waits use null-safe
     * calls.
     */
    private fun MainActivity.homeFragment(): HomeFragment? =
        supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    @Test
    fun signedInUser_seesTheHomeTab_withItsCardsFromTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The wait ends at 10 cards, the count the filtered served list below must match.
        waitUntil { activity.homeFragment()?.homeFunctionAdapter?.data?.size == 10 }
        val cards = activity.homeFragment()!!.homeFunctionAdapter.data
        // All but the music zone's, which shows only where ring-back is on (the splash applies that config).
        val expected = BackendServer.data("main_home_style.json").asJsonObject.getAsJsonArray("cards")
            .filter { it.asJsonObject.get("route_path").asString != "/alritia/MusicZoneActivity" }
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
        // Clicking the second tab item moves the pager to position 1, the mine tab.
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { pager.currentItem == 1 }
        // The screen can be captured on the mine tab alone.
        val secure = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        assertFalse(secure())

        // The first back press on the mine tab returns to home without a popup, and FLAG_SECURE is
        // set again.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { pager.currentItem == 0 }
        assertTrue(activity.popups().isEmpty())
        assertTrue(secure())

        // A back press on home does not finish the activity; it shows the exit popup instead.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitUntil { activity.popups().any { it is ExitAppXPopup } }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun popupTheServerOffers_shows_andOneItDoesNotOffer_doesNot() {
        // The server offers the recall equity to a user whose membership has expired.
        backend.state.userByMobile(mobile).info.addProperty("is_expired", 1)

        // The expired flag is set in backend state before the activity opens, so the first request
        // already sees it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        waitUntil { activity.popups().any { it is RecallMemberEquityReceiveXPopup } }
        // Not a member: no member-upgrade popup.
        assertTrue(activity.popups().none { it is HomeMemberUpgradeXPopup })

        // Receiving the equity closes the popup and makes the user a recall member.
        val recall = activity.popups().first { it is RecallMemberEquityReceiveXPopup }
        // Clicking the equity image receives the equity. The wait covers both the popup closing
        // and the stored setting marking a recall member.
        recall.findViewById<View>(com.elvivan.module.function.R.id.equity_image)!!.performClick()
        waitUntil { activity.popups().isEmpty() && AppSettings.isRecallMember }
    }
}
