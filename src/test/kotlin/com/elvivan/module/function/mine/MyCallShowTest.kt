/*
 * Drives the mine tab's call-show and wallpaper screens end to end under Robolectric. Each test
 * signs a user in, seeds that user's marks in backend.state, and opens a screen either from a
 * mine-tab row or by an ARouter route. It then clicks through and asserts on adapter data,
 * AppSettings and the next started intent. The helpers chain: openFromMineTab hosts the mine
 * fragment in HostActivity and clicks a row, openStarted takes the intent that click started from
 * the shadow application, and open builds that activity. Since nextStartedActivity consumes one
 * intent per read, each test reads it right after the click that started it.
 */
package com.elvivan.module.function.mine

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Bitmap
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity
import com.elvivan.module.function.mine.activity.RemakeCallShowActivity
import com.elvivan.module.function.mine.activity.RemakeWallPagerActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
import com.elvivan.module.function.service.FaceWallPagerService
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.view.ViewGroup
import androidx.core.view.children
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.function.mine.activity.MyCallShowPreviewActivity
import org.robolectric.shadows.ShadowSettings
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.CallShowManageEntranceActivity
import com.elvivan.module.function.mine.fragment.CallShowMyCollectionListFragment
import com.elvivan.module.function.mine.fragment.CallShowMyPurchaseListFragment
import com.elvivan.module.function.mine.fragment.CallShowMyReloadingListFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The user's own call shows and wallpapers, reached from the mine tab's rows through the
 * app's own wiring against the backend replacement.
 */
class MyCallShowTest : AppTest() {

    /** Hosts the mine tab the way MainActivity does: an activity with Hilt's component. */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * Built on first use, after the activity instance exists, so the mine fragment added to
         * this host can find the Hilt component it is injected from.
         */
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        /**
         * Both overrides go through the same lazily built manager, so every lookup sees one
         * component.
         */
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Seeds one collected, two paid and one made mark, so the entrance rows must count 2 bought, 1
     * collected and 1 made. The bought row's More then opens the management screen on page 1, with
     * the purchase tab holding 102 then 104.
     */
    @Test
    fun callShowManagement_listsWhatTheUserCollectedBoughtAndMade() {
        signIn("13800000801")
        // The expected purchase order [102, 104] below follows the order these marks are added in.
        backend.state.userByMobile("13800000801").marks
            .addAll(listOf("collect 101", "paid call_show 102", "paid call_show 104", "made 103"))
        val entrance = openFromMineTab(com.elvivan.module.skin.R.id.user_call_show) as CallShowManageEntranceActivity
        val bought = entrance.findViewById<RecyclerView>(R.id.buy_recycler_view)!!
        // The rows fill asynchronously, so only the bought count is awaited; the collected and
        // made rows are read at once, relying on them being loaded by then.
        waitUntil { bought.adapter!!.itemCount == 2 }
        assertEquals(1, entrance.findViewById<RecyclerView>(R.id.collect_recycler_view)!!.adapter!!.itemCount)
        assertEquals(1, entrance.findViewById<RecyclerView>(R.id.video_recycler_view)!!.adapter!!.itemCount)

        // "More" of the bought row opens the management on its tab.
        val manage = openStarted(entrance.findViewById(R.id.reloading_buy_more)) as CallShowManageActivity
        // Lets 600 ms of main-looper time pass so the pager's posted switch to the requested tab
        // and the tab fragments' creation run before currentItem is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val pager = manage.findViewById<ViewPager2>(R.id.view_pager2)!!
        assertEquals(1, pager.currentItem)
        val tabs = manage.supportFragmentManager.fragments
        // Each tab fragment loads on its own, so the purchase tab's ids are polled until they read
        // exactly [102, 104].
        waitUntil {
            tabs.filterIsInstance<CallShowMyPurchaseListFragment>().single().mCallShowManageAdapter.data
                .map { it.customBusinessId } == listOf(102L, 104L)
        }
        assertEquals(listOf(101L), tabs.filterIsInstance<CallShowMyCollectionListFragment>().single()
            .mCallShowManageAdapter.data.map { it.customBusinessId })
        // Page 2's fragment may be added only after this switch, so the wait below re-reads the
        // fragment manager instead of using the earlier tabs list.
        pager.currentItem = 2
        waitUntil {
            manage.supportFragmentManager.fragments.filterIsInstance<CallShowMyReloadingListFragment>().single()
                .mCallShowManageAdapter.data.map { it.customBusinessId } == listOf(103L)
        }
    }

