package com.elvivan.module.common.util

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.test.AppTest
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The picker over the served PictureSelector: the gallery opens the library's screen. */
class PictureSelectorUtilTest : AppTest() {

    @Test
    fun theGallery_opensPictureSelectorsScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // PictureSelector drops a launch within 0.8 s of the clock's start as a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        PictureSelectorUtil.startGallery(host) {}
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
