/*
 * Drives the custom face swap with real screens built from the intents the app starts, under
 * native graphics, so bitmaps are really drawn and compressed. After signIn each test sets
 * membership and upload quota directly in the backend user's info, then opens the home by its
 * ARouter route. Popups are found among the decor view's children, and started activities and
 * services are taken from Robolectric's queues. The last test runs the making path in full: crop,
 * preview with an imported face, making screen, then the service following the job.
 */
package com.elvivan.module.customface

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.customface.activity.CustomFaceSwapCroppingActivity
import com.elvivan.module.customface.activity.CustomFaceSwapPreviewActivity
import com.elvivan.module.customface.widget.CustomFaceSwapComboXPopup
import com.elvivan.module.customface.widget.CustomFaceSwapImportTypeXPopup
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakeSuccessActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingVideoMakingActivity
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The custom face swap through the app's own wiring against the backend replacement: the home's
 * upload check, importing a video by its link, the combos, the crop and the making.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomFaceSwapTest : AppTest() {

    /**
     * Each check moves the main looper's clock by 50 ms, so the screens' posted delays fire.
     */
    private fun waitFor(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Started intents of other classes are removed from the queue while waiting and dropped, so a
     * test cannot read them later.
     */
    private fun startedIntent(of: Class<*>): Intent {
        var started: Intent? = null
        waitFor {
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == of.name }
            started != null
        }
        return started!!
    }

    /**
     * The quota is written only when given. Without it the backend's own count shows, which is 3
     * in the first test.
     */
    private fun signInMember(mobile: String, uploadsLeft: Int? = null) {
        signIn(mobile)
        val info = backend.state.userByMobile(mobile).info
        info.addProperty("isMember", 1)
        uploadsLeft?.let { info.addProperty("custom_template_num", it) }
    }

    /**
     * Reads the test resource that the assertions compare with the app's copy of the served file.
     */
    private fun media(name: String): ByteArray = javaClass.getResourceAsStream("/backend/data/media/$name")!!.readBytes()

    /** The home by its route (the home card's), once it shows the uploads left; then the empty list's upload tapped. */
    private fun openHomeAndUpload(uploadsLeft: Int): CustomFaceSwapActivity {
        // Route navigation only records the start, so the home screen is built from the recorded
        // intent.
        ARouter.getInstance().build("/customface/CustomFaceSwapActivity").navigation()
        val home = Robolectric.buildActivity(CustomFaceSwapActivity::class.java, startedIntent(CustomFaceSwapActivity::class.java)).setup().get()
        // The label shows once the user info has loaded. After that, the empty list's upload view
        // is waited for and tapped.
        waitFor { home.findViewById<TextView>(R.id.upload_num)!!.text == "当前可上传自定义模板数${uploadsLeft}个" }
        waitFor { home.findViewById<View>(R.id.empty_upload_video) != null }
        home.findViewById<View>(R.id.empty_upload_video)!!.performClick()
        return home
    }

    /**
     * Returns the first popup of type T that is shown in the window, retrying until one appears.
     */
    private inline fun <reified T : BasePopupView> CustomFaceSwapActivity.shownPopup(): T = waitUntilNotNull {
        val decor = window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull { it.isShow }
    }

    @Test
    fun aMemberWithUploadsLeft_importsAVideoByItsLink_andReachesTheCrop() {
        signInMember("13900001801")
        val home = openHomeAndUpload(3)

        // The link sits inside surrounding share text, so the import must extract the URL from it.
        val import = home.shownPopup<CustomFaceSwapImportTypeXPopup>()
        import.findViewById<EditText>(R.id.video_url_input)!!.setText("看看这个作品 ${backend.baseUrl()}/media/tpl_video_1.mp4 复制打开")
        import.findViewById<View>(R.id.extract_video)!!.performClick()

        val crop = startedIntent(CustomFaceSwapCroppingActivity::class.java)
        // Byte equality shows that the crop receives an intact download of the linked video.
        assertArrayEquals(media("tpl_video_1.mp4"), File(crop.getStringExtra("videoDesPath")!!).readBytes())
    }

    @Test
    fun aMemberWithNoUploadsLeft_getsTheCombos_andTheirOrderStaysUnpaid() {
        val mobile = "13900001802"
        // With 0 uploads left, a member gets the combos popup instead of the import.
        signInMember(mobile, uploadsLeft = 0)
        val home = openHomeAndUpload(0)

        val combos = home.shownPopup<CustomFaceSwapComboXPopup>()
        val list = combos.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits until both combos are loaded before paying.
        waitFor { list.adapter?.itemCount == 2 }
        combos.findViewById<View>(R.id.start_pay)!!.performClick()

        // WeChat Pay answers "not installed" here: the order is made for the first combo and stays unpaid.
        val user = backend.state.userByMobile(mobile)
        waitFor { backend.state.ordersOf(user).isNotEmpty() }
        val order = backend.state.ordersOf(user).single()
        // 801 is the goods id of the first combo, which is selected by default.
        assertEquals(801L, order.goodsId)
        assertEquals("wxpay", order.platform)
        assertFalse(order.paid)
    }

    @Test
    fun aNonMember_isSentToTheVipCentre() {
        signIn("13900001803")
        // Skips the VIP centre's first-opening variant.
        AppSettings.isFirstStartVIPCenterActivity = false
        openHomeAndUpload(0)

        val vip = startedIntent(VIPCenterActivity::class.java)
        assertEquals("custom_face_swap", vip.getStringExtra("orderFrom"))
    }

    @Test
    fun croppingAndMakingWithAFace_opensTheMakingScreen_whichGetsTheMadeVideo() {
        signInMember("13900001804")
        val picked = File(app.cacheDir, "picked.mp4").apply { writeBytes(media("tpl_video_2.mp4")) }
        ARouter.getInstance().build("/customface/CustomFaceSwapCroppingActivity").withString("videoDesPath", picked.path).navigation()
        val crop = Robolectric.buildActivity(CustomFaceSwapCroppingActivity::class.java, startedIntent(CustomFaceSwapCroppingActivity::class.java)).setup().get()
        // Extracting starts the preview with the cut file's path. Its bytes match the picked
        // video.
        crop.findViewById<View>(R.id.extract_video)!!.performClick()

        val cut = startedIntent(CustomFaceSwapPreviewActivity::class.java)
        assertArrayEquals(media("tpl_video_2.mp4"), File(cut.getStringExtra("videoDesPath")!!).readBytes())

        // A saved face (the first is chosen); make uploads it and the cut, and submits the fusion.
        val face = File(app.cacheDir, "face.jpg")
        // A plain 300×300 bitmap, saved as a JPEG at quality 90, is imported as a saved face.
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        FileOutputStream(face).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceFileUtils.importFace(face)
        val preview = Robolectric.buildActivity(CustomFaceSwapPreviewActivity::class.java, cut).setup().get()
        // Waits until the adapter has checked position 1, the face that is chosen by default.
        waitFor { preview.mUserFaceDataAdapter.checkedPosition == 1 }
        preview.findViewById<View>(R.id.start_make)!!.performClick()

        val making = startedIntent(ReloadingVideoMakingActivity::class.java)
        // The making screen is told it came from the custom face swap: page 4, order source
        // custom_face_swap.
        assertEquals(4, making.getIntExtra("pageStartFrom", 0))
        assertEquals("custom_face_swap", making.getStringExtra("orderFrom"))
        val submitted = making.getParcelableExtra<ReloadingBean>("changeFaceBean")!!
        // The submitted video is the cut that was uploaded to the backend.
        assertTrue(submitted.video!!.startsWith(backend.baseUrl() + "/media/upload_"))

        // The making service follows the fusion by its job id until the server gives the made video.
        val screen = Robolectric.buildActivity(ReloadingVideoMakingActivity::class.java, making).setup()
        // The making screen only starts the service, so the service is created and started by hand
        // from its intent.
        val service = waitUntilNotNull { shadowOf(app).nextStartedService }
        Robolectric.buildService(ReloadingVideoMakingService::class.java, service).create().startCommand(0, 1)
        var made: Intent? = null
        waitUntil {
            // Moving the clock 5 s per check lets the service's polling delays pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            made = shadowOf(app).nextStartedActivity
            made != null
        }
        assertEquals(ReloadingVideoMakeSuccessActivity::class.java.name, made!!.component?.className)
        // The backend gives back the uploaded cut's URL as the made video, so the two must match.
        assertEquals(submitted.video, made!!.getParcelableExtra<ReloadingBean>("changeFaceBean")!!.userReloadingVideoUrl)
        // Destroyed as the system would once it finished, so that it stops hearing the making's events.
        screen.pause().stop().destroy()
    }
}
