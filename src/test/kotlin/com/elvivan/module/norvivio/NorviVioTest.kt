/*
 * Runs the hair-style screens under Robolectric: each test navigates an ARouter route, takes the
 * resulting intent from the application's started activities and builds the activity from it by
 * hand. Helpers write JPEG pictures into the cache dir, answer the album by calling
 * PictureSelector's result listener, and read pixels back from the editor's image view. The tests
 * check the editor's intent and drawn pixels for a frontal face, a toast and no editor for a
 * turned one, a member switching style and colour, the comparison's delete and returned list, and
 * the manage button's click window.
 */
package com.elvivan.module.norvivio

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.norvivio.activity.HairStyleComparisonActivity
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.dialog.StartNorviVioXPopup
import com.elvivan.module.norvivio.fragment.HairColorSelectorFragment
import com.elvivan.module.norvivio.fragment.HairStyleSelectorListFragment
import com.lxj.xpopup.core.BasePopupView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/**
 * Hair styles through the app's own wiring against the backend replacement: a picture from the album
 * with its face's key points, the editor laying styles and colours over it, and the comparison.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NorviVioTest : AppTest() {

    /**
     * Advances 20 ms of main-looper time; callers repeat it inside wait loops so RecyclerView
     * layout and posted work move on.
     */
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Pops launches until one targets the class; launches of other classes popped on the way are
     * gone for later calls.
     */
    private fun startedIntent(of: Class<*>): Intent =
        waitUntilNotNull { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == of.name } }

    private fun tapItem(list: RecyclerView, position: Int, id: Int? = null) {
        // findViewHolderForAdapterPosition is null until the row is laid out, so frames run until
        // it exists.
        waitUntil { nextFrame(); list.findViewHolderForAdapterPosition(position) != null }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) item else item.findViewById(id)!!).performClick()
    }

    /** A 300 px picture as the album gives it: one colour (a frontal face), or a bright and a dark half (a turned one). */
    private fun picture(name: String, turned: Boolean = false): String {
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(230, 190, 160)) }
        // With turned, columns 150 to 299 of every row are repainted dark, so the right half
        // differs sharply from the left.
        if (turned) (150 until 300).forEach { x -> (0 until 300).forEach { y -> bitmap.setPixel(x, y, Color.rgb(40, 30, 25)) } }
        val file = File(app.cacheDir, "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    /** The start page; a tap on the style (or on "original") and the album give it the picture. */
    private fun pickFromStartPage(picture: String, style: Int?): NorviVioStartActivity {
        ARouter.getInstance().build("/norvivio/NorviVioStartActivity").navigation()
        val start = Robolectric.buildActivity(NorviVioStartActivity::class.java, startedIntent(NorviVioStartActivity::class.java)).setup().get()
        waitUntil { start.norviVioStartAdapter.data.size == 3 }
        if (style == null) start.findViewById<View>(R.id.start_change)!!.performClick() else tapItem(start.findViewById(R.id.hair_style_list)!!, style)
        val decor = start.window.decorView as ViewGroup
        // single throws unless exactly one StartNorviVioXPopup among the decor's direct children
        // is showing.
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.single { it is StartNorviVioXPopup && it.isShow } as BasePopupView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        popup.findViewById<View>(R.id.choice_album)!!.performClick()
        // Plays PictureSelector's part by calling its result listener with one LocalMedia for the
        // file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(picture, "image/jpeg")))
        return start
    }

    /**
     * The cast holds only while the editor shows a BitmapDrawable.
     */
    private fun NorviVioEditActivity.shownPixel(x: Int, y: Int): Int =
        (findViewById<ImageView>(R.id.edit_image)!!.drawable as BitmapDrawable).bitmap.getPixel(x, y)

    /** The editor of a picture with the original style, opened by its route as the start page does. */
    private fun openEditor(): NorviVioEditActivity {
        // The editor gets this bean and the key points as Serializable extras, under the same keys
        // the first test reads from the start page's launch.
        val original = HairStyleBean(-1, "原发型", R.mipmap.ic_original_hair_style, isLocalImage = true, hairStyleType = 1,
            userPictureDesPath = picture("face"))
        val face = FaceKeyPointsBean(90f, 180f, 210f, 180f, 150f, 90f)
        ARouter.getInstance().build("/norvivio/NorviVioEditActivity")
            .withSerializable("hairStyleBean", original).withSerializable("faceKeyPointsBean", face).navigation()
        return Robolectric.buildActivity(NorviVioEditActivity::class.java, startedIntent(NorviVioEditActivity::class.java)).setup().get()
    }

    @Test
    fun aFrontalPhoto_opensTheEditor_withTheChosenStylesHairOverTheFace() {
        // Each test signs in with its own mobile number, so one user's backend state stays apart
        // from another's.
        signIn("13900001701")
        pickFromStartPage(picture("frontal"), style = 0)

        val intent = startedIntent(NorviVioEditActivity::class.java)
        val style = intent.getSerializableExtra("hairStyleBean") as HairStyleBean
        assertEquals(101L, style.id)
        assertTrue(File(style.hairMaterialDesPath!!).isFile)
        assertEquals(0f, (intent.getSerializableExtra("faceKeyPointsBean") as FaceKeyPointsBean).yaw)

        // The material (a 100x50 cap over the reference face) is scaled to the face and sits on its forehead.
        val edit = Robolectric.buildActivity(NorviVioEditActivity::class.java, intent).setup().get()
        // Point (150, 90) lies on the forehead: it must show the material's colour, not the skin
        // fill.
        assertEquals(Color.rgb(0x3B, 0x2A, 0x20), edit.shownPixel(150, 90))
        // At y 250 the skin remains: the fill's red is 230, above the 200 bound.
        assertTrue(Color.red(edit.shownPixel(150, 250)) > 200)
    }

    @Test
    fun aTurnedFace_isRefused() {
        signIn("13900001702")
        // The dark right half is what must make the face read as turned; a null style takes the
        // change button's path.
        pickFromStartPage(picture("turned", turned = true), style = null)

        waitUntil { ShadowToast.getTextOfLatestToast() == "请上传人脸正面照" }
        // generateSequence stops at the first null, so this drains every launch left, and none of
        // them may be the editor.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(NorviVioEditActivity::class.java.name !in started)
    }

    @Test
    fun aMemberApplyingAStyleAndAColour_getsTheirMaterialOnThePicture() {
        val mobile = "13900001703"
        signIn(mobile)
        // isMember is added to the user's info that the backend keeps, so in this test membership
        // comes from the server.
        backend.state.userByMobile(mobile).info.addProperty("isMember", 1)
        val edit = openEditor()

        val styles = waitUntilNotNull {
            nextFrame()
            // The style list sits in the child fragment managers of the editor's fragments; the
            // one holding three styles is taken.
            edit.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HairStyleSelectorListFragment>().firstOrNull { it.getHairStyleSelectorAdapter().data.size == 3 }
        }
        assertEquals(listOf("原发型", "齐肩发", "短发"), styles.getHairStyleSelectorAdapter().data.map { it.name })
        tapItem(styles.requireView().findViewById(R.id.recycler_view)!!, 1)
        waitUntil { edit.mHairStyleBean.id == 101L }
        assertEquals(Color.rgb(0x3B, 0x2A, 0x20), edit.shownPixel(150, 90))

        edit.findViewById<View>(R.id.hair_color_tab)!!.performClick()
        val colors = edit.supportFragmentManager.fragments.filterIsInstance<HairColorSelectorFragment>().single()
        waitUntil { colors.mHairColorSelectorAdapter.data.size == 3 }
        assertEquals(listOf("原发色", "栗棕", "金色"), colors.mHairColorSelectorAdapter.data.map { it.name })
        tapItem(colors.requireView().findViewById(R.id.recycler_view)!!, 1)
        waitUntil { edit.mHairStyleBean.id == 1011L }
        assertEquals(Color.rgb(0x8B, 0x45, 0x13), edit.shownPixel(150, 90))
    }

    @Test
    fun comparingListsTheTriedStyles_andDeleteRemovesOne() {
        val tried = arrayListOf("原发型", "齐肩发", "短发").mapIndexed { i, name ->
            HairStyleBean(i.toLong(), name, userPictureDesPath = picture("try$i"))
        }
        ARouter.getInstance().build("/norvivio/HairStyleComparisonActivity")
            .withSerializable("hairStyleBeanList", ArrayList(tried)).navigation()
        val comparison = Robolectric.buildActivity(HairStyleComparisonActivity::class.java, startedIntent(HairStyleComparisonActivity::class.java)).setup().get()
        assertEquals(listOf("原发型", "齐肩发", "短发"), comparison.mHairStyleComparisonAdapter.data.map { it.name })

        // The first tap on manage shows each row's delete_icon, which tapItem then taps in row 1.
        comparison.findViewById<View>(R.id.manage_image)!!.performClick()
        tapItem(comparison.findViewById(R.id.recycler_view)!!, 1, R.id.delete_icon)
        assertEquals(listOf("原发型", "短发"), comparison.mHairStyleComparisonAdapter.data.map { it.name })

        comparison.onBackPressed()
        // Back ends the comparison with RESULT_OK and the kept list, so the caller sees the
        // deletion.
        assertEquals(Activity.RESULT_OK, shadowOf(comparison).resultCode)
        @Suppress("UNCHECKED_CAST")
        val kept = shadowOf(comparison).resultIntent.getSerializableExtra("hairStyleBeanList") as List<HairStyleBean>
        assertEquals(listOf("原发型", "短发"), kept.map { it.name })
    }

    @Test
    fun aDoubleTapOnManageCountsOnce_aTapAfterTheClickWindowGoesThrough() {
        ARouter.getInstance().build("/norvivio/HairStyleComparisonActivity")
            .withSerializable("hairStyleBeanList", arrayListOf(HairStyleBean(0, "原发型", userPictureDesPath = picture("try")))).navigation()
        val comparison = Robolectric.buildActivity(HairStyleComparisonActivity::class.java, startedIntent(HairStyleComparisonActivity::class.java)).setup().get()
        val manage = comparison.findViewById<TextView>(R.id.manage_image)!!
        manage.performClick()
        // The second tap lands inside the click window and is dropped, so the text stays at the
        // first toggle's value.
        manage.performClick()
        assertEquals("确认", manage.text)
        // Moving the clock one second on leaves the window, so the third tap toggles back.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        manage.performClick()
        assertEquals("管理", manage.text)
    }
}
