/*
 * Owns one TXVodPlayer, registers itself as its listener when created, and passes setup and
 * playback calls straight through to it. Each play event and network status the player reports is
 * forwarded unchanged to the single PlayerCallback, if one is set.
 */
package com.elvivan.module.common.widget

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 腾讯点播播放器的封装：VideoView 通过它播放，播放事件转给 PlayerCallback
 */
class VodPlayerListener(context: Context) : ITXVodPlayListener {

    interface PlayerCallback {
        fun onNetStatus(bundle: Bundle?)

        fun onPlayStateChanged(state: Int)
    }

    /**
     * Listening starts here, so events that arrive before setPlayerCallback are dropped.
     */
    private val vodPlayer = TXVodPlayer(context).apply { setVodListener(this@VodPlayerListener) }

    private var playerCallback: PlayerCallback? = null

    fun setPlayerView(playerView: TXCloudVideoView) {
        vodPlayer.setPlayerView(playerView)
    }

    fun setPlayerCallback(callback: PlayerCallback?) {
        playerCallback = callback
    }

    fun setMute(mute: Boolean) {
        vodPlayer.setMute(mute)
    }

    fun setLoop(loop: Boolean) {
        vodPlayer.setLoop(loop)
    }

    /**
     * true fills the view (cropping), false fits the video inside it.
     */
    fun setRenderMode(fullFill: Boolean) {
        vodPlayer.setRenderMode(
            if (fullFill) TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN else TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION
        )
    }

    fun getVodPlayer(): TXVodPlayer = vodPlayer

    fun getDuration(): Float = vodPlayer.duration

    /**
     * Without autoPlay the video is loaded and waits for resume().
     */
    fun startPlay(url: String?, autoPlay: Boolean) {
        // A null or empty url returns before touching the player, so whatever is playing keeps
        // playing and the auto-play flag stays as it was.
        if (url.isNullOrEmpty()) return
        vodPlayer.setAutoPlay(autoPlay)
        vodPlayer.startVodPlay(url)
    }

    fun pause() {
        vodPlayer.pause()
    }

    fun resume() {
        vodPlayer.resume()
    }

    fun stop() {
        vodPlayer.stopPlay(true)
    }

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        // The event's integer code is passed on as the state; the event's Bundle is not forwarded.
        playerCallback?.onPlayStateChanged(event)
    }

    override fun onNetStatus(player: TXVodPlayer, status: Bundle) {
        playerCallback?.onNetStatus(status)
    }
}