    /**
     * Routes straight to the preview with a made bean, so no list is involved. The set button
     * first meets the overlay check, and only with the permission does it store the id and local
     * video path in AppSettings.
     */
    @Test
    fun madeCallShow_opensItsPreview_andSettingItStoresItAsTheAppsCallShow() {
        signIn("13800000802")
        // Only the id and cover are given; the path expected later is derived from the id alone by
        // FaceFileUtils.getVideoDesPath.
        val made = ReloadingBean(customBusinessId = 103L, cover = backend.baseUrl() + "/media/tpl_video_3.png")
        ARouter.getInstance().build("/function/mine/MyCallShowPreviewActivity").withParcelable("bean", made).navigation(app)
        // navigation(app) only records the start on the shadow application; the activity itself is
        // built from that intent by open.
        val preview = open(waitUntilNotNull { shadowOf(app).nextStartedActivity }) as MyCallShowPreviewActivity

        // Without the overlay permission the app shows its guide to it instead.
        ShadowSettings.setCanDrawOverlays(false)
        preview.findViewById<View>(R.id.set_call_show)!!.performClick()
        waitUntil { (preview.window.decorView as ViewGroup).children.any { it is CallShowAppGuideXPopup } }
        // The refused tap leaves the stored id at 0L.
        assertEquals(0L, AppSettings.usingCallShowVideoId)
        // The guide's button (its click closure through the single-click aspect) opens the system's overlay switch.
        val guide = (preview.window.decorView as ViewGroup).children.first { it is CallShowAppGuideXPopup }
        guide.findViewById<View>(com.elvivan.module.common.R.id.guide_confirm)!!.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)

