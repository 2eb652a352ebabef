/*
 * Drives whole user flows of the function module under Robolectric. Each test signs a user in on
 * the in-process backend, then reaches a screen the way a user would: a home card, a scheme link,
 * or the call-show preview. It then acts on the screen's views, popups or web bridge, and checks
 * started intents, toasts, written files and images served by the backend. The helpers share the
 * main looper's clock. `later` advances it, `inFrames` polls in 20 ms steps until a value appears,
 * and `started` pulls the next intent for one activity class. Frames are paused before each test,
 * so animations and delayed posts move only when a helper advances the clock.
 */
package com.elvivan.module.function.home.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import backend.BackendState
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.push.SchemeProcessActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import me.charity.core.frame.tablayout.SlidingTabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import javax.imageio.ImageIO
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The photo effects, the diversion page and the share-user page, tried from the home cards, the
 * main screen's scheme and the call-show preview, against the backend replacement.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFunctionPagesTest : AppTest() {

    /**
     * Runs before each test. It also clears the AppSettings flags `isShowChangeCourse` and
     * `isImmersivePreviewLottieShow`, so every test starts from the same two settings whatever an
     * earlier test stored.
     */
    @Before
    fun pausedFrames() {
        // Buttons pulse for ever: frames run only when a test lets the clock go on.
        ShadowChoreographer.setPaused(true)
        AppSettings.isShowChangeCourse = false
        AppSettings.isImmersivePreviewLottieShow = false
    }

    /**
     * Advances the paused main looper's clock by the duration and runs each task that falls due
     * within it. This is how delayed posts, such as the selector's launch guard or the effect
     * task's poll, get to run.
     */
    private fun later(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /**
     * Signs in through AppTest, then writes `isMember` as 1 or 0 into the backend's stored user
     * info, so later member checks against the backend see it. The `!!` throws if the backend has
     * no user for that mobile after `signIn`.
     */
    private fun signInAs(mobile: String, member: Boolean): BackendState.User {
        signIn(mobile)
        return backend.state.userByMobile(mobile)!!.apply { info.addProperty("isMember", if (member) 1 else 0) }
    }

    /** Waits, one frame (20 ms) at a time, until the value is there. */
    private fun <T : Any> inFrames(value: () -> T?): T = waitUntilNotNull {
        // Each try advances the clock 20 ms before reading the value, so even a value that is
        // ready at once costs one frame. `waitUntilNotNull` from AppTest decides how many tries
        // are allowed.
        later(Duration.ofMillis(20))
        value()
    }

    /**
     * `nextStartedActivity` removes the intent it returns. Intents for other classes met while
     * waiting are therefore dropped, not kept for a later call.
     */
    private fun started(screen: Class<*>): Intent =
        inFrames { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name } }

    /** Taps the home tab's card of the route on the main screen; the screen it starts. */
    private fun fromHomeCard(route: String, screen: Class<*>): Intent {
        // MainActivity goes through its full lifecycle here, but the home fragment and its card
        // data only appear after later looper work. That is why both are awaited frame by frame.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = inFrames { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        inFrames { home.homeFunctionAdapter.data.takeIf { it.isNotEmpty() } }
        val adapter = home.homeFunctionAdapter
        // Calls the adapter's click listener directly with the position of the first card whose
        // `route_path` matches. No row view or layout is needed.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, home.requireView(), adapter.data.indexOfFirst { it.route_path == route })
        return started(screen)
    }

    /**
     * Looks for popups among the decor view's direct children, where the code expects XPopup to
     * attach them. Only those whose `isShow` is true are returned.
     */
    private fun android.app.Activity.popups(): List<BasePopupView> {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<BasePopupView>().filter { it.isShow }
    }

    /** Calls a native bridge handler the way the page's script does. */
    private fun callFromPage(webView: WebView, handler: String, data: String) {
        // Fetches the object the web view registered under `JsBridgeNative` and calls its
        // three-String `call` method by reflection, with an empty third argument. `isAccessible`
        // allows the call even if the method is not public. The `idle` afterwards runs what the
        // handler posted.
        val native = shadowOf(webView).getJavascriptInterface("JsBridgeNative")
        native.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(native, handler, data, "")
        idle()
    }

    @Test
    fun aMembersTimeCameraPicture_reachesTheResultMadeOfIt_andIsSavedToTheAlbum() {
        signInAs("13800000901", member = true)
        val card = fromHomeCard("/function/home/TimeCameraActivity", EffectPictureVideoActivity::class.java)
        // Reading the cover URL with ImageIO checks that the backend serves a real 60×90 image,
        // not just a string in the intent.
        assertEquals(60 to 90, ImageIO.read(URL(card.getStringExtra("videoCover"))).let { it.width to it.height })
        val effect = Robolectric.buildActivity(EffectPictureVideoActivity::class.java, card).setup().get()
        // PictureSelector drops a launch within 0.8 s of the clock's start as a double click.
        later(Duration.ofSeconds(1))

        // Start opens the age popup first. Its seek bar is set to 5, and the popup's own start
        // button then launches the picture selector.
        effect.findViewById<View>(R.id.start_change)!!.performClick()
        val ages = inFrames { effect.popups().filterIsInstance<AgeSelectXPopup>().firstOrNull() }
        ages.findViewById<SeekBar>(R.id.age_seek_bar)!!.progress = 5
        ages.findViewById<View>(R.id.start_change)!!.performClick()
        // The gallery opens and the user picks a picture.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Writes a one-colour 120×160 JPEG to the cache. The result fetched later must have this
        // same 120×160 size, which ties the made picture to this upload.
        val picture = File(app.cacheDir, "portrait.jpg")
        FileOutputStream(picture).use {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60, 120, 200)) }
                .compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // The selector's result listener, set when the selector launched above, receives the file
        // as LocalMedia, the form the gallery returns picks in.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picture.absolutePath, "image/jpeg")))

        // The task answers "still making" first; the next poll, 5 s later, has the picture.
        val made = waitUntilNotNull {
            // Steps of 1 s rather than 20 ms, so the 5 s poll interval passes in about five tries
            // instead of about 250.
            later(Duration.ofSeconds(1))
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EffectPictureMakeSuccessActivity::class.java.name }
        }
        val imageUrl = made.getStringExtra("imageUrl")!!
        assertEquals("时光相机", made.getStringExtra("title"))
        assertTrue(effect.isFinishing)
        // The success screen's image URL is fetched back, and the effect screen has finished after
        // handing off to it.
        val result = ImageIO.read(URL(imageUrl))
        assertEquals(120 to 160, result.width to result.height)

        val success = Robolectric.buildActivity(EffectPictureMakeSuccessActivity::class.java, made).setup().get()
        success.findViewById<View>(R.id.save_image)!!.performClick()
        // The save's progress popup runs 5 s, then tells the picture is in the album.
        inFrames { ShadowToast.getTextOfLatestToast()?.takeIf { it == "已保存到系统相册" } }
        // `single()` requires exactly one insert through the content resolver, into the external
        // images collection. A second insert of any kind fails the check.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
    }

    @Test
    fun aNonMember_isSentFromTheSchemesEffectToTheVipCentre() {
        signInAs("13800000902", member = false)
        val link = Uri.parse("bralevex://scheme?routePath=/common/home/EffectPictureVideoActivity&pushValue=/function/home/TransgenderActivity")
        // Robolectric does not start activities by itself. Each hop (scheme, then MainActivity,
        // then effect screen) is built by hand from the intent the previous one started.
        Robolectric.buildActivity(SchemeProcessActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        val effect = Robolectric.buildActivity(EffectPictureVideoActivity::class.java, started(EffectPictureVideoActivity::class.java)).setup().get()

        effect.findViewById<View>(R.id.start_change)!!.performClick()

        // A non-member's start tap opens the VIP centre instead of the age popup. The `orderFrom`
        // extra names the effect chosen by the link's `pushValue`.
        assertEquals("gender_change", started(VIPCenterActivity::class.java).getStringExtra("orderFrom"))
    }

    @Test
    fun theDiversionCard_opensItsPageWithTheToken_whoseDownloadFetchesTheApk_andInstallsIt() {
        val user = signInAs("13800000903", member = false)
        val page = Robolectric.buildActivity(DiversionADActivity::class.java,
            fromHomeCard("/function/home/DiversionADActivity", DiversionADActivity::class.java)).setup().get()
        val webView = page.findViewById<WebView>(R.id.web_view)!!
        val url = shadowOf(webView).lastLoadedUrl
        // The URL must carry the user's token and `id=1`, followed by a `diversionUrl` whose value
        // is not checked. The URL is also the assert message, so a mismatch shows it.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/h5/diversion?token=" + user.token + "&id=1&diversionUrl="))
        // Robolectric's WebView loads nothing. `onPageFinished` is called by hand so the client's
        // page-ready work runs before the bridge call.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)

        val apk = backend.baseUrl() + "/download/partner.apk"
        callFromPage(webView, "startDownload", apk)

        // The install intent is ACTION_VIEW with the package-archive type. The saved file must
        // equal the server's bytes exactly, and the last evaluated script must report progress 100
        // through `handleDownloadProgress`.
        val install = inFrames { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertArrayEquals(URL(apk).readBytes(), File(FaceFileUtils.getDownloadDir(), "partner.apk").readBytes())
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("\"handleDownloadProgress\",\"100\""))
    }

    @Test
    fun theCallShowPreviewsShare_opensTheShareUserPage_whoseShareReachesWeChat_notInstalledHere() {
        val user = signInAs("13800000904", member = false)
        val area = Robolectric.buildActivity(CallShowActivity::class.java).setup().get()
        inFrames { area.findViewById<SlidingTabLayout>(R.id.tab_layout)!!.tabCount.takeIf { it > 0 } }
        // `setCurrentItem` without smooth scroll switches to page 1 at once, so no frames are
        // needed for a scroll.
        area.findViewById<ViewPager2>(R.id.view_pager2)!!.setCurrentItem(1, false)
        // More than one CallShowListFragment can be attached. The first whose adapter already
        // holds data is used.
        val list = inFrames {
            area.supportFragmentManager.fragments.filterIsInstance<CallShowListFragment>().firstOrNull { it.mReloadingAdapter.data.isNotEmpty() }
        }
        // The row's view holder exists only once the RecyclerView has been laid out, which happens
        // as frames run.
        val item = inFrames { list.mBinding.recyclerView.findViewHolderForAdapterPosition(0) }
        item.itemView.performClick()
        val preview = Robolectric.buildActivity(CallShowPreviewActivity::class.java, started(CallShowPreviewActivity::class.java)).setup().get()
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the holder at
        // position 0 is the first preview page.
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!.getChildAt(0) as RecyclerView
        val previewPage = inFrames { pager.findViewHolderForAdapterPosition(0)?.itemView }
        previewPage.findViewById<View>(R.id.secondary_button)!!.performClick()
        val share = Robolectric.buildActivity(ShareUserActivity::class.java, started(ShareUserActivity::class.java)).setup().get()
        val webView = share.findViewById<WebView>(R.id.webview)!!
        // The share page's URL must be exactly `/h5/shareUser` with the token and no other
        // parameters.
        inFrames { shadowOf(webView).lastLoadedUrl?.takeIf { it == backend.baseUrl() + "/h5/shareUser?token=" + user.token } }

        // The page asks for the share popup with JSON fields title, content, url and an empty img.
        // Share option 1 is tapped next.
        callFromPage(webView, "pullSharePopup", "{\"title\":\"AI Face Show\",\"content\":\"一起来玩\",\"url\":\"https://example.com\",\"img\":\"\"}")
        val popup = inFrames { share.popups().filterIsInstance<ShareXPopup>().firstOrNull() }
        popup.findViewById<View>(R.id.share_option1)!!.performClick()

        // With WeChat absent on the test device, the share ends in the failure toast.
        inFrames { ShadowToast.getTextOfLatestToast()?.takeIf { it == "分享失败" } }
    }
}
