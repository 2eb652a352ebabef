/*
 * Runs the template tab's jobs under Robolectric against the test backend. A member opens the main
 * screen's template tab and its hot list; a tap on a list item opens the preview, whose current
 * page's buttons are then tapped for collect, download and one-key make. DeviceMedia serves the
 * device's pictures and videos to the material picker, which one test fills slot by slot. Launches
 * are popped from the application's started activities and built into activities by hand.
 */
package com.elvivan.module.template

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.template.TemplateFragment
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.reloading.FaceSwapTest
import com.elvivan.module.template.activity.MaterialSelectActivity
import com.elvivan.module.template.activity.SearchActivity
import com.elvivan.module.template.activity.VideoTailorActivity
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.adapter.VideoTemplatePreviewAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.fragment.CollectionVideoTemplateListFragment
import com.elvivan.module.template.fragment.MaterialListFragment
import com.elvivan.module.template.fragment.VideoTemplateFragment
import com.elvivan.module.template.fragment.VideoTemplateListFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The template tab's jobs through the app's own wiring (the main screen's tab for members, routes,
 * presenters) against the backend replacement: the video tab's lists, the search, the preview's
 * collect and download, and the collected templates.
 */
class TemplateTest : AppTest() {

    /**
     * Twelve names in the order the backend pages them: ten on the first page, two on the second.
     */
    private val hotTab = listOf(
        "夏日海边", "城市夜景", "旅行日记", "海边日落", "青春校园", "美食记录",
        "萌宠时光", "健身打卡", "雪山徒步", "咖啡时光", "海岛假期", "生日快乐"
    )

    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Polls the child fragment manager a frame at a time until a child of type T matches, and
     * returns it.
     */
    private inline fun <reified T : Fragment> Fragment.child(crossinline match: (T) -> Boolean = { true }): T =
        waitUntilNotNull { nextFrame(); childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { match(it) } }

