/*
 * Retries wallpaper video playback when the player reports one specific error code. Any other code
 * is ignored and playback is left as it is.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.widget.VideoView
import kotlin.jvm.internal.Lambda

class VideoErrorRetryCallback(private val videoView: VideoView, private val activity: ReloadingVideoSaveSuccessActivity) :
    Lambda<Unit>(1), (Int) -> Unit {
    fun onPlayerError(error: Int) {
        // Code 2006: release the player and restart playback
        if (error == 2006) {
            // The old player is released before startPlayWallPagerVideo runs, so playback restarts
            // on a released view.
            videoView.release()
            activity.startPlayWallPagerVideo()
        }
    }

    override fun invoke(error: Int) {
        onPlayerError(error)
    }
}
