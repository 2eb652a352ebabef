/*
 * Drives the AI anime flow end to end under Robolectric. Routes open each screen, startedIntent
 * catches the intent that screen launches, and that intent then builds the next activity or
 * service, so the hand-off extras are what actually reach it. The sign-in helpers and the backend
 * user fields set before the make tap decide which branch the clip screen takes: a member with
 * makes left reaches the making screen, a member with none gets the pay popup, and a non-member
 * goes to the VIP centre. The later tests repeat the make and then run the captured service
 * themselves, so polling, frame composition and the result screens follow.
 */
package com.elvivan.module.aianime

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.aianime.activity.AIAnimeMakeResultPopActivity
import com.elvivan.module.aianime.activity.AIAnimeMakingActivity
import com.elvivan.module.aianime.activity.AIAnimeRecordActivity
import com.elvivan.module.aianime.activity.VideoPreviewActivity
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.meis.videoclip.VideoClipActivity
import com.elvivan.module.aianime.service.MakeAIDMService
import com.elvivan.module.aianime.widget.AIAnimePayXPopup
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.AppSettings
import engine.TimelineEngine
import com.lxj.xpopup.core.BasePopupView
import android.view.ViewGroup
import java.io.File
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * The AI anime video through the app's own wiring against the backend replacement: the home, the
 * clip and its make power, the making and its service, the records.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIAnimeTest : AppTest() {

    /**
     * Each try lets 50 ms of main-looper time pass before checking, so posted callbacks and
     * delayed handlers run between checks.
     */
    private fun waitFor(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /**
     * Pops one started activity per try and drops it when its component is another class, so a
     * skipped intent can't be found by a later call; the wait ends at the first match.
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
     * Signs in normally, then sets isMember to 1 on the backend's record of that user, so later
     * member checks see a member.
     */
    private fun signInMember(mobile: String) {
        signIn(mobile)
        backend.state.userByMobile(mobile).info.addProperty("isMember", 1)
    }

    @Test
    fun theHome_showsTheStylesHotArtAndMakePower_andStartPicksAVideo() {
        signInMember("13900001901")
        ARouter.getInstance().build("/anime/AIAnimeActivity").navigation()
        // The route is followed only as far as its started intent; the activity is then built from
        // that intent, so its extras are the ones the route set.
        val home = Robolectric.buildActivity(AIDMActivity::class.java, startedIntent(AIDMActivity::class.java)).setup().get()
        // The backend's data gives two styles and one hot item, and a member sees the member
        // make-power text; the first video starts out selected.
        waitFor { home.findViewById<RecyclerView>(R.id.style_recycler_view)!!.adapter!!.itemCount == 2 }
        waitFor { home.findViewById<RecyclerView>(R.id.hot_recycler_view)!!.adapter!!.itemCount == 1 }
        waitFor { home.findViewById<TextView>(R.id.make_power)!!.text == "会员可生成AI动漫视频" }
        assertEquals(0, home.mAIAnimeVideoAdapter.selectedPosition)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.start_make)!!.performClick()
        // Only the launch of the picture selector is checked; its result isn't followed.
        startedIntent(PictureSelectorSupporterActivity::class.java)
    }

    /** A 1 s video of two frames as the device's media retriever reads it, cut at 2 frames a second. */
    private fun pickedVideo(): File {
        // The bytes aren't a real video; its duration and frames come from what the shadow
        // retriever holds under this path.
        val video = File(app.cacheDir, "picked_anime.mp4").apply { writeBytes(ByteArray(64)) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        // Frames sit at 0 µs and 500,000 µs (half a second), so a 1000 ms video cut at 2 frames a
        // second yields exactly these two, each a 40×60 bitmap of one colour.
        listOf(0L to Color.rgb(230, 190, 160), 500_000L to Color.rgb(40, 120, 200)).forEach { (time, color) ->
            ShadowMediaMetadataRetriever.addFrame(video.path, time, Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })
        }
        // A cap of 2 matches the two frames the records test later expects in image_array.
        AppSettings.maxFrames = 2
        return video
    }

    /** The clip screen by its route with the picked video and the first style, make tapped. */
    private fun openClipAndMake(): VideoClipActivity {
        // Style id 1 is checked again on the making intent.
        val style = AidmStyleBean().apply { id = 1; title = "日漫" }
        // The extras carry the picked path, the home's video limit, video type 0 and the style, as
        // the clip screen reads them from its route.
        ARouter.getInstance().build("/anime/VideoClipActivity").withString("videoPath", pickedVideo().path)
            .withLong("videoLimit", AIDMActivity.VIDEO_LIMIT).withInt("videoType", 0).withSerializable("style_bean", style).navigation()
        val clip = Robolectric.buildActivity(VideoClipActivity::class.java, startedIntent(VideoClipActivity::class.java)).setup().get()
        // The make tap is where the member, make-count and pay checks branch; callers inspect what
        // follows, so the clip is returned.
        clip.findViewById<View>(R.id.start_make)!!.performClick()
        return clip
    }

    /**
     * Reified so filterIsInstance can match the popup class; it searches only the decor view's
     * direct children and takes the first one showing, waiting until one appears.
     */
    private inline fun <reified T : BasePopupView> VideoClipActivity.shownPopup(): T = waitUntilNotNull {
        val decor = window.decorView as ViewGroup
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<T>().firstOrNull { it.isShow }
    }

    @Test
    fun aMemberWithMakePower_cutsUploadsAndMakesATask_andReachesTheMakingScreen() {
        signInMember("13900001902")
        openClipAndMake()

        // The making intent carries the task id the clip screen got from the backend, along with
        // the style picked on the route.
        val making = startedIntent(AIAnimeMakingActivity::class.java)
        val taskId = making.getStringExtra("task_id")!!
        assertEquals(1, (making.getSerializableExtra("style_bean") as AidmStyleBean).id)
        // Asked right after the make, the backend reports status 0 for the task; the finished
        // record later shows 1.
        val task = post("/index/painting_new/get_image_reulst", "task_id" to taskId).getAsJsonObject("data")
        assertEquals(0, task.get("status").asInt)
    }

    @Test
    fun theService_pollsTheTask_composesItsFramesIntoTheVideo_andOpensTheResultPopup() {
        signInMember("13900001903")
        // An interval of 1 keeps the service's polling short in test time.
        AppSettings.userLoopInterval = 1
        openClipAndMake()
        val making = Robolectric.buildActivity(AIAnimeMakingActivity::class.java, startedIntent(AIAnimeMakingActivity::class.java)).setup()
        // The making screen starts the service. Its intent is captured and the screen is torn
        // down, so the service then runs on its own from that intent.
        val service = waitUntilNotNull { shadowOf(app).nextStartedService }
        making.pause().stop().destroy()
        // No flags, start id 1.
        Robolectric.buildService(MakeAIDMService::class.java, service).create().startCommand(0, 1)

        val result = startedIntent(AIAnimeMakeResultPopActivity::class.java)
        val bean = result.getSerializableExtra("bean") as AIDMDBBean
        // no encoder here: the Meishe stand-in's video is its first clip, the first made frame
        val frame = File(File(bean.videoPath!!).parentFile, "frames/0.png")
        assertArrayEquals(frame.readBytes(), File(bean.videoPath!!).readBytes())
        // A non-empty frame keeps the byte match from passing on two empty files.
        assertTrue(frame.length() > 0)
    }

    @Test
    fun theRecords_listTheMadeTask() {
        signInMember("13900001906")
        AppSettings.userLoopInterval = 1
        openClipAndMake()
        Robolectric.buildActivity(AIAnimeMakingActivity::class.java, startedIntent(AIAnimeMakingActivity::class.java)).setup()
        Robolectric.buildService(MakeAIDMService::class.java, waitUntilNotNull { shadowOf(app).nextStartedService }).create().startCommand(0, 1)
        // the making screen hears the made video (event 4) and leaves the background state
        waitFor { AppSettings.AIDMBackgroundTaskState == 4 }

        ARouter.getInstance().build("/anime/AIAnimeRecordActivity").navigation()
        val records = Robolectric.buildActivity(AIAnimeRecordActivity::class.java, startedIntent(AIAnimeRecordActivity::class.java)).setup().get()
        // The record list fills from the backend once the made task is stored there.
        waitFor { records.mAIAnimeRecordAdapter.data.size == 1 }
        val record = records.mAIAnimeRecordAdapter.data.single()
        // The finished task has status 1 and keeps both cut frames, matching maxFrames of 2.
        assertEquals(1, record.status)
        assertEquals(2, record.image_array!!.size)
    }

    @Test
    fun theMadeVideo_opensThePreview_whichPlaysItAndListsTheFilters_aPickedFilterIsATwoClipTimeline_andSaveExportsIt() {
        signInMember("13900001907")
        AppSettings.userLoopInterval = 1
        openClipAndMake()
        Robolectric.buildActivity(AIAnimeMakingActivity::class.java, startedIntent(AIAnimeMakingActivity::class.java)).setup()
        Robolectric.buildService(MakeAIDMService::class.java, waitUntilNotNull { shadowOf(app).nextStartedService }).create().startCommand(0, 1)
        // the making screen hears the made video (event 4) and opens its preview
        val intent = startedIntent(VideoPreviewActivity::class.java)
        val videoPath = intent.getStringExtra("videoPath")!!
        // The shadow retriever has no data on the made video, so its 2000 ms duration and the
        // frames' 40×60 size are registered before the preview reads them.
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40")
        ShadowMediaMetadataRetriever.addMetadata(videoPath, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "60")
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        val engine = TimelineEngine.getInstance()
        // The preview loads the made video as the first clip of track 0 on the engine's current
        // timeline.
        assertEquals(videoPath, engine.getCurrentTimeline()!!.getVideoTrackByIndex(0).getClipByIndex(0).filePath)
        waitFor { engine.isPlaying() }
        waitFor { preview.templateAdapter.data.size == 2 }
        assertEquals(listOf("纯AI", "胶片"), preview.templateAdapter.data.map { it.name })

        // Fires the adapter's own click listener for the second template, as a tap at position 1
        // would.
        preview.templateAdapter.getOnItemClickListener()!!.onItemClick(preview.templateAdapter, preview.findViewById(R.id.template_list)!!, 1)
        // The picked template builds its own timeline; a non-null timeline marks that build as
        // done.
        waitFor { preview.templateAdapter.data[1].nvsTimeline != null }
        val track = engine.getCurrentTimeline()!!.getVideoTrackByIndex(0)
        // That timeline holds the made video followed by the source video, so there are two clips
        // and the second comes from sourceVideoPath.
        assertEquals(2, track.clipCount)
        assertEquals(intent.getStringExtra("sourceVideoPath"), track.getClipByIndex(1).filePath)

        preview.findViewById<View>(R.id.txt_save)!!.performClick()
        // Save sets saveVidoPath once the export ends; a non-empty file at that path is the
        // exported video.
        waitFor { preview.selectedTemplate.saveVidoPath != null }
        assertTrue(File(preview.selectedTemplate.saveVidoPath).length() > 0)
        // The export leaves the picked timeline in the engine, so the preview still plays it.
        assertEquals(preview.selectedTemplate.nvsTimeline, engine.getCurrentTimeline())
    }

    @Test
    fun aMemberWithNoMakesLeft_getsThePayPopup_whoseWechatOrderStaysUnpaid() {
        val mobile = "13900001904"
        signInMember(mobile)
        // Setting anime_makes to 0 on the backend user leaves a member with no makes, which sends
        // the make tap to the pay popup.
        backend.state.userByMobile(mobile).info.addProperty("anime_makes", 0)
        val clip = openClipAndMake()

        val pay = clip.shownPopup<AIAnimePayXPopup>()
        // Starting pay creates exactly one order on the backend for this user; it stays unpaid
        // because the test never completes the payment.
        pay.findViewById<View>(R.id.start_pay)!!.performClick()
        val user = backend.state.userByMobile(mobile)
        waitFor { backend.state.ordersOf(user).isNotEmpty() }
        val order = backend.state.ordersOf(user).single()
        assertEquals(901L, order.goodsId)
        assertEquals("wxpay", order.platform)
        assertFalse(order.paid)
    }

    @Test
    fun aNonMember_isSentToTheVipCentre() {
        signIn("13900001905")
        // The flag is set false before the make; the non-member is then sent to the VIP centre
        // with orderFrom "ai_dm".
        AppSettings.isFirstStartVIPCenterActivity = false
        openClipAndMake()

        assertEquals("ai_dm", startedIntent(VIPCenterActivity::class.java).getStringExtra("orderFrom"))
    }

    @Test
    fun uploadedFrames_keepOnePerFrame_andFailWhenHalfAreMissing() {
        // A bare instance is enough to call removeEmptyFrames; no lifecycle runs.
        val clip = VideoClipActivity()
        // an empty frame takes the next one's address; an empty last frame repeats the one before
        assertEquals(listOf("a", "c", "c", "d", "e", "e"), clip.removeEmptyFrames(listOf("a", "", "c", "d", "e", "")))
        // Two of four frames empty is half, which gives null; in the first case two of six were
        // empty, so the list was kept at full length.
        assertEquals(null, clip.removeEmptyFrames(listOf("a", "", "", "d")))
        // An empty list also gives null.
        assertEquals(null, clip.removeEmptyFrames(emptyList()))
    }
}
