package com.elvivan.module.function.reloading

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import backend.BackendState
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity
import com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity
import com.elvivan.module.function.reloading.common.activity.SetWallPagerPayActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowMakeSuccessActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowMakingActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment
import com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment
import com.elvivan.module.common.widget.VideoView
import java.io.File
import java.math.BigDecimal
import java.time.Duration
import me.charity.core.frame.tablayout.SlidingTabLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/**
 * The call-show area (tabs, lists, the preview pager), setting a call show, buying one, a
 * custom-face call show and the unlock-all-wallpapers page, through the app's own wiring against
 * the backend replacement.
 */
class CallShowTest : AppTest() {

    @Before
    fun seenGuides() {
        // The one-time course and swipe guide of the preview were seen already.
        AppSettings.isShowChangeCourse = false
        AppSettings.isImmersivePreviewLottieShow = false
        // The pay buttons pulse for ever: frames run only when a test lets the clock go on.
        ShadowChoreographer.setPaused(true)
    }

    /** Lets the main looper's clock reach the next frame, where new views are laid out. */
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun signInAs(mobile: String, member: Boolean): BackendState.User {
        signIn(mobile)
        val user = backend.state.userByMobile(mobile)!!
        user.info.addProperty("isMember", if (member) 1 else 0)
        AppSettings.isMember = member
        return user
    }

    private fun openCallShowArea(): ActivityController<CallShowActivity> {
        val controller = Robolectric.buildActivity(CallShowActivity::class.java).setup()
        waitUntil { controller.get().findViewById<SlidingTabLayout>(R.id.tab_layout)!!.tabCount > 0 }
        return controller
    }

    /** The list of the tab at tab index, its items loaded. */
    private fun CallShowActivity.tabList(tab: Int): CallShowListFragment {
        findViewById<ViewPager2>(R.id.view_pager2)!!.setCurrentItem(tab, false)
        return waitUntilNotNull {
            nextFrame()
            supportFragmentManager.fragments.filterIsInstance<CallShowListFragment>()
                .firstOrNull { it.tabId == 11L && it.mReloadingAdapter.data.isNotEmpty() }
        }
    }

