/*
 * An abstract wallpaper service whose inner engine loops the preview video with a MediaPlayer.
 * Each surface creation discards any previous player, builds a new one on the new surface and
 * prepares it asynchronously. The prepared flag gates visibility changes until onPrepared fires;
 * onPrepared then starts playback if the wallpaper is already visible. Surface destruction stops
 * and releases the player, so the next surface gets a fresh one.
 */
package com.elvivan.module.function.service

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings

abstract class MediaPlayerWallPager : WallpaperService() {
    inner class MediaPlayerEngine : WallpaperService.Engine(),
        MediaPlayer.OnPreparedListener {

        /**
         * Null before the first surface, after surface destruction, or when the preview file is
         * missing.
         */
        private var mediaPlayer: MediaPlayer? = null

        /**
         * MediaPlayer rejects start and pause before preparation, so visibility changes are
         * ignored until this becomes true.
         */
        private var prepared: Boolean = false

        /**
         * Nulling the field makes later release calls and visibility handling no-ops.
         */
        private fun release() {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
                mediaPlayer = null
            }
        }

        private fun startVideo() {
            if (!FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath)) {
                return
            }
            // Any earlier player is freed first, so at most one player exists per engine.
            release()
            val player = MediaPlayer()
            prepared = false
            player.setOnPreparedListener(this)
            player.setDataSource(AppSettings.previewWallPagerVideoDesPath)
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            player.setSurface(surfaceHolder.surface)
            val volume = if (AppSettings.isWallPagerVoiceOn) 1f else 0f
            player.setVolume(volume, volume)
            player.isLooping = true
            // Preparation completes later in onPrepared, not during this call.
            player.prepareAsync()
            mediaPlayer = player
        }

        override fun onPrepared(player: MediaPlayer?) {
            prepared = true
            // Starts only while the wallpaper is visible; otherwise the next visibility change starts it.
            if (isVisible) {
                mediaPlayer?.start()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            startVideo()
        }

        /**
         * Releasing here frees decoder resources while no surface is available.
         */
        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            release()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (!prepared) return
            mediaPlayer?.let {
                if (visible) {
                    it.start()
                } else {
                    it.pause()
                }
            }
        }
    }
}