        // With the permission granted, the same button stores the setting synchronously: both
        // values are read right after the click, without waiting.
        ShadowSettings.setCanDrawOverlays(true)
        preview.findViewById<View>(R.id.set_call_show)!!.performClick()
        assertEquals(103L, AppSettings.usingCallShowVideoId)
        // The stored path is the one FaceFileUtils derives for id 103.
        assertEquals(FaceFileUtils.getVideoDesPath(103L), AppSettings.usingCallShowVideoDesPath)
    }

    /**
     * Seeds a made video and writes a saved face so the remake screen has one to check. The making
     * screen must then receive pageStartFrom 2 and the made bean.
     */
    @Test
    fun remakeOfAMadeVideo_submitsAFaceTask_andOpensTheMakingScreen() {
        signIn("13800000803")
        backend.state.userByMobile("13800000803").marks.add("made 103")
        val face = File(FaceFileUtils.getFaceDir(), "face_remake.jpg")
        // use closes the stream, so the JPEG is complete on disk before any screen lists the face
        // directory.
        FileOutputStream(face).use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // tabId 2 opens the management screen on the made tab, the same page index the first test
        // reaches by setting currentItem to 2.
        ARouter.getInstance().build("/function/mine/CallShowManageActivity").withInt("tabId", 2).navigation(app)
        val manage = open(waitUntilNotNull { shadowOf(app).nextStartedActivity }) as CallShowManageActivity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // singleOrNull with takeIf keeps polling until the made tab exists and its adapter has
        // data, so there is an item at position 0 to tap.
        val made = waitUntilNotNull {
            manage.supportFragmentManager.fragments.filterIsInstance<CallShowMyReloadingListFragment>().singleOrNull()
                ?.takeIf { it.mCallShowManageAdapter.data.isNotEmpty() }
        }
        val remake = openStarted(made.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView) as RemakeCallShowActivity
        assertEquals(1, remake.mPageFrom)

        // The saved face the strip shows checked goes into the made video's template.
        remake.findViewById<View>(R.id.start_make_call_show)!!.performClick()
        val making = waitUntilNotNull { shadowOf(app).nextStartedActivity }
        assertEquals(ReloadingVideoMakingActivity::class.java.name, making.component?.className)
        // pageStartFrom tells the making screen who started it: 2 for this call-show remake, 3 for
        // the wallpaper remake below.
        assertEquals(2, making.getIntExtra("pageStartFrom", 0))
        assertEquals(103L, making.getParcelableExtra<ReloadingBean>("changeFaceBean")!!.customBusinessId)
    }

    /**
     * A paid wallpaper mark makes 105 the only wallpaper. Setting it from the preview asks about
     * sound first, then starts the system live-wallpaper chooser for FaceWallPagerService and
     * records the preview path.
     */
    @Test
    fun wallPagerManagement_listsTheUsersWallpapers_andSettingOneOpensTheChooser() {
        signIn("13800000804")
        backend.state.userByMobile("13800000804").marks.add("paid wallpaper 105")
        val manage = openFromMineTab(com.elvivan.module.skin.R.id.user_wall_pager) as WallPagerManageActivity
        // The adapter is read directly, so the wait ends as soon as its data holds exactly [105].
        waitUntil { manage.mWallPagerManageAdapter.data.map { it.customBusinessId } == listOf(105L) }
        val list = manage.findViewById<RecyclerView>(R.id.recycler_view)!!
        val preview = openStarted(list.findViewHolderForAdapterPosition(0)!!.itemView) as MyWallPagerPreviewActivity

        // The sound choice comes first; "有声模式" keeps the wallpaper's sound on.
        preview.findViewById<View>(R.id.set_wall_pager)!!.performClick()
        // The sound dialog is added to the window's decor view, so it is searched among the
        // decor's direct children until it appears.
        val sound = waitUntilNotNull { (preview.window.decorView as ViewGroup).children.firstOrNull { it is MessageXPopup } }
        sound.findViewById<View>(com.elvivan.module.common.R.id.cancel_button)!!.performClick()
        // Runs the choice's queued work, which stores the voice flag and starts the chooser,
        // before the assertions read them.
        idle()
        assertTrue(AppSettings.isWallPagerVoiceOn)
        // Read from the preview's shadow rather than the application's, because the chooser is
        // started for a result from the activity.
        val chooser = shadowOf(preview).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        // The chooser is preset through EXTRA_LIVE_WALLPAPER_COMPONENT to the app's own wallpaper
        // service.
        assertEquals(ComponentName(app, FaceWallPagerService::class.java),
            chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(FaceFileUtils.getVideoDesPath(105L), AppSettings.previewWallPagerVideoDesPath)
    }

    /**
     * Same making path as the call-show remake, but entered from a wallpaper preview. The test
     * writes a face, taps the strip's entry at position 1 and expects pageStartFrom 3.
     */
    @Test
    fun remakeOfAWallpaper_submitsItsFaceTask_andOpensTheMakingScreen() {
        signIn("13800000805")
        val face = File(FaceFileUtils.getFaceDir(), "face_wall.jpg")
        FileOutputStream(face).use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val wallpaper = ReloadingBean(customBusinessId = 105L, video = backend.baseUrl() + "/callshow/media/show_105.mp4")
        ARouter.getInstance().build("/function/mine/MyWallPagerPreviewActivity").withParcelable("bean", wallpaper).navigation(app)
        val preview = open(waitUntilNotNull { shadowOf(app).nextStartedActivity }) as MyWallPagerPreviewActivity
        val remake = openStarted(preview.findViewById(R.id.remake)) as RemakeWallPagerActivity

        // The strip entry at adapter position 1 is tapped explicitly before making starts.
        remake.findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        remake.findViewById<View>(R.id.start_make_wall_pager)!!.performClick()
        val making = waitUntilNotNull { shadowOf(app).nextStartedActivity }
        assertEquals(ReloadingVideoMakingActivity::class.java.name, making.component?.className)
        assertEquals(3, making.getIntExtra("pageStartFrom", 0))
        assertEquals(105L, making.getParcelableExtra<ReloadingBean>("changeFaceBean")!!.customBusinessId)
    }

    // --- helpers ---

    private fun openMineTab(): Fragment {
        // setup runs create, start and resume, so the host has its content view before the
        // fragment is added to it.
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The mine fragment is obtained by its route, so this file needs no import of its class;
        // navigation() without a context returns the instance.
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        // commitNow attaches the fragment synchronously so requireView works at once; idle then
        // runs the loads the fragment posted.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idle()
        return mine
    }

    /**
     * Only suits rows whose click starts an activity; otherwise waitUntilNotNull never sees an
     * intent.
     */
    private fun openFromMineTab(row: Int): Activity = openStarted(openMineTab().requireView().findViewById(row))

    private fun openStarted(view: View?): Activity {
        // A null view fails right here, which points at the missing id rather than at a later
        // wait.
        view!!.performClick()
        idle()
        return open(waitUntilNotNull { shadowOf(app).nextStartedActivity })
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // The intent must be explicit: its component's class name is loaded reflectively, so any
        // screen reached by ARouter can be built without naming its type.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // The same intent is passed in, so the built activity sees the extras the app put there;
        // idle then runs its first posted work.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }
}
