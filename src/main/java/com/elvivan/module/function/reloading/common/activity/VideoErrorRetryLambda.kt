/*
 * Retries call-show video playback when the player reports one specific error code. Every other
 * code passes through with no action.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.widget.VideoView
import kotlin.jvm.internal.Lambda

class VideoErrorRetryLambda(private val videoView: VideoView, private val activity: ReloadingVideoSaveSuccessActivity) :
    Lambda<Unit>(1), (Int) -> Unit {
    fun onPlayerError(error: Int) {
        // Code 2006: release the player and restart playback
        if (error == 2006) {
            // The view is released before startPlayCallShowVideo runs, so the restart begins from
            // a released player.
            videoView.release()
            activity.startPlayCallShowVideo()
        }
    }

    override fun invoke(error: Int) {
        onPlayerError(error)
    }
}
