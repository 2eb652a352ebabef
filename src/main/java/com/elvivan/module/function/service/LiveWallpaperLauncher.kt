package com.elvivan.module.function.service

import android.app.Activity.RESULT_OK
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.AppSettings

object LiveWallpaperLauncher {

    fun launchChooser(startActivityLauncher: StartActivityLauncher, callback: (() -> Unit)? = null) {
        val context = startActivityLauncher.context.applicationContext
        // Opens the system chooser with FaceWallPagerService preselected.
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        // (joins with FaceWallPagerService, the live-wallpaper service)
        // intent.putExtra(
        //     WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
        //     ComponentName(context, FaceWallPagerService::class.java)
        // )
        // The callback runs only on RESULT_OK; cancelling leaves the in-use path unchanged.
        startActivityLauncher.launch(
            intent = intent
        ) { result, _ ->
            // Once the wallpaper is applied, the previewed video becomes the one in use.
            if (result == RESULT_OK) {
                AppSettings.usingWallPagerVideoDesPath = AppSettings.previewWallPagerVideoDesPath
                callback?.invoke()
            }
        }
    }
}