    /** Taps the item at position of the first call-show tab and answers the preview's intent. */
    private fun previewFromList(position: Int): Intent {
        val area = openCallShowArea().get()
        val list = area.tabList(1)
        val recyclerView = list.mBinding.recyclerView
        waitUntil { nextFrame(); recyclerView.findViewHolderForAdapterPosition(position) != null }
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return waitUntilNotNull { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CallShowPreviewActivity::class.java.name } }
    }

    /** The preview with its first pages selected; returns the selected page's view. */
    private fun openPreview(intent: Intent, position: Int): Pair<CallShowPreviewActivity, View> {
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, intent).setup().get()
        val pager = (preview.findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView)
        val page = waitUntilNotNull { nextFrame(); pager.findViewHolderForAdapterPosition(position)?.itemView }
        // The page is selected a few frames after it is laid out (the pager posts the selection).
        repeat(10) { nextFrame() }
        return preview to page
    }

    @Test
    fun theCallShowArea_showsItsTabsSpecialsAndLists() {
        val area = openCallShowArea().get()

        val tabs = area.findViewById<SlidingTabLayout>(R.id.tab_layout)!!
        assertEquals(listOf("推荐", "热门", "搞笑", "情侣"), tabs.tabList.map { it.getTabTitle() })
        val specials = area.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { specials.adapter!!.itemCount == 2 }
        // The recommend tab: the specials, then every call show.
        val recommend = waitUntilNotNull {
            nextFrame()
            area.supportFragmentManager.fragments.filterIsInstance<CallShowRecommendListFragment>().firstOrNull()
        }
        waitUntil { nextFrame(); recommend.mReloadingRecommendAdapter.data.size == 14 }
        assertEquals(-3, recommend.mReloadingRecommendAdapter.data.first().dataType)
        // A tab: its own call shows.
        val hot = area.tabList(1)
        assertEquals(listOf(101L, 102L, 103L, 104L, 111L), hot.mReloadingAdapter.data.map { it.reloadingBean!!.customBusinessId })
    }

    @Test
    fun aCallShowsPreview_opensFromTheListAtItsPosition() {
        val intent = previewFromList(1)
        assertEquals(1, intent.getIntExtra("startPosition", -1))

        val (preview, page) = openPreview(intent, 1)
        assertEquals(1, preview.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem)
        assertEquals("海边漫步", page.findViewById<android.widget.TextView>(R.id.title_text)!!.text.toString())
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>
        assertEquals(listOf(101L, 102L, 103L, 104L, 111L), list.map { it.reloadingBean!!.customBusinessId })
    }

    @Test
    fun aMember_setsACallShow_downloadedAndStoredAsTheAppsCallShow() {
        signInAs("13800000001", member = true)
        ShadowSettings.setCanDrawOverlays(true)
        val (_, page) = openPreview(previewFromList(1), 1)

        page.findViewById<View>(R.id.third_button)!!.performClick()

        val path = waitUntilNotNull { AppSettings.usingCallShowVideoDesPath }
        assertEquals(FaceFileUtils.getVideoDesPath(102L), path)
        assertEquals(102L, AppSettings.usingCallShowVideoId)
        // The video is the file the backend serves.
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.baseUrl() + "/callshow/media/102.mp4").build())
            .execute().use { it.body!!.bytes() }
        assertArrayEquals(served, File(path).readBytes())
        // The cleanup of a finished page keeps the video the call show plays.
        FaceFileUtils.clearCache()
        assertArrayEquals(served, File(path).readBytes())
    }

    /**
     * Opens the pay screen for the video as a signed-in user who is no member, picks WeChat and
     * pays: the order is created, WeChat Pay answers (no WeChat here) and nothing is paid.
     */
    private fun <T : android.app.Activity> payByWechat(screen: Class<T>, mobile: String, videoId: Long, type: String): T {
        val user = signInAs(mobile, member = false)
        val intent = Intent(app, screen)
            .putExtra("videoId", videoId)
            .putExtra("videoUrl", backend.baseUrl() + "/callshow/media/$videoId.mp4")
            .putExtra("videoPrice", BigDecimal("6.00"))
        val pay = Robolectric.buildActivity(screen, intent).setup().get()

        pay.findViewById<View>(R.id.wx_pay_layout)!!.performClick()
        pay.findViewById<View>(R.id.start_pay)!!.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "请先安装微信" }
        assertTrue("order $type $videoId" in user.marks)
        assertFalse("paid $type $videoId" in user.marks)
        // The page still asks to pay.
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.content_layout)!!.visibility)
        assertEquals(View.GONE, pay.findViewById<View>(R.id.set_call_show)!!.visibility)
        return pay
    }

    @Test
    fun buyingACallShowByWechat_reachesWechatPay_andStaysUnpaid() {
        val pay = payByWechat(SetCallShowPayActivity::class.java, "13800000002", 103L, "call_show")
        assertEquals("支付6.00元，设为来电秀", pay.findViewById<android.widget.TextView>(R.id.start_pay)!!.text.toString())
        assertTrue(AppSettings.usingCallShowVideoDesPath.isNullOrEmpty())
    }

    @Test
    fun buyingAWallpaperByWechat_reachesWechatPay_andStaysUnpaid() {
        payByWechat(SetWallPagerPayActivity::class.java, "13800000004", 104L, "wallpaper")
        assertTrue(AppSettings.previewWallPagerVideoDesPath.isNullOrEmpty())
    }

    @Test
    fun aCustomFaceCallShow_isMadeThroughTheMakingScreensPolls() {
        signInAs("13800000003", member = true)
        // A face the user saved before.
        val face = File(FaceFileUtils.getFaceDir(), "face_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val (preview, page) = openPreview(previewFromList(0), 0)

        page.findViewById<View>(R.id.change_face_button)!!.performClick()
        idle()
        preview.window.decorView.findViewById<View>(R.id.confirm_button)!!.performClick()

        val making = waitUntilNotNull { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CallShowMakingActivity::class.java.name } }
        assertEquals(101L, making.getParcelableExtra<ReloadingBean>("changeFaceBean")!!.customBusinessId)
        Robolectric.buildActivity(CallShowMakingActivity::class.java, making).setup()
        // The task is polled every 5 s; the backend answers the first polls with no video.
        var made: Intent? = null
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            made = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == CallShowMakeSuccessActivity::class.java.name }
            made != null
        }
        assertEquals(backend.baseUrl() + "/callshow/media/101.mp4", made!!.getStringExtra("videoUrl"))
        assertTrue(face.exists())
    }

}
