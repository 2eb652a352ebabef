/*
 * Runs the template making screens under Robolectric. Helpers download the backend's media and a
 * template package over OkHttp, install the package through NvsStreamingContext's asset package
 * manager and pass its id on as templateId. One test trims three clips and follows the launch to
 * the editor, and one exports from the editor into the save screen with the album write captured
 * through the shadow content resolver. The last saves an image poster with a sticker. Intents are
 * popped from the application's started activities and built into activities by hand.
 */
package com.elvivan.module.template

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.activity.ImageTemplateEditingActivity
import com.elvivan.module.template.activity.VideoTailorActivity
import com.elvivan.module.template.activity.VideoTemplateEditingActivity
import com.elvivan.module.template.activity.VideoTemplateSaveSuccessActivity
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.widget.sticker.StickerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Making a template video from its trim on (the trim's compiles, the editing's export to the save
 * screen) and an image poster, through the app's own screens, routes and the video engine's
 * stand-in.
 */
class TemplateMakingTest : AppTest() {

    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Unlike the other tests' helper, this runs a frame on each pass, so launches that wait on
     * posted work can arrive.
     */
    private fun startedIntent(activity: Class<*>): Intent =
        waitUntilNotNull { nextFrame(); shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name } }

    /** A file of the backend's media, as the user's own. */
    private fun media(name: String): File = File(app.filesDir, name).apply {
        // execute is synchronous, so the file holds the whole body when media returns; body!!
        // throws on a response without one.
        writeBytes(OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/media/" + name).build()).execute().use { it.body!!.bytes() })
    }

    /** The template 夏日海边 (three clips of 5 s), its package installed in the engine as one-key make does. */
    private fun installedTemplate(): Pair<VideoTemplateBean, String> {
        val bytes = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/template/package/1001.template").build())
            .execute().use { it.body!!.bytes() }
        val file = File(app.cacheDir, "1001.template").apply { writeBytes(bytes) }
        // installAssetPackage writes the new package's id into this builder; that id is what the
        // screens take as templateId.
        val packageId = StringBuilder()
        NvsStreamingContext.getInstance().assetPackageManager
            .installAssetPackage(file.path, null, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE, true, packageId)
        // duration 15 and part 3 agree with the template's three clips of 5 s.
        return VideoTemplateBean(id = 1001, name = "夏日海边", duration = 15, part = 3) to packageId.toString()
    }

    @Test
    fun trimmingAClip_compilesTheCutToItsFiles_andOpensTheEditor() {
        signIn("13900001201")
        val (bean, templateId) = installedTemplate()
        val video = media("tpl_video_1.mp4")
        val picture = media("tpl_picture_1.png")
        // Durations are in microseconds: 5_000_000 is 5 s, and three of them make the template's
        // 15 s.
        val clips = arrayListOf(
            VideoTemplateClipBean(video.path, 5_000_000, "video/mp4"),
            VideoTemplateClipBean(picture.path, 5_000_000, "image/png"),
            VideoTemplateClipBean(picture.path, 5_000_000, "image/png")
        )
        ARouter.getInstance().build("/template/VideoTailorActivity")
            .withString("templateId", templateId).withSerializable("videoTemplateBean", bean).withSerializable("beanList", clips)
            .navigation()
        val tailor = Robolectric.buildActivity(VideoTailorActivity::class.java, startedIntent(VideoTailorActivity::class.java)).setup().get()

        // The cut's two compiles run off this tap; their end shows only as the editor's launch.
        tailor.findViewById<View>(R.id.start_cut)!!.performClick()

        // Both compiles end: the plain cut and the cut with the effect, each written out.
        val editor = startedIntent(VideoTemplateEditingActivity::class.java)
        // fromType 1 is what the trim sends, and the second test uses it to open the editor the
        // same way.
        assertEquals(1, editor.getIntExtra("fromType", 0))
        assertEquals(templateId, editor.getStringExtra("templateId"))
        val cut = (editor.getSerializableExtra("videoTemplateBean") as VideoTemplateBean).video_cut_origin_file!!
        // Both outputs equal the source video byte for byte, so the compile is expected to write
        // its input through unchanged.
        assertArrayEquals(video.readBytes(), File(cut).readBytes())
        assertArrayEquals(video.readBytes(), File(editor.getStringExtra("bgBlackVideoPath")!!).readBytes())
    }

    @Test
    fun export_reachesTheSaveScreenWithTheOutputFile_andBackGoesHome() {
        signIn("13900001202")
        AppSettings.isMember = true
        val (bean, templateId) = installedTemplate()
        val cut = media("tpl_video_2.mp4")
        val picture = media("tpl_picture_2.png")
        val clips = arrayListOf(
            VideoTemplateClipBean(cut.path, 5_000_000, "video/mp4"),
            VideoTemplateClipBean(picture.path, 5_000_000, "image/png"),
            VideoTemplateClipBean(picture.path, 5_000_000, "image/png")
        )
        // A plain intent with the extras the trim passes, so the editor is opened as if from the
        // trim.
        val intent = Intent(app, VideoTemplateEditingActivity::class.java)
            .putExtra("bgBlackVideoPath", cut.path).putExtra("templateId", templateId).putExtra("fromType", 1)
            .putExtra("videoTemplateBean", bean).putExtra("beanList", clips)
        val editing = Robolectric.buildActivity(VideoTemplateEditingActivity::class.java, intent).setup().get()
        // One row per clip.
        assertEquals(3, editing.findViewById<RecyclerView>(R.id.clip_recycler_view)!!.adapter!!.itemCount)
        val album = ByteArrayOutputStream()
        // Catches the album write: with the insert id set and a stream registered for the video
        // URI ending in /1, openOutputStream on that URI writes into album.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), album)

        editing.findViewById<View>(R.id.video_export)!!.performClick()

        val saved = startedIntent(VideoTemplateSaveSuccessActivity::class.java)
        val output = File(saved.getStringExtra("videoDesPath")!!)
        // The output file and the album copy both equal the cut, byte for byte.
        assertArrayEquals(cut.readBytes(), output.readBytes())
        assertArrayEquals(cut.readBytes(), album.toByteArray())
        val success = Robolectric.buildActivity(VideoTemplateSaveSuccessActivity::class.java, saved).setup().get()
        assertEquals(output.path, success.videoDesPath)
        // Back from the save screen must launch MainActivity; startedIntent waits for that launch.
        success.onBackPressed()
        startedIntent(MainActivity::class.java)
    }

    @Test
    fun aStickerPlacedOnAnImageTemplate_isSavedWithThePoster() {
        signIn("13900001203")
        val picture = media("tpl_picture_2.png")
        val template = ImageTemplateBean("夏日海报", backend.baseUrl() + "/media/tpl_picture_1.png", 60, 90)
        ARouter.getInstance().build("/template/ImageTemplateEditingActivity").withSerializable("bean", template).navigation()
        val editor = Robolectric.buildActivity(ImageTemplateEditingActivity::class.java, startedIntent(ImageTemplateEditingActivity::class.java))
            .setup().get()
        // One second lets the editor's start-up loading finish before the portrait is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        editor.findViewById<View>(R.id.add_portrait)!!.performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picture.path, "image/png")))
        // The picked picture becomes exactly one sticker.
        assertEquals(1, editor.findViewById<StickerView>(R.id.sticker_view)!!.stickerCount)

        val album = ByteArrayOutputStream()
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        // Same capture as in the export test, on the images URI.
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), album)
        editor.findViewById<View>(R.id.save_sticker)!!.performClick()

        // The toast text confirms the save, and the captured stream must have received bytes.
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast())
        assertTrue(album.size() > 0)
    }
}
