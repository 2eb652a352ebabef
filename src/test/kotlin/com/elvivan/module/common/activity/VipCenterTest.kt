package com.elvivan.module.common.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.test.AppTest
import backend.BackendServer
import com.bralevex.action.wxapi.WXPayEntryActivity
import com.elvivan.module.common.R
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The VIP centre and its payments, through the app's own wiring against the backend
 * replacement: the packages it shows, a WeChat Pay purchase without WeChat (unpaid), and one that
 * WeChat reports paid (the test plays the WeChat app and WeChat's server).
 */
class VipCenterTest : AppTest() {

    private lateinit var mobile: String

    @Before
    fun signInAUser() {
        mobile = (nextMobile++).toString()
        signIn(mobile)
        // Past the first opening, which offers the new-user package alone.
        AppSettings.isFirstStartVIPCenterActivity = false
        // The page's pulsing button, shining package and rolling image strip never stop; frames
        // come only when a test moves the clock, so idling does not run them for ever.
        ShadowChoreographer.setPaused(true)
    }

    /** Waits, one frame (16 ms) at a time, until the condition holds. */
    private fun waitForFrames(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    private fun <T : Any> waitForFramesNotNull(value: () -> T?): T {
        var result: T? = null
        waitForFrames {
            result = value()
            result != null
        }
        return result!!
    }

    private companion object {
        var nextMobile = 13800000300L
    }

    private fun openVipCenter(): VIPCenterActivity {
        val intent = Intent(app, VIPCenterActivity::class.java).putExtra("orderFrom", "mine")
        val activity = Robolectric.buildActivity(VIPCenterActivity::class.java, intent).setup().get()
        waitForFrames { activity.mThreeMemberPackageStyleAdapter.getSelectedPackage() != null }
        return activity
    }

    private fun VIPCenterActivity.popups(): List<BasePopupView> {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().filter { it.isShow }
    }

    /** Pays the selected package (the year card) with WeChat Pay, through the one-time price guidance. */
    private fun VIPCenterActivity.payTheSelectedPackageWithWeChat() {
        findViewById<View>(R.id.start_pay)!!.performClick()
        val guidance = waitForFramesNotNull { popups().firstOrNull { it is HighPriceGuidanceCenterXPopup } }
        guidance.findViewById<View>(R.id.start_pay)!!.performClick()
    }

    private fun orders() = backend.state.ordersOf(backend.state.userByMobile(mobile))

    private fun isMemberOnTheBackend() = backend.state.userByMobile(mobile).info.get("isMember").asInt == 1

    @Test
    fun vipCentre_showsThePackagesFromTheBackend() {
        val activity = openVipCenter()

        val expected = BackendServer.data("vip_packages.json").asJsonObject.getAsJsonArray("taocan")
            .map { it.asJsonObject.get("name").asString }
        assertEquals(expected, activity.mThreeMemberPackageStyleAdapter.data.map { it.name })
        // The default package (grade 2) is selected and the WeChat Pay choice is on.
        assertEquals("年卡会员", activity.mThreeMemberPackageStyleAdapter.getSelectedPackage()!!.name)
        assertTrue(activity.findViewById<View>(R.id.wx_pay_layout)!!.isSelected)
    }

    @Test
    fun buyingByWeChatPay_withoutWeChat_staysUnpaid() {
        val activity = openVipCenter()

        activity.payTheSelectedPackageWithWeChat()

        waitForFrames { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        val order = orders().single()
        assertEquals("98.00", order.amount)
        assertFalse(order.paid)
        assertFalse(isMemberOnTheBackend())
        assertFalse(AppSettings.isMember)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPayCallbackOfWeChat_thatSaysPaid_makesTheUserAMember() {
        installWeChat()
        val activity = openVipCenter()

        activity.payTheSelectedPackageWithWeChat()

        // The app hands the signed order to the WeChat app.
        val toWeChat = waitForFramesNotNull { shadowOf(app).nextStartedActivity }
        assertEquals("com.tencent.mm", toWeChat.component?.packageName)
        val order = orders().single()
        assertFalse(order.paid)
        // WeChat's server tells the backend the order is paid, and the WeChat app answers the app.
        backend.state.notifyPaid(order.orderNo)
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0 })

        waitForFrames { AppSettings.isMember }
        assertTrue(order.paid)
        assertTrue(isMemberOnTheBackend())
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast())
        // A member of a package below the lifetime grade is offered an upgrade next.
        waitForFrames { activity.popups().any { it is VIPCenterMemberUpgradeXPopup } }
    }

    @Test
    fun aPayCallbackOfWeChat_withoutTheServersNotice_paysNothing() {
        installWeChat()
        val activity = openVipCenter()
        activity.payTheSelectedPackageWithWeChat()
        waitForFramesNotNull { shadowOf(app).nextStartedActivity }

        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0 })

        waitForFrames { ShadowToast.getTextOfLatestToast() == "支付结果确认中，请稍后查看" }
        assertFalse(AppSettings.isMember)
        assertFalse(orders().single().paid)
    }
}
