/*
 * Runs one paid flow end to end under Robolectric. It signs in, taps the live-wallpaper card on
 * MainActivity's home tab, presses `set_now`, builds the pay activity from the started intent, and
 * taps pay. `waitForFrames` advances the paused main looper 16 ms per try, so animations and
 * delayed loads move only while a condition is awaited. The checks cover both sides: the intent's
 * cover and video URLs are fetched from the backend, the button text carries the server's price,
 * and the backend holds one unpaid order.
 */
package com.elvivan.module.function.home.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.test.AppTest
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.function.R
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Unlocking all live wallpapers from the home card against the backend replacement: the pay page
 * shows the server's cover, the price comes from the server, and a WeChat payment without WeChat
 * unlocks nothing.
 */
class UnlockAllWallPagerPayTest : AppTest() {

    /** Waits, one frame (16 ms) at a time, until the condition holds (the pay button pulses for ever). */
    private fun waitForFrames(condition: () -> Boolean) = waitUntil {
        // Advances the clock before every check, so the condition is never read without a frame
        // passing. AppTest's `waitUntil` sets how many tries are made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    @Test
    fun theWallpaperCard_opensThePayPageWithItsCover_andPayingByWeChatWithoutWeChat_leavesTheWallpapersLocked() {
        val mobile = "13800000500"
        signIn(mobile)
        // Paused after `signIn` and before MainActivity is built, so the pulsing animations never
        // run on their own.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var home: HomeFragment
        waitForFrames {
            // The early `return@` fails the try while no HomeFragment is attached. The same line
            // also assigns `home` for use after the wait.
            home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() ?: return@waitForFrames false
            home.homeFunctionAdapter.data.isNotEmpty()
        }
        val cards = home.homeFunctionAdapter
        cards.getOnItemClickListener()!!.onItemClick(cards, home.requireView(), cards.data.indexOfFirst { it.title == "动态壁纸" })
        waitForFrames { main.findViewById<View>(R.id.set_now)?.isShown == true }
        main.findViewById<View>(R.id.set_now)!!.performClick()
        lateinit var intent: android.content.Intent
        waitForFrames {
            // `nextStartedActivity` removes each intent it returns, so an intent for another
            // screen met while waiting is dropped.
            intent = shadowOf(app).nextStartedActivity ?: return@waitForFrames false
            intent.component?.className == UnlockAllWallPagerPayActivity::class.java.name
        }
        assertNotNull(ImageIO.read(URL(intent.getStringExtra("videoCover"))))
        // The video URL is opened only to read its headers. The server must answer with video/mp4.
        assertEquals("video/mp4", URL(intent.getStringExtra("videoUrl")).openConnection().contentType)
        val activity = Robolectric.buildActivity(UnlockAllWallPagerPayActivity::class.java, intent).setup().get()
        val startPay = activity.findViewById<TextView>(R.id.start_pay)!!
        // The price text appears once the server's price arrives. Waiting for it ensures the tap
        // below uses that price.
        waitForFrames { startPay.text == "支付6元，解锁全部动态壁纸" }

        startPay.performClick()

        waitForFrames { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        val user = backend.state.userByMobile(mobile)
        // The pay tap creates exactly one 6.00 order on the backend. Because WeChat is absent, the
        // order stays unpaid, no unlock mark is added, and the pay screen stays open.
        assertEquals("6.00", backend.state.ordersOf(user).single().amount)
        assertFalse(backend.state.ordersOf(user).single().paid)
        assertFalse(user.marks.contains("wallpaper unlocked"))
        assertFalse(activity.isFinishing)
    }
}
