/*
 * Runs the face-swap flows under Robolectric against the backend replacement, each test signing in
 * as its own mobile number first. Tab fragments are resolved by ARouter route and attached to a
 * Hilt-backed host activity, then the test waits for their adapters to fill from the server. Each
 * screen is built from the intent the previous step started, taken from the application shadow's
 * queue, so the steps must run in order. The making service is started by hand and the main looper
 * is advanced in steps so its delayed polls run. AppSettings is global state that tests set and
 * read.
 */
package com.elvivan.module.function.reloading

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elvivan.module.function.R
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import app.test.AppTest
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.reloading.common.activity.ImageSelectedCallback
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.face.ChangeFaceFragment
import com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment
import com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The face-swap jobs through the app's own wiring: the face tab and its lists, search, specials,
 * the preview, the making screens and their results, against the backend replacement.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceSwapTest : AppTest() {

    /**
     * Expected title colors of the more-tabs popup rows: the tab last picked shows SELECTED and
     * every other row UNSELECTED.
     */
    private val SELECTED = Color.parseColor("#FF3D7F")
    private val UNSELECTED = Color.parseColor("#999999")

    /** Hosts a tab the way MainActivity does: an @AndroidEntryPoint-style activity (Hilt's component). */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        // Created on first use rather than at construction, so ActivityComponentManager is only
        // made once something asks for the component.
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        // Hands out the manager's component, so Hilt-injected fragments attached here find it the
        // way they would under MainActivity.
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    /**
     * Builds and sets up a new host activity on each call, so tabs from different calls never
     * share a host. The route must resolve to a Fragment or the cast throws. The optional args are
     * passed to the route.
     */
    private fun openTab(route: String, args: Bundle? = null): Fragment {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build(route).with(args).navigation() as Fragment
        // commitNow attaches the fragment and creates its view before returning, and idle() then
        // drains the main-thread work it posted, so callers can read its views at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        return tab
    }

    /**
     * Polls until the child fragment manager holds a fragment of type T and returns the first one;
     * child pages are added asynchronously, so a direct lookup could miss them.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        waitUntilNotNull { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    @Test
    fun faceTab_showsTheTemplatesOfTheBackend() {
        signIn("13900000001")
        val face = openTab("/app/face/ChangeFaceFragment") as ChangeFaceFragment

        val video = face.child<ChangeVideoFaceFragment>()
        // Tabs come from the server asynchronously, so the test waits for all five before reading
        // their titles.
        waitUntil { video.mBinding.slidingTabLayout.tabCount == 5 }
        assertEquals(listOf("推荐", "热门", "唱歌", "搞笑", "情侣"), video.mBinding.slidingTabLayout.tabList.map { it.getTabTitle() })
        waitUntil { video.mReloadingSpecialAdapter.data.size == 2 }

        // The recommend list mixes template items and special items: mapNotNull keeps only the
        // items carrying a template, and the special is checked separately.
        val recommend = video.child<ReloadingRecommendListFragment>()
        waitUntil { recommend.mReloadingRecommendAdapter.data.isNotEmpty() }
        val titles = recommend.mReloadingRecommendAdapter.data.mapNotNull { it.reloadingBean?.title }
        assertEquals(listOf("海边奔跑", "古风舞蹈", "街头唱歌", "搞笑变脸", "情侣合拍"), titles)
        assertTrue(recommend.mReloadingRecommendAdapter.data.any { it.reloadingSpecialBean?.name == "夏日精选" })

        // A photo page whose server has no tabs is left without pages.
        face.child<ChangePhotoFaceFragment>().onTabsLoaded(emptyList())
    }

    /** The effect page's avatar tab (32 templates, 30 a page) with its first page. */
    private fun avatarTab(): ReloadingListFragment {
        // The list is opened straight by route with these arguments, without going through the
        // face tab.
        val list = openTab(
            "/function/reloading/ReloadingListFragment",
            bundleOf("reloadingType" to 4, "tabType" to 4, "tabId" to 41L)
        ) as ReloadingListFragment
        // The server's first page holds 30 of the tab's 32 templates.
        waitUntil { list.mReloadingAdapter.data.size == 30 }
        return list
    }

    @Test
    fun pullingUpOnAFaceList_loadsTheServersNextPageIntoIt() {
        signIn("13900000004")
        val list = avatarTab()

        (list.requireView() as SmartRefreshLayout).autoLoadMore()

        // Load-more work is delayed, so each poll advances the main looper by 100 ms. It ends at
        // 32 items, the first page's 30 plus the 2 on the second page.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list.mReloadingAdapter.data.size == 32
        }
        assertEquals("卡通头像32", list.mReloadingAdapter.data.last().reloadingBean!!.title)
    }

    @Test
    fun thePreview_pagesPastItsFirstSet_toTheTemplatesBeforeAndAfter() {
        signIn("13900000005")
        val list = avatarTab()
        // Calls the item click listener directly at position 16. It starts the preview, and
        // startedIntent then consumes that intent from the queue.
        list.mReloadingAdapter.getOnItemClickListener()!!.onItemClick(list.mReloadingAdapter, list.requireView(), 16)
        val preview = Robolectric.buildActivity(ReloadingPreviewActivity::class.java, startedIntent()).setup().get()
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!
        // This is the adapter's live list, so the later waits see it grow as the pager loads more.
        val templates = (pager.adapter as ReloadingPreviewAdapter).getData()
        // The window the list handed on: templates 402 to 431 of 401 to 432.
        assertEquals((402L..431L).toList(), templates.map { it.reloadingBean!!.id })

        // Going to the last page makes the preview fetch the template after the window: 30 becomes
        // 31, adding 432.
        pager.setCurrentItem(templates.size - 1, false)
        waitUntil { templates.size == 31 }
        // Going to the first page fetches the template before the window: 31 becomes 32, with 401
        // inserted at the front.
        pager.setCurrentItem(0, false)
        waitUntil { templates.size == 32 }
        // After the insert, 402 sits at index 1, so selecting index 0 again lands on 401. This is
        // the template the preview then reports as current.
        pager.setCurrentItem(0, false)
        assertEquals((401L..432L).toList(), templates.map { it.reloadingBean!!.id })
        assertEquals(401L, preview.reloadingBean!!.id)
    }

    @Test
    fun theMoreTabsPopup_opensThePickedTab_andMarksItWhenOpenedAgain() {
        signIn("13900000006")
        val video = (openTab("/app/face/ChangeFaceFragment") as ChangeFaceFragment).child<ChangeVideoFaceFragment>()
        waitUntil { video.mBinding.slidingTabLayout.tabCount == 5 }
        // Each open clicks the more button and waits for the popup's recycler to show one row per
        // tab, five in all.
        fun openPopup(): RecyclerView {
            video.mBinding.tabMore.performClick()
            idle()
            return waitUntilNotNull { video.requireActivity().findViewById<RecyclerView>(R.id.tab_recycler_view)?.takeIf { it.childCount == 5 } }
        }
        // The fifth row is the last tab; the wait below holds until a list fragment of that tab
        // has loaded its template.
        openPopup().getChildAt(4).performClick()
        idle()
        waitUntil { video.childFragmentManager.fragments.any { it is ReloadingListFragment && it.mReloadingAdapter.data.any { item -> item.reloadingBean?.title == "情侣合拍" } } }

        val rows = openPopup()
        // Each row's first child is its title TextView, and its current text color shows whether
        // that row is marked.
        val colors = (0 until 5).map { (rows.getChildAt(it) as ViewGroup).getChildAt(0).let { title -> (title as TextView).currentTextColor } }
        assertEquals(listOf(UNSELECTED, UNSELECTED, UNSELECTED, UNSELECTED, SELECTED), colors)
    }

    /** A face picture of size x size pixels, as the camera or the album would give it. */
    private fun facePicture(size: Int): String {
        // The file name includes the size, so pictures of different sizes never overwrite each
        // other.
        val file = File(app.cacheDir, "picked_face_$size.jpg")
        // A square bitmap filled with one flat color, written out as a JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /**
     * Each call consumes the next started activity from the application shadow's queue, waiting
     * until there is one.
     */
    private fun startedIntent(): Intent = waitUntilNotNull { shadowOf(app).nextStartedActivity }

    /** Opens the face tab and taps the first template of its recommend list: the preview it opens. */
    private fun openPreviewOfFirstTemplate(): ReloadingPreviewActivity {
        val video = (openTab("/app/face/ChangeFaceFragment") as ChangeFaceFragment).child<ChangeVideoFaceFragment>()
        val recommend = video.child<ReloadingRecommendListFragment>()
        waitUntil { recommend.mReloadingRecommendAdapter.data.isNotEmpty() }
        val adapter = recommend.mReloadingRecommendAdapter
        // Taps position 0 through the listener; the assertion below makes sure that tap started
        // the preview and nothing else.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recommend.requireView(), 0)
        val intent = startedIntent()
        assertEquals(ReloadingPreviewActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ReloadingPreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun videoTemplate_swapsTheFace_makesWhileThePollRuns_andShowsTheTemplatesVideo() {
        signIn("13900000002")
        // Membership is set directly in AppSettings and stays set for the rest of this test.
        AppSettings.isMember = true
        val preview = openPreviewOfFirstTemplate()
        assertEquals("海边奔跑", preview.reloadingBean!!.title)

        // The picture the album gives: the face is kept, uploaded, checked by the server and the task submitted.
        ImageSelectedCallback(preview).invoke(facePicture(400))
        val making = startedIntent()
        assertEquals(ReloadingVideoMakingActivity::class.java.name, making.component?.className)

        // The making screen is built before the service runs, so the test can later check that it
        // finishes.
        val screen = Robolectric.buildActivity(ReloadingVideoMakingActivity::class.java, making).setup().get()
        val service = shadowOf(app).nextStartedService
        assertEquals(ReloadingVideoMakingService::class.java.name, service.component?.className)
        // The service is not run by Robolectric on its own: it is built from the queued service
        // intent and given one start command (flags 0, start id 1).
        Robolectric.buildService(ReloadingVideoMakingService::class.java, service).create().startCommand(0, 1)
        // The make state reads 2 right after the start command and 1 once the result screen has
        // been started.
        assertEquals(2, AppSettings.currentReloadingMakeState)

        // Each poll waits 5 s; the first answer is "still making", the second the template's video.
        var made: Intent? = null
        // Each poll advances the looper by 5 s. The second poll's answer starts the result screen,
        // which ends the wait.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            made = shadowOf(app).nextStartedActivity
            made != null
        }
        assertEquals(ReloadingVideoMakeSuccessActivity::class.java.name, made!!.component?.className)
        // The making screen finishes itself once the result screen is started.
        assertTrue(screen.isFinishing)
        val result = Robolectric.buildActivity(ReloadingVideoMakeSuccessActivity::class.java, made).setup().get()
        // The made video URL must end with the template's video path, so the result screen shows
        // the video the server returned.
        assertTrue(result.mReloadingBean!!.userReloadingVideoUrl!!.endsWith("/media/tpl_video_1.mp4"))
        assertEquals(1, AppSettings.currentReloadingMakeState)
    }

    @Test
    fun aFaceThatFailsThePictureCheck_isRefusedWithTheServersMessage() {
        signIn("13900000003")
        AppSettings.isMember = true
        val preview = openPreviewOfFirstTemplate()

        // A 60x60 picture, where the making test uses 400x400, is the case this test expects the
        // server's face check to refuse.
        ImageSelectedCallback(preview).invoke(facePicture(60))
        waitUntil { ShadowToast.getTextOfLatestToast() == "未检测到清晰的人脸，请上传正脸照片" }
        // A refused face starts no activity, so the queue stays empty.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
