/*
 * Tries further face-tab jobs from the real MainActivity: search, specials, choosing several
 * faces, the saved-video screen, and picture making for members and non-members. Member flags are
 * written into the backend replacement's user record, and the user signs in again before any
 * screen opens. Each job is walked by tapping adapters and views, then building the next activity
 * from the intent it started. Every built screen is recorded and destroyed in reverse after the
 * test. Picture tests also fetch the remote config over HTTP and apply it to AppSettings before
 * making.
 */
package com.elvivan.module.function.reloading

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.httpheader.HttpHeaderStore
import app.test.AppTest
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.face.ChangeFaceFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.labels.LabelsView
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.reloading.common.activity.ImageSelectedCallback
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialListActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoSaveSuccessActivity
import com.elvivan.module.function.reloading.common.activity.SetCallShowPayActivity
import com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment
import com.elvivan.module.function.reloading.face.fragment.ChangePhotoFaceFragment
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.elvivan.module.function.widget.dialog.SetCallShowXPopup
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Search, specials, several faces, the saved-video screen and picture making, each tried from the
 * face tab of the running main screen, through the app's own wiring against the backend
 * replacement.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceTabMoreJobsTest : AppTest() {

    /** The screens a test opened, destroyed after it (the bus keeps a screen that is only finished). */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Screens are torn down newest first. runCatching keeps one failing teardown from stopping the
     * rest.
     */
    @After
    fun closeScreens() = screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * userByMobile must find the user after the first sign-in, or the !! throws. The flags are
     * stored as 1 or 0, then the sign-in is repeated so the session is taken with them in place.
     */
    private fun signInAs(mobile: String, vip: Boolean = false, recall: Boolean = false) {
        signIn(mobile)
        backend.state.userByMobile(mobile)!!.info.apply {
            addProperty("isMember", if (vip) 1 else 0)
            addProperty("recall_member", if (recall) 1 else 0)
        }
        signIn(mobile)
    }

    /** The main screen (its face tab shows with the debug setting) on the face tab's page. */
    private fun faceTab(page: Int): Fragment {
        AppSettings.isShowSetUpDebug = true
        // The controller is recorded so the main screen is destroyed after the test.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        // Selects main tab 1 at the given page. Page 0 returns the video page; any other value
        // returns the photo page.
        main.selectTabIndex(1, page)
        val face = waitUntilNotNull { main.supportFragmentManager.fragments.filterIsInstance<ChangeFaceFragment>().firstOrNull() }
        return if (page == 0) face.child<ChangeVideoFaceFragment>() else face.child<ChangePhotoFaceFragment>()
    }

    private inline fun <reified T : Fragment> Fragment.child(): T =
        waitUntilNotNull { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    /** The next start of an activity of type T (other starts are passed over), as its intent. */
    private inline fun <reified T : Activity> started(): Intent = waitUntilNotNull {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == T::class.java.name }
    }

    /**
     * Builds T from its started intent, records the controller for teardown, and idles so its
     * first loads run.
     */
    private inline fun <reified T : Activity> opened(): T =
        Robolectric.buildActivity(T::class.java, started<T>()).setup().also { screens += it }.get().also { idle() }

    /**
     * Calls the item click listener directly, with the adapter's own RecyclerView as the view. It
     * throws if no listener is set.
     */
    private fun <T> BaseQuickAdapter<T, *>.tap(position: Int) =
        getOnItemClickListener()!!.onItemClick(this, recyclerView, position)

    /**
     * A null view throws at once; idle() afterwards runs whatever the click posted.
     */
    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    /**
     * Searches only the direct children of the window's decor view, and only popups that report
     * themselves shown.
     */
    private inline fun <reified T : BasePopupView> Activity.popup(): T = waitUntilNotNull {
        val decor = window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull { it.isShow }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Intent.templates() =
        (getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>).map { it.reloadingBean!!.title }

    /**
     * A down and an up event together make one Enter press on the search field.
     */
    private fun pressEnter(edit: EditText) {
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        edit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /**
     * Reads the history labels in the order the LabelsView shows them.
     */
    private fun ReloadingSearchActivity.history(): List<String> {
        val labels = findViewById<LabelsView>(R.id.history_flow)!!
        return (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun search_savesTheTypedWord_listsItsTemplates_andAnEmptySearchIsNotSaved() {
        signInAs("13900000701")
        val video = faceTab(0) as ChangeVideoFaceFragment
        click(video.mBinding.searchView)
        val search = opened<ReloadingSearchActivity>()
        waitUntil { search.mHotSearchAdapter.data.map { it.title } == listOf("海边", "古风", "唱歌", "写真") }
        // A new user starts with no search history.
        assertEquals(emptyList<String>(), search.history())

        val edit = search.findViewById<EditText>(R.id.search_edit)!!
        // Enter on the still-empty field is the empty search; the later history check shows it was
        // not saved.
        pressEnter(edit)
        edit.setText("海边")
        pressEnter(edit)
        // Typing a word and pressing Enter opens the results with that word as their search
        // content.
        val results = opened<ReloadingSearchResultActivity>()
        assertEquals("海边", results.mSearchContent)
        waitUntil { results.mReloadingSearchResultAdapter.data.map { it.title } == listOf("海边奔跑") }

        // Searching again: the typed word is in the history, the empty one is not.
        click(video.mBinding.searchView)
        // A second search screen from the tab reads the stored history: only the typed word.
        val again = opened<ReloadingSearchActivity>()
        waitUntil { again.history() == listOf("海边") }

        results.mReloadingSearchResultAdapter.tap(0)
        // The tapped result opens the preview with just that one template in its list.
        assertEquals(listOf("海边奔跑"), started<ReloadingPreviewActivity>().templates())
    }

    @Test
    fun aSpecial_opensFromTheFaceTab_withItsTemplates() {
        signInAs("13900000702")
        val video = faceTab(0) as ChangeVideoFaceFragment
        waitUntil { video.mReloadingSpecialAdapter.data.size == 2 }
        // The more link on the specials row opens the list of all specials.
        click(video.mBinding.collectionMore)
        val specials = opened<ReloadingSpecialListActivity>()
        assertEquals(listOf("夏日精选", "国风合集"), specials.mReloadingSpecialListAdapter.data.map { it.name })

        specials.mReloadingSpecialListAdapter.tap(0)
        val special = opened<ReloadingSpecialDetailsActivity>()
        // Tapping the first special opens its details with special id 1, whose title is shown in
        // the title bar.
        assertEquals(1L, special.mSpecialId)
        waitUntil { special.mReloadingAdapter.data.mapNotNull { it.reloadingBean?.title } == listOf("海边奔跑", "古风舞蹈") }
        assertEquals("夏日精选", special.findViewById<TitleBar>(R.id.title_bar)!!.title)

        // Tapping the second template passes the whole special's list and startPosition 1. The -1
        // default would show up if the extra were missing.
        special.mReloadingAdapter.tap(1)
        val preview = started<ReloadingPreviewActivity>()
        assertEquals(listOf("海边奔跑", "古风舞蹈"), preview.templates())
        assertEquals(1, preview.getIntExtra("startPosition", -1))
    }

    /** A face picture of size x size pixels, as the camera or the album would give it. */
    private fun facePicture(name: String, size: Int = 400): File {
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** The photo page's template of this id tapped: the preview it opens. */
    private fun previewOf(templateId: Long): ReloadingPreviewActivity {
        // Uses the photo page (page 1) and waits until the template id is loaded, so indexOfFirst
        // cannot return -1 when it is used.
        val recommend = faceTab(1).child<ReloadingRecommendListFragment>()
        val adapter = recommend.mReloadingRecommendAdapter
        waitUntil { adapter.data.any { it.reloadingBean?.id == templateId } }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, recommend.requireView(), adapter.data.indexOfFirst { it.reloadingBean?.id == templateId })
        return opened()
    }

    @Test
    fun aTwoFaceTemplate_sendsBothFacesChosen() {
        signInAs("13900000703", vip = true)
        // Two faces saved earlier.
        FaceFileUtils.toFaceImage(facePicture("face_a"))
        FaceFileUtils.toFaceImage(facePicture("face_b"))
        // Template 303 on the photo page is the two-face template checked below.
        val preview = previewOf(303)
        // ViewPager2's first child is its internal RecyclerView. The page is found by its view
        // holder, which only exists once laid out, hence the 20 ms looper steps.
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
        val page = waitUntilNotNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            pager.findViewHolderForAdapterPosition(pager.adapter!!.itemCount - 1)?.itemView
        }
        click(page.findViewById(R.id.change_face_button))

        val popup = preview.popup<MultipleFaceChangeXPopup>()
        val faces = popup.findViewById<RecyclerView>(R.id.user_face_recycler)!!.adapter as BaseQuickAdapter<*, *>
        assertEquals(2, faces.data.size)
        // Both saved faces are chosen, at positions 0 and 1, before confirming.
        faces.getOnItemClickListener()!!.onItemClick(faces, popup, 0)
        faces.getOnItemClickListener()!!.onItemClick(faces, popup, 1)
        click(popup.findViewById(R.id.confirm_button))

        started<ReloadingPictureMakingActivity>()
        // The backend replacement records the template id and both face ids it received as one
        // mark on the user.
        assertTrue(backend.state.userByMobile("13900000703")!!.marks.contains("faces 303 f303a,f303b"))
    }

    @Test
    fun theSavedVideoScreen_opensTheCallShowPayScreen() {
        signInAs("13900000704", vip = true)
        // Besides the member flag on the backend user, AppSettings.isMember is set locally too.
        AppSettings.isMember = true
        val recommend = (faceTab(0) as ChangeVideoFaceFragment).child<ReloadingRecommendListFragment>()
        waitUntil { recommend.mReloadingRecommendAdapter.data.isNotEmpty() }
        recommend.mReloadingRecommendAdapter.let { it.getOnItemClickListener()!!.onItemClick(it, recommend.requireView(), 0) }
        ImageSelectedCallback(opened<ReloadingPreviewActivity>()).invoke(facePicture("face").absolutePath)
        opened<ReloadingVideoMakingActivity>()
        // As in FaceSwapTest, the making service is built from the queued service intent and
        // started by hand.
        Robolectric.buildService(ReloadingVideoMakingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val made = opened<ReloadingVideoMakeSuccessActivity>()

        // A VIP saves at once: the saved-video screen with the made video.
        click(made.findViewById(R.id.save_video))
        val saved = opened<ReloadingVideoSaveSuccessActivity>()
        // The call-show button is looked up after each 20 ms step until the saved-video screen has
        // it in its layout.
        val makeCallShow = waitUntilNotNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            saved.findViewById<View>(R.id.start_make_call_show)
        }
        click(makeCallShow)
        // The call-show popup's save button starts the pay screen.
        click(saved.popup<SetCallShowXPopup>().findViewById(R.id.save_button))

        val pay = started<SetCallShowPayActivity>()
        assertEquals(101L, pay.getLongExtra("videoId", 0))
        assertTrue(pay.getStringExtra("videoUrl")!!.endsWith("/media/tpl_video_1.mp4"))
        // compareTo is used rather than equals, because BigDecimal equals also compares scale, so
        // 3.0 and 3.00 would differ.
        assertEquals(0, BigDecimal("3.0").compareTo(pay.getSerializableExtra("videoPrice") as BigDecimal))
    }

    /** The remote config as this user's app start gets it. */
    private fun applyConfig() {
        // A direct GET to the backend replacement's config endpoint, carrying the signed-in user's
        // token.
        val request = Request.Builder().url(backend.baseUrl() + "/index/Preloadads/appConfig")
            .header("token", HttpHeaderStore.userToken).build()
        OkHttpClient().newCall(request).execute().use {
            // Only the response's data field is parsed into ConfigBean and applied. use closes the
            // response, and a missing body throws.
            val data = Gson().fromJson(it.body!!.string(), JsonObject::class.java).get("data")
            AppSettings.applyRemoteConfig(Gson().fromJson(data, ConfigBean::class.java))
        }
    }

    /** A picture swap (template 301) made from the face tab's photo page: its result screen. */
    private fun madePicture(mobile: String, vip: Boolean): ReloadingPictureMakeSuccessActivity {
        // A non-member is also marked for recall, while a member is not.
        signInAs(mobile, vip = vip, recall = !vip)
        applyConfig()
        ImageSelectedCallback(previewOf(301)).invoke(facePicture("face").absolutePath)
        opened<ReloadingPictureMakingActivity>()
        // The task is queried every 5 s: still making, then the picture; its screen 3 s later.
        return opened()
    }

    @Test
    fun aMembersMadePicture_isSavedToTheGallery_withoutWatermark() {
        val picture = madePicture("13900000705", vip = true)
        // A member's picture has its watermark view hidden.
        assertEquals(View.GONE, picture.findViewById<View>(R.id.iv_watermark)!!.visibility)

        click(picture.findViewById(R.id.save_image))
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowToast.getTextOfLatestToast() == "已保存到系统相册"
        }
        // single() makes sure exactly one insert reached the content resolver, and that it is a
        // JPEG in external images.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/jpeg", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }

    @Test
    fun aNonMembersMadePicture_carriesTheWatermark_andSavingAsksForMembershipOrAnAd() {
        val picture = madePicture("13300000706", vip = false) // not the carrier's number: the VIP path
        // A non-member's picture shows the watermark view.
        assertEquals(View.VISIBLE, picture.findViewById<View>(R.id.iv_watermark)!!.visibility)

        click(picture.findViewById(R.id.save_image))
        // Saving first opens the VIP centre. Returning from it with RESULT_CANCELED brings up the
        // reminder popup that offers an ad.
        val vipCentre = started<VIPCenterActivity>()
        shadowOf(picture).receiveResult(vipCentre, Activity.RESULT_CANCELED, null)
        click(picture.popup<IAAVIPOpenRemindXPopup>().findViewById(R.id.start_watch_ad))
        // No ad here: the code's no-ad path, and nothing is saved.
        waitUntil { ShadowToast.getTextOfLatestToast() == "视频加载失败，请稍后重试！" }
        // With the ad not loaded, no insert reaches the content resolver.
        assertEquals(0, shadowOf(app.contentResolver).insertStatements.size)
    }
}
