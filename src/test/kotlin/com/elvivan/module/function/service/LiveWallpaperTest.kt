/*
 * Checks that LiveWallpaperLauncher opens the system live-wallpaper chooser aimed at
 * FaceWallPagerService. It also checks that an OK result runs the callback and makes the previewed
 * video path the one in use.
 */
package com.elvivan.module.function.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import app.test.AppTest
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The live wallpaper: the system chooser on the app's wallpaper service, and what setting it keeps. */
class LiveWallpaperTest : AppTest() {

    /**
     * The launcher is a field, so it exists as soon as the activity is constructed, before setup
     * runs.
     */
    class Host : AppCompatActivity() {
        val launcher = StartActivityLauncher(this)
    }

    @Test
    fun theChooserOpensOnTheFaceWallpaper_andSettingItKeepsThePreviewedVideo() {
        AppSettings.previewWallPagerVideoDesPath = "/data/wall/preview.mp4"
        // The two paths differ, so the assertion can see the preview path copied over the old one.
        AppSettings.usingWallPagerVideoDesPath = "/data/wall/old.mp4"
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var applied = false

        LiveWallpaperLauncher.launchChooser(host.launcher) { applied = true }

        val chooser = shadowOf(host).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        assertEquals(ComponentName(app, FaceWallPagerService::class.java),
            chooser.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // Feeds RESULT_OK back to the chooser request; idle() then lets the launcher's result
        // callback run.
        shadowOf(host).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(true, applied)
        assertEquals("/data/wall/preview.mp4", AppSettings.usingWallPagerVideoDesPath)
    }
}
