/*
 * Runs the AI photo album screens under Robolectric against the test backend: launches are popped
 * from the application's started activities and built into activities by hand, popups are found
 * among the window decor's children, and album answers go straight to PictureSelector's result
 * listener. One test walks from the home card to the start page, all styles and the add-photo
 * page; one makes a member's album through CalleRixMakeService into My photos and its details. The
 * others check the VIP detour for non-members and the anomaly popup for a photo without a face.
 */
package com.elvivan.module.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.HomeFragment
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.photo.activity.AddPhotoActivity
import com.elvivan.module.photo.activity.CalleRixAllStylesActivity
import com.elvivan.module.photo.activity.CalleRixStartActivity
import com.elvivan.module.photo.activity.MyCalleRixActivity
import com.elvivan.module.photo.activity.MyCalleRixDetailsActivity
import com.elvivan.module.photo.dialog.AddPhotoXPopup
import com.elvivan.module.photo.dialog.CalleRixMemberOpenXPopup
import com.elvivan.module.photo.dialog.PhotoAnomalyXPopup
import com.elvivan.module.photo.fragment.CalleRixStyleCollectionListFragment
import com.elvivan.module.photo.service.CalleRixMakeService
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The AI photo album through the app's own wiring against the backend replacement: the start page
 * and its styles, a member's album made from a saved photo into My photos, the membership gate and
 * a photo without a face.
 */