    /**
     * No frame runs here; each pass pops launches, and those for other classes are lost.
     */
    private fun startedIntent(activity: Class<*>): Intent =
        waitUntilNotNull { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name } }

    /** A member opens the main screen's template tab: its first list, loaded. */
    private fun openHotList(mobile: String): VideoTemplateListFragment {
        signIn(mobile)
        AppSettings.isMember = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("home", "template", "mine"), main.mainTabAdapter.data.map { it.tabIdName })
        // Position 1 of the tab strip is the template tab; its row view takes the click.
        main.findViewById<RecyclerView>(com.bralevex.action.R.id.tab_recycler_view)!!
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Only a resumed TemplateFragment counts, so one that was created but is not shown is not
        // taken.
        val tab = waitUntilNotNull { nextFrame(); main.supportFragmentManager.fragments.filterIsInstance<TemplateFragment>().firstOrNull { it.isResumed } }
        val video = tab.child<VideoTemplateFragment>()
        waitUntil { video.mBinding.slidingTabLayout.tabCount == 3 }
        assertEquals(listOf("热门", "节日", "卡点"), video.mBinding.slidingTabLayout.tabList.map { it.getTabTitle() })
        // The list for tab id 1, returned once its first page has arrived.
        return video.child<VideoTemplateListFragment> { it.tabId == 1L }.also { list ->
            waitUntil { nextFrame(); list.mVideoTemplateAdapter.data.isNotEmpty() }
        }
    }

    /** Taps the list's template at position: the preview it opens, with the page of that template. */
    private fun openPreview(list: VideoTemplateListFragment, position: Int): Pair<VideoTemplatePreviewActivity, View> {
        val adapter = list.mVideoTemplateAdapter
        // Calls the adapter's click listener directly with the position, as a tap on the item
        // would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.requireView(), position)
        val intent = startedIntent(VideoTemplatePreviewActivity::class.java)
        // pageFrom 1 marks a launch from the list; the search sends 2.
        assertEquals(1, intent.getIntExtra("pageFrom", 0))
        val preview = Robolectric.buildActivity(VideoTemplatePreviewActivity::class.java, intent).setup().get()
        // The content view's first child is the ViewPager2, whose first child is its inner
        // RecyclerView.
        val pager = (preview.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        // startPosition picks the page of the tapped template; -1, when absent, would find no
        // holder and keep the wait going.
        val at = intent.getIntExtra("startPosition", -1)
        val page = waitUntilNotNull { nextFrame(); pager.findViewHolderForAdapterPosition(at)?.itemView }
        repeat(10) { nextFrame() }
        return preview to page
    }

    @Test
    fun theVideoTab_listsTheServersTemplates_pageByPage() {
        val list = openHotList("13900001101")

        // The first page has ten; pulling the grid up loads the next.
        assertEquals(hotTab.take(10), list.mVideoTemplateAdapter.data.map { it.videoTemplateBean!!.name })
        // autoLoadMore asks the refresh layout for the next page, as pulling the grid up would.
        list.mBinding.refreshLayout.autoLoadMore()
        waitUntil { nextFrame(); list.mVideoTemplateAdapter.data.size == 12 }
        assertEquals(hotTab, list.mVideoTemplateAdapter.data.map { it.videoTemplateBean!!.name })
        assertEquals(2, list.page)
    }

    @Test
    fun aSearch_listsTheMatchingTemplates_andAnEmptyWordNothing() {
        signIn("13900001102")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val input = search.findViewById<EditText>(R.id.search_input)!!

        // "海" is in three names of the hot list, which come in backend order.
        input.setText("海")
        waitUntil { search.mSearchAdapter.data.map { it.name } == listOf("夏日海边", "海边日落", "海岛假期") }
        // Position 1 of the results is 海边日落, the template with id 1004 in the list the preview
        // receives.
        search.mSearchAdapter.getOnItemClickListener()!!.onItemClick(search.mSearchAdapter, input, 1)
        val preview = startedIntent(VideoTemplatePreviewActivity::class.java)
        assertEquals(2, preview.getIntExtra("pageFrom", 0))
        assertEquals("海", preview.getStringExtra("keyword"))
        @Suppress("UNCHECKED_CAST")
        val templates = preview.getSerializableExtra("videoTemplateADBeanList") as List<VideoTemplateADBean>
        assertEquals(1004L, templates[preview.getIntExtra("startPosition", -1)].videoTemplateBean!!.id)

        // An empty word must clear the results, not list every template.
        input.setText("")
        waitUntil { search.mSearchAdapter.data.isEmpty() }
    }

    @Test
    fun collectingATemplate_showsItInTheCollection() {
        // Position 2 of the hot list is 旅行日记, the name the collection must show at the end.
        val (preview, page) = openPreview(openHotList("13900001103"), 2)
        // A page before arrives: the rows move down, and the tap still collects the page's own template.
        ((page.parent as RecyclerView).adapter as VideoTemplatePreviewAdapter).run { addItems(listOf(getItem(0)), true) }
        // Three frames for the inserted page to be laid out before the tap.
        repeat(3) { nextFrame() }

        page.findViewById<View>(R.id.video_collection)!!.performClick()
        waitUntil { shadowOf(preview).resultCode == Activity.RESULT_OK }

        // The collection's list, hosted as the My collection screen hosts it (by its route).
        val host = Robolectric.buildActivity(FaceSwapTest.HostActivity::class.java).setup().get()
        // ARouter returns a new fragment for a fragment route instead of starting anything.
        val collection = ARouter.getInstance().build("/template/CollectionVideoTemplateListFragment").navigation() as CollectionVideoTemplateListFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, collection).commitNow()
        waitUntil { nextFrame(); collection.mMyCollectionVideoTemplateAdapter.data.map { it.name } == listOf("旅行日记") }
    }

    @Test
    fun download_savesTheTemplatesVideoToTheAlbum() {
        // Position 0 is 夏日海边; the assertion below expects its video to be the backend's
        // tpl_video_1.mp4.
        val (_, page) = openPreview(openHotList("13900001104"), 0)
        val album = ByteArrayOutputStream()
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), album)

        page.findViewById<View>(R.id.video_download)!!.performClick()

        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到系统相册" }
        val served = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/media/tpl_video_1.mp4").build())
            .execute().use { it.body!!.bytes() }
        // The album copy must equal the served file byte for byte.
        assertArrayEquals(served, album.toByteArray())
    }

    @Test
    fun oneKeyMake_fillsEveryClipSlotFromTheDevicesMedia_andOpensTheTrim() {
        val media = listOf("tpl_picture_1.png" to "image/png", "tpl_picture_2.png" to "image/png", "tpl_video_1.mp4" to "video/mp4")
        // Writes each served file into filesDir and lists its path with its MIME type, in the
        // order given.
        DeviceMedia.files = media.map { (name, type) -> File(app.filesDir, name).apply { writeBytes(served(name)) }.path to type }
        // The authority is MediaStore's own, so the picker's queries on MediaStore URIs are
        // answered by DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        val (_, page) = openPreview(openHotList("13900001105"), 0)

        // The template's package is downloaded and installed: its three clips of 5 s are the slots.
        page.findViewById<View>(R.id.one_key_make)!!.performClick()
        val select = Robolectric.buildActivity(MaterialSelectActivity::class.java, startedIntent(MaterialSelectActivity::class.java)).setup().get()
        val list = waitUntilNotNull { nextFrame(); select.supportFragmentManager.fragments.filterIsInstance<MaterialListFragment>().firstOrNull { it.isResumed } }
        waitUntil { nextFrame(); list.mMaterialListAdapter.data.size == 3 }
        val start = select.findViewById<View>(R.id.start_make)!!
        val adapter = list.mMaterialListAdapter
        // The start button stays off before each tap; only the third tap, filling the last slot,
        // turns it on.
        adapter.data.indices.forEach { position ->
            assertFalse(start.isEnabled)
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list.requireView(), position)
        }
        assertTrue(adapter.data.all { it.isChecked })
        assertTrue(start.isEnabled)

        start.performClick()
        @Suppress("UNCHECKED_CAST")
        val clips = startedIntent(VideoTailorActivity::class.java).getSerializableExtra("beanList") as List<VideoTemplateClipBean>
        // Compared as sets, since which medium fills which slot is not checked.
        assertEquals(DeviceMedia.files.toSet(), clips.map { it.filePath to it.mimeType }.toSet())
        assertEquals(listOf(5_000_000L, 5_000_000L, 5_000_000L), clips.map { it.duration })

        // Once more: the engine answers that the package is installed already, and that goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.one_key_make)!!.performClick()
        startedIntent(MaterialSelectActivity::class.java)
    }

    @Test
    fun aFullStripRefusesMoreMedia_untilTheCrossEmptiesASlot_whichTheNextMediumFills() {
        signIn("13900001106")
        DeviceMedia.files = listOf("tpl_picture_1.png", "tpl_picture_2.png", "tpl_video_3.png")
            .map { name -> File(app.filesDir, name).apply { writeBytes(served(name)) }.path to "image/png" }
        Robolectric.setupContentProvider(DeviceMedia::class.java, "media")
        // Two empty slots of 5 s, so at most two media can be chosen.
        ARouter.getInstance().build("/template/MaterialSelectActivity")
            .withSerializable("beanList", arrayListOf(VideoTemplateClipBean("", 5_000_000), VideoTemplateClipBean("", 5_000_000)))
            .navigation()
        val select = Robolectric.buildActivity(MaterialSelectActivity::class.java, startedIntent(MaterialSelectActivity::class.java)).setup().get()
        val list = waitUntilNotNull { nextFrame(); select.supportFragmentManager.fragments.filterIsInstance<MaterialListFragment>().firstOrNull { it.isResumed } }
        waitUntil { nextFrame(); list.mMaterialListAdapter.data.size == 3 }
        val media = list.mMaterialListAdapter
        // Calls the media adapter's click listener, as a tap on the row at the position would.
        fun tap(position: Int) = media.getOnItemClickListener()!!.onItemClick(media, list.requireView(), position)
        val slots = select.mVideoTemplateClipAdapter

        tap(0)
        // The repeated tap on medium 0 leaves it holding only the first slot, as the assertion
        // shows: 0 and 1 take the two slots, and 2 is refused with the full toast.
        tap(0)
        tap(1)
        tap(2)
        assertEquals(listOf(true, true, false), media.data.map { it.isChecked })
        assertEquals("素材已选满", ShadowToast.getTextOfLatestToast())

        // The cross on slot 0 empties it and unchecks medium 0, which disables the start button.
        slots.getOnItemChildClickListener()!!.onItemChildClick(slots, list.requireView(), 0)
        assertEquals(listOf(false, true, false), media.data.map { it.isChecked })
        assertFalse(select.findViewById<View>(R.id.start_make)!!.isEnabled)
        tap(2)
        // The freed first slot takes medium 2, while the second keeps medium 1.
        assertEquals(listOf(DeviceMedia.files[2].first, DeviceMedia.files[1].first), slots.data.map { it.filePath })
        assertTrue(select.findViewById<View>(R.id.start_make)!!.isEnabled)
    }

    private fun served(name: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/media/" + name).build()).execute().use { it.body!!.bytes() }
}

