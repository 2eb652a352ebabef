/*
 * Opens the editors and pickers of the video-editing module through their routes and checks what
 * each does with a small fixed setup. The template preview and its download use the backend's
 * template list. The media pick reads the Media provider registered under the "media" authority.
 * The transition and background editors read the shared project that project() writes into
 * ProjectDataManager. Each screen is built from the intent its route started, so route extras and
 * singletons are what it sees.
 */
package com.elvivan.module.aianime

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.aianime.bean.VideoTemplateBean
import com.elvivan.module.aianime.meis.edit.entrance.background.BackgroundActivity
import com.elvivan.module.aianime.meis.edit.entrance.background.custom.SingleClickActivity
import com.elvivan.module.aianime.meis.edit.entrance.background.view.BackgroundBottomView
import com.elvivan.module.aianime.meis.edit.entrance.transition.ThumbAdapter
import com.elvivan.module.aianime.meis.edit.entrance.transition.TransitionActivity
import com.elvivan.module.aianime.meis.preview.TemplatePreviewActivity
import com.elvivan.module.aianime.meis.selectmedia.singleclick.MediaFragment
import com.google.gson.Gson
import com.meicam.sdk.NvsStreamingContext
import editdata.ClipBackgroundInfo
import editdata.ProjectDataManager
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** The Meishe demo editors, each opened by its route. */
class MeisEditorsTest : AppTest() {

