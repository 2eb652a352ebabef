package com.elvivan.module.function.service

import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

/**
 * An abstract wallpaper service whose inner engine loops the preview video with a lazily created
 * TXVodPlayer. Surface creation configures the player on the new surface and starts playback when
 * the preview file exists. Visibility changes resume or pause it, and surface destruction stops
 * playback.
 */
abstract class TXVodPlayerWallPager : WallpaperService() {
    inner class TXVodPlayerEngine : WallpaperService.Engine() {

        private val player : TXVodPlayer by lazy {
            TXVodPlayer(this@TXVodPlayerWallPager)
        }

        /**
         * Only setup failures are logged; playback errors reported later by the player are not
         * handled here.
         */
        private fun startPlayback(player: TXVodPlayer, path: String) {
            try {
                with(player) {
                    setLoop(true)
                    setSurface(surfaceHolder.surface)
                    // Mute is the inverse of the sound setting, which is read only when playback
                    // starts.
                    setMute(!AppSettings.isWallPagerVoiceOn)
                    setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN)
                    startVodPlay(path)
                }
            } catch (e: Exception) {
                Log.e("TXVodPlayerWallPager", "Failed to start wallpaper playback", e)
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath)) {
                startPlayback(player, AppSettings.previewWallPagerVideoDesPath!!)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            // Unlike the other callbacks, this call is not wrapped in a try block.
            player.stopPlay(true)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                // Exceptions from resume or pause are swallowed without logging.
                when(visible) {
                    true -> player.resume()
                    false -> player.pause()
                }
            } catch (_: Exception) {
            }
        }
    }
}
