/*
 * An abstract wallpaper service whose inner engine plays a looping video through a single
 * ExoPlayer per engine. When a surface is created, the engine prepares the preview video on it.
 * When it becomes visible outside preview mode, it first swaps to the in-use video if that
 * differs, then plays; becoming hidden pauses it. Losing the surface stops playback and detaches
 * the holder, and destroying the engine releases the player. Setup, stop, release and visibility
 * handling catch exceptions and print them.
 */
package com.elvivan.module.function.service

import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.elvivan.module.common.util.AppSettings
import java.io.File

abstract class ExoPlayerWallPager : WallpaperService() {
    inner class ExoPlayerEngine : WallpaperService.Engine() {
        /**
         * Built on first access with the service as context, then shared by every callback of this
         * engine.
         */
        private val player : ExoPlayer by lazy {
            ExoPlayer.Builder(this@ExoPlayerWallPager).build()
        }

        private fun setupPlayer(player: ExoPlayer, uri: Uri) {
            try {
                // Stopping first means an item that is already playing is halted before the new
                // source is attached.
                if (player.isPlaying) {
                    player.stop()
                }
                player.run {
                    repeatMode = com.google.android.exoplayer2.Player.REPEAT_MODE_ONE
                    setVideoSurfaceHolder(surfaceHolder)
                    // The sound setting is read only here, so changing it takes effect at the next
                    // setup.
                    volume = if (AppSettings.isWallPagerVoiceOn) 1f else 0f
                    setVideoScalingMode(2)
                    setMediaItem(MediaItem.fromUri(uri))
                    // Only prepares; playback itself starts from onVisibilityChanged.
                    prepare()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reloads only when the wallpaper in use differs from the playing item.
        private fun loadVideo(player: ExoPlayer) {
            try {
                if (!FileUtils.isFileExists(AppSettings.usingWallPagerVideoDesPath)) return
                // With no item set yet, the in-use video is loaded; otherwise the item set by
                // onSurfaceCreated is swapped.
                val currentUriPlay = player.currentMediaItem?.localConfiguration
                val desUri = UriUtils.file2Uri(File(AppSettings.usingWallPagerVideoDesPath!!))
                // The swap is decided by comparing URIs. If the preview and in-use paths name the
                // same file, both URIs match and the prepared item is kept.
                if (currentUriPlay?.uri != desUri) {
                    setupPlayer(player, desUri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
           // The preview path is loaded even for a home-screen engine; loadVideo replaces it on
           // the first visible call when the in-use path differs.
           if (FileUtils.isFileExists(AppSettings.previewWallPagerVideoDesPath)) {
                setupPlayer(player, UriUtils.file2Uri(File(AppSettings.previewWallPagerVideoDesPath!!)))
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            try {
                if (player.isPlaying) {
                    player.stop()
                }
                // The player is kept but detached from the dead surface, so a later
                // onSurfaceCreated can attach a new one.
                player.clearVideoSurfaceHolder(holder)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            try {
                player.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            try {
                if (visible) {
                    // Preview engines keep the preview video set at surface creation.
                    if (!isPreview()) {
                        loadVideo(player)
                    }
                    player.play()
                } else {
                    player.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