    /**
     * Lets 50 ms of main-looper time pass per try, so posted work runs before each check.
     */
    private fun waitFor(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    @Test
    fun theTemplatePreview_loopsTheTemplatesVideo_andItsDownloadInstallsThePackage() {
        // Takes the first template from the backend's list and points its video at the backend's
        // media path, so the VideoView's path can be compared against it.
        val template = post("/index/painting_new/get_animation_template_list").getAsJsonArray("data")[0]
        val bean = Gson().fromJson(template, VideoTemplateBean::class.java).apply { video_file_text = "${backend.baseUrl()}/media/a.mp4" }
        ARouter.getInstance().build("/anime/TemplatePreviewActivity").withSerializable("template", bean).navigation()
        val started = waitUntilNotNull { shadowOf(app).nextStartedActivity }
        val preview = Robolectric.buildActivity(TemplatePreviewActivity::class.java, started).setup().get()
        // The preview hands the template's video URL straight to its VideoView.
        assertEquals(bean.video_file_text, shadowOf(preview.findViewById<VideoView>(R.id.video_view)).videoPath)

        preview.findViewById<android.view.View>(R.id.download_button)!!.performClick()
        // The loading dialog closing marks the download and install as done.
        waitFor { !preview.loadingDialog.isShowing }
        // The installed package "anime_filter_1" holds two template footages.
        assertEquals(2, NvsStreamingContext.getInstance().assetPackageManager.getTemplateFootages("anime_filter_1").size)
    }

    /** The media store, newest first: a picture and a video of one day (noon UTC), a picture two days before. */
    class Media : ContentProvider() {
        /**
         * Rows ignore the selection, arguments and sort order and always come newest first. Each
         * row has four values: id, path, media type (1 for a picture, 3 for a video) and date
         * added in seconds. The query must therefore ask for four columns in that order, or
         * MatrixCursor rejects the row.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
            // c.jpg is 3600 s after b.mp4, the same day; a.jpg is 172,800 s, two days, before
            // b.mp4.
            addRow(arrayOf("3", "/sdcard/c.jpg", 1, 1_700_139_600L))
            addRow(arrayOf("2", "/sdcard/b.mp4", 3, 1_700_136_000L))
            addRow(arrayOf("1", "/sdcard/a.jpg", 1, 1_699_963_200L))
        }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun theMediaPick_byItsRoute_listsTheMediaByDay_headersTakingAWholeRow() {
        // Registers the provider under the authority "media", so the fragment's media queries
        // reach it instead of the platform's store.
        Robolectric.buildContentProvider(Media::class.java).create("media")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The route returns the fragment instance itself, with media_type 0 as its extra.
        val fragment = ARouter.getInstance().build("/anime/MediaFragment").withInt("media_type", 0).navigation() as MediaFragment
        // commitNow attaches the fragment synchronously, so its views exist before the wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { fragment.mediaAdapter != null }
        val grid = host.findViewById<RecyclerView>(R.id.media_recycleView)!!
        // two days, newest first: a header with the picture and video, a header with the older picture
        assertEquals(5, grid.adapter!!.itemCount)
        val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // Headers take 4 spans, the whole row, and each media item takes 1.
        assertEquals(listOf(4, 1, 1, 4, 1), (0 until 5).map { spans.getSpanSize(it) })
        // Walks both sections in order; ids 3, 2, 1 show that newest-first order holds within and
        // across days.
        assertEquals(listOf("3", "2", "1"), (0 until 2).flatMap { s -> (0 until fragment.mediaAdapter.getItemCountInSection(s)).map { fragment.sections[s][it].id } })
    }

    /** The Meishe editors' project: a 2 s video once for each name. */
    private fun project(vararg names: String) {
        // Replaces the shared clip list, so each test's editor sees only its own clips. Each file
        // is 64 bytes, given a 2000 ms duration on the shadow retriever.
        ProjectDataManager.getInstance().clipList = names.mapTo(ArrayList()) { name ->
            val video = File(app.cacheDir, name).apply { writeBytes(ByteArray(64)) }
            ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
            ClipBackgroundInfo(video.path)
        }
    }

    @Test
    fun theTransitionEditor_byItsRoute_setsThePickedTransitionBetweenTheClips() {
        project("one.mp4", "two.mp4")
        ARouter.getInstance().build("/anime/TransitionActivity").navigation()
        val editor = Robolectric.buildActivity(TransitionActivity::class.java, waitUntilNotNull { shadowOf(app).nextStartedActivity }).setup().get()
        // One thumb per project clip.
        assertEquals(2, editor.thumbRecycler.adapter!!.itemCount)
        // the clip's own transition, none, then the twelve built-in ones
        assertEquals(14, editor.transitionRecycler.adapter!!.itemCount)

        (editor.thumbRecycler.findViewHolderForAdapterPosition(0) as ThumbAdapter.ThumbViewHolder).mark.performClick()
        // Idling lets the click on the first clip's mark settle before a transition is picked.
        idle()
        // Position 2 is the first built-in transition, after the clip's own and none.
        editor.transitionRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // It is set on the transition after clip 0, the only gap between the two clips.
        assertEquals("Fade", editor.videoTrack.getTransitionBySourceClipIndex(0).builtinVideoTransitionName)
    }

    @Test
    fun theBackgroundEditor_byItsRoute_givesTheClipAPickedColour_andItsAlbumOpensThePicturePick() {
        project("project.mp4")
        ARouter.getInstance().build("/anime/BackgroundActivity").navigation()
        val editor = Robolectric.buildActivity(BackgroundActivity::class.java, waitUntilNotNull { shadowOf(app).nextStartedActivity }).setup().get()
        // Waits until the editor has selected its first clip.
        waitFor { editor.selectedClip != null && editor.currentClip != null }
        assertEquals(1, editor.clipList.adapter!!.itemCount)

        editor.findViewById<android.view.View>(R.id.ll_background_color)!!.performClick()
        val panel = editor.findViewById<BackgroundBottomView>(R.id.background_bottom_view)!!
        // The third swatch in the colour row.
        panel.colorRow.getChildAt(2).performClick()
        val fx = editor.currentClip.propertyVideoFx
        // Picking a colour switches the clip's property fx to solid-colour mode and sets its
        // colour, which is read back as ARGB hex.
        assertEquals("Color Solid", fx.getMenuVal("Background Mode"))
        assertEquals("#FFFF4D7A", util.AIAnimeMakeResultPopActivityJoinPoint.toHexColor(fx.getColorVal("Background Color")))

        editor.findViewById<android.view.View>(R.id.ll_background_style)!!.performClick()
        panel.styleRow.getChildAt(0).performClick()
        // The first style item opens the single picture pick, tagged with select_media_from 4011.
        val pick = waitUntilNotNull { shadowOf(app).nextStartedActivity }
        assertEquals(SingleClickActivity::class.java.name, pick.component!!.className)
        assertEquals(4011, pick.getIntExtra("select_media_from", 0))
    }
}