class CalleRixTest : AppTest() {

    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Each call pops launches until one targets the class; launches of other classes popped
     * meanwhile are lost.
     */
    private fun startedIntent(of: Class<*>): Intent =
        waitUntilNotNull { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == of.name } }

    private fun Activity.popup(type: Class<out BasePopupView>): BasePopupView? {
        val decor = window.decorView as ViewGroup
        // Only the decor's direct children are searched, and only a showing popup counts, so this
        // is null until the popup is up.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { type.isInstance(it) && (it as BasePopupView).isShow } as BasePopupView?
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        // Frames run until the row is laid out, since findViewHolderForAdapterPosition is null
        // before that.
        waitUntil { nextFrame(); list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A face picture as the camera or the album gives it. */
    private fun picture(): String {
        val file = File(app.cacheDir, "picked_face.jpg")
        // A uniform 300x300 fill with no facial features; the last test depends on the detector
        // finding no face in it.
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** The add-photo page of the single-person style 11, opened by its route as a style's tap does. */
    private fun openAddPhoto(): AddPhotoActivity {
        // Its make button pulses for ever: frames run only when the clock goes on.
        ShadowChoreographer.setPaused(true)
        // The constructor takes title and type; id is set afterwards on the built bean.
        val style = CalleRixCollectionBean(title = "汉服仙子", type = 0).apply { id = 11 }
        ARouter.getInstance().build("/photo/AddPhotoActivity").withParcelable("calleRixCollectionBean", style).navigation()
        return Robolectric.buildActivity(AddPhotoActivity::class.java, startedIntent(AddPhotoActivity::class.java)).setup().get()
    }

    /** Fills the photo slot with the user's saved photo, through the add-photo popup. */
    private fun AddPhotoActivity.addSavedPhoto() {
        // Saving first puts the picture in the popup's list, where row 0 is then tapped.
        ImageFileUtils.saveImageFile(app, picture())
        findViewById<View>(R.id.single_face_image)!!.performClick()
        val popup = waitUntilNotNull { nextFrame(); popup(AddPhotoXPopup::class.java) }
        tapItem(popup.findViewById(R.id.recycler_view)!!, 0)
        // The replace button turns visible once the slot holds a photo; a refused photo leaves it
        // invisible, as the last test checks.
        waitUntil { nextFrame(); findViewById<View>(R.id.single_face_replace)!!.visibility == View.VISIBLE }
    }

    @Test
    fun theHomeCard_opensTheStartPage_withTheServersStyles_andAStyleOpensAddPhoto() {
        signIn("13900000301")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = waitUntilNotNull { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        waitUntil { home.homeFunctionAdapter.data.isNotEmpty() }
        // The card is found by its route path, so its position in the list doesn't matter;
        // indexOfFirst gives -1 if no card has it.
        val card = home.homeFunctionAdapter.data.indexOfFirst { it.route_path == "/photo/CalleRixActivity" }
        // Calls the adapter's click listener with the card's index, as a tap on it would.
        home.homeFunctionAdapter.getOnItemClickListener()!!.onItemClick(home.homeFunctionAdapter, main.window.decorView, card)

        val start = Robolectric.buildActivity(CalleRixStartActivity::class.java, startedIntent(CalleRixStartActivity::class.java)).setup().get()
        // The start page shows the backend's two categories and, in its style list, both styles.
        waitUntil { start.categoryAdapter.data.size == 2 }
        assertEquals(listOf("古风写真", "双人写真"), start.categoryAdapter.data.map { it.name })
        assertEquals(listOf("汉服仙子", "江南烟雨"), start.styleAdapter.data.map { it.title })

        // See more: all styles, a tab per category, the first tab's styles from the style list.
        start.findViewById<View>(R.id.see_more)!!.performClick()
        val all = Robolectric.buildActivity(CalleRixAllStylesActivity::class.java, startedIntent(CalleRixAllStylesActivity::class.java)).setup().get()
        val tab = waitUntilNotNull {
            nextFrame()
            all.supportFragmentManager.fragments.filterIsInstance<CalleRixStyleCollectionListFragment>()
                .firstOrNull { it.styleAdapter.data.isNotEmpty() }
        }
        assertEquals(listOf("汉服仙子", "江南烟雨"), tab.styleAdapter.data.map { it.title })

        tapItem(tab.requireView().findViewById(R.id.recycler_view)!!, 1)
        // The tapped style reaches AddPhotoActivity as a Parcelable under this key.
        val style = startedIntent(AddPhotoActivity::class.java).getParcelableExtra<CalleRixCollectionBean>("calleRixCollectionBean")!!
        assertEquals(12L, style.id)
        assertEquals("江南烟雨", style.title)
    }

    @Test
    fun aMembersSavedPhoto_makesAnAlbum_thatMyPhotosLists_withItsPictures() {
        signIn("13900000302")
        // Membership is set locally before the page opens, so the make button starts the service
        // instead of the VIP centre.
        AppSettings.isMember = true
        val add = openAddPhoto()
        add.addSavedPhoto()

        add.findViewById<View>(R.id.start_make)!!.performClick()
        // Starting a service only records its intent here; that intent is taken and run by hand
        // below.
        val making = shadowOf(app).nextStartedService
        assertEquals(CalleRixMakeService::class.java.name, making.component?.className)
        val mine = Robolectric.buildActivity(MyCalleRixActivity::class.java, startedIntent(MyCalleRixActivity::class.java)).setup().get()
        assertTrue(add.isFinishing)

        // The first answer is "still making"; the next poll brings the album, kept in Room.
        Robolectric.buildService(CalleRixMakeService::class.java, making).create().startCommand(0, 1)
        waitUntil {
            // Three seconds a pass let the service's next poll come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            mine.getAdapter().data.isNotEmpty()
        }
        val album = mine.getAdapter().data.single()
        assertEquals("汉服仙子", album.title)
        assertTrue(album.image!!.endsWith("/media/photo_album_1.png"))
        // The in-progress style kept through CalleRixMMKVUtil is cleared once the album is stored.
        assertNull(CalleRixMMKVUtil.currentCalleRixCollectionBean)

        tapItem(mine.findViewById(R.id.recycler_view)!!, 0)
        val details = Robolectric.buildActivity(MyCalleRixDetailsActivity::class.java, startedIntent(MyCalleRixDetailsActivity::class.java)).setup().get()
        waitUntil { details.adapter.data.isNotEmpty() }
        // The details list the album's two pictures, compared by file name only.
        assertEquals(listOf("photo_album_1.png", "photo_album_2.png"), details.adapter.data.map { it.substringAfterLast('/') })
    }

    @Test
    fun aNonMember_isSentToTheVipCentre_andOnComingBackSeesTheRetentionPopup() {
        signIn("13900000303")
        val add = openAddPhoto()
        add.addSavedPhoto()

        add.findViewById<View>(R.id.start_make)!!.performClick()
        // The VIP centre is opened for a result, so its launch is read from the activity, not the
        // application.
        val vip = shadowOf(add).nextStartedActivityForResult
        assertEquals(VIPCenterActivity::class.java.name, vip.intent.component?.className)
        assertEquals("ai_photo", vip.intent.getStringExtra("orderFrom"))
        // No make service may start for a non-member.
        assertNull(shadowOf(app).nextStartedService)

        // Hands back RESULT_CANCELED with no data, as leaving the VIP centre without paying would.
        shadowOf(add).receiveResult(vip.intent, Activity.RESULT_CANCELED, null)
        waitUntilNotNull { nextFrame(); add.popup(CalleRixMemberOpenXPopup::class.java) }
    }

    @Test
    fun aPhotoWithoutAFace_isRefusedWithTheAnomalyPopup() {
        signIn("13900000304")
        AppSettings.isMember = true
        val add = openAddPhoto()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        add.findViewById<View>(R.id.single_face_image)!!.performClick()
        val popup = waitUntilNotNull { nextFrame(); add.popup(AddPhotoXPopup::class.java) }
        // start_gallery is the popup's album entry, answered just below through the result
        // listener.
        popup.findViewById<View>(R.id.start_gallery)!!.performClick()

        // The album gives a picture; the face detector finds no face in it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picture(), "image/jpeg")))
        waitUntilNotNull { nextFrame(); add.popup(PhotoAnomalyXPopup::class.java) }
        // INVISIBLE, not GONE: the replace button keeps its space while the slot stays empty.
        assertEquals(View.INVISIBLE, add.findViewById<View>(R.id.single_face_replace)!!.visibility)
    }
}
