package com.elvivan.module.function.home.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.test.AppTest
import com.elvivan.module.function.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Unlocking all live wallpapers against the backend replacement: the price comes from the
 * server, and a WeChat payment without WeChat unlocks nothing.
 */
class UnlockAllWallPagerPayTest : AppTest() {

    /** Waits, one frame (16 ms) at a time, until the condition holds (the pay button pulses for ever). */
    private fun waitForFrames(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    @Test
    fun payingByWeChat_withoutWeChat_leavesTheWallpapersLocked() {
        val mobile = "13800000500"
        signIn(mobile)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, UnlockAllWallPagerPayActivity::class.java).putExtra("videoUrl", "")
        val activity = Robolectric.buildActivity(UnlockAllWallPagerPayActivity::class.java, intent).setup().get()
        val startPay = activity.findViewById<TextView>(R.id.start_pay)!!
        waitForFrames { startPay.text == "支付6元，解锁全部动态壁纸" }

        startPay.performClick()

        waitForFrames { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        val user = backend.state.userByMobile(mobile)
        assertEquals("6.00", backend.state.ordersOf(user).single().amount)
        assertFalse(backend.state.ordersOf(user).single().paid)
        assertFalse(user.marks.contains("wallpaper unlocked"))
        assertFalse(activity.isFinishing)
    }
}