/**
 * The device's media store as PictureSelector's loader pages it and blankj's UriUtils finds a
 * medium's file (its _data): the files given, with their MIME types, ids from 1.
 */
class DeviceMedia : ContentProvider() {
    /**
     * Set by a test before the provider is registered; row ids are the list index plus one.
     */
    companion object {
        var files: List<Pair<String, String>> = emptyList()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        // The SQL limit argument is read as "count offset from": "60 offset 0" gives count 60 from
        // row 0.
        val limit = Regex("(\\d+) offset (\\d+)").find(queryArgs?.getString("android:query-arg-sql-limit").orEmpty())
        val from = limit?.groupValues?.get(2)?.toInt() ?: 0
        // Without a limit, every row from the first is returned.
        val count = limit?.groupValues?.get(1)?.toInt() ?: files.size
        // A numeric last path segment selects the single row with that id; otherwise all rows
        // count.
        val id = uri.lastPathSegment?.toLongOrNull()
        // With no projection, only _id and _data are returned.
        val columns = projection ?: arrayOf("_id", "_data")
        return MatrixCursor(columns).apply {
            // The id filter runs before paging, and the original index stays the _id: with three
            // files, a URI ending in 2 yields one row, with _id 2, of the second file.
            files.withIndex().filter { id == null || it.index + 1L == id }.drop(from).take(count).forEach { (index, file) ->
                val (path, type) = file
                // Columns are filled in projection order; any column not listed gets null, and a
                // video's duration is 15 000.
                addRow(columns.map { column ->
                    when (column) {
                        "_id" -> index + 1L
                        "_data" -> path
                        "mime_type" -> type
                        "_display_name", "bucket_display_name" -> File(path).name
                        "width", "height" -> 60
                        "duration" -> if (type.startsWith("video")) 15_000L else 0L
                        "_size" -> 4096L
                        "bucket_id" -> 1L
                        else -> null
                    }
                })
            }
        }
    }

    /**
     * The older query overload forwards with no arguments, so selection, its arguments and the
     * sort order are ignored.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        query(uri, projection, null as Bundle?, null)

    override fun getType(uri: Uri): String? = null

    /**
     * Writes change nothing: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
