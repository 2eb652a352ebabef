package com.elvivan.module.common.util

import android.provider.Settings
import com.blankj.utilcode.util.Utils

/**
 * Sets a downloaded video as the app's call show (the screen shown over an incoming call).
 */
object CallShowManager {

    /**
     * The call show can be set directly once the app may draw over other apps, as its call screen
     * does; otherwise the screens show the guide to that switch.
     */
    @JvmStatic
    fun isAvailable(): Boolean = Settings.canDrawOverlays(Utils.getApp())

    /**
     * Stores the video of videoId, downloaded to FaceFileUtils.getVideoDesPath, as the call show;
     * videoUrl is where it was downloaded from.
     */
    @JvmStatic
    fun setCallShow(videoUrl: String?, cover: String?, videoId: Long) {
        AppSettings.usingCallShowVideoDesPath = FaceFileUtils.getVideoDesPath(videoId)
        AppSettings.usingCallShowVideoCover = cover
        AppSettings.usingCallShowVideoId = videoId
    }
}
