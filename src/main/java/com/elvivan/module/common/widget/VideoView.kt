/*
 * A frame layout that holds a video surface and a thumbnail image. It passes playback commands to
 * a VodPlayerListener wrapper, which must be attached with setTXVodPlayer before anything plays.
 * play registers this view as the wrapper's callback, so state changes come back through
 * onPlayStateChanged, which informs the optional listener and fades or restores the thumbnail.
 * release stops the wrapper, detaches the callback, destroys and hides the surface, and drops both
 * the wrapper and the listener, so later calls do nothing until a new wrapper is set.
 */
package com.elvivan.module.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.elvivan.module.common.databinding.BaseVideoViewBinding
import com.tencent.rtmp.TXVodPlayer
import app.ext.ImageLoader

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    VodPlayerListener.PlayerCallback {

    /**
     * Null before setTXVodPlayer and after release; every control method uses a safe call, so
     * calls made in those states are ignored and getDuration returns 0.
     */
    private var playerWrapper: VodPlayerListener? = null

    private var playStateListener: ((Int) -> Unit)? = null

    private val binding: BaseVideoViewBinding =
        BaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTXVodPlayer(txVodPlayerWrapper: VodPlayerListener) {
        playerWrapper = txVodPlayerWrapper
        playerWrapper?.setPlayerView(binding.videoPlayer)
    }

    fun setThumb(thumb: Any?) {
        ImageLoader.load(binding.thumbImage, thumb)
    }

    fun setMute(mute: Boolean) {
        playerWrapper?.setMute(mute)
    }

    fun setRenderMode(enabled: Boolean) {
        playerWrapper?.setRenderMode(enabled)
    }

    fun setLoop(loop: Boolean) {
        playerWrapper?.setLoop(loop)
    }

    fun getVodPlayer(): TXVodPlayer? = playerWrapper?.getVodPlayer()

    fun getTXVodPlayerWrapper(): VodPlayerListener? = playerWrapper

    fun getDuration(): Float = playerWrapper?.getDuration() ?: 0f

    fun setPlayStateChangedListener(listener: ((Int) -> Unit)? = null) {
        playStateListener = listener
    }

    fun play(url: String?, autoPlay: Boolean = true) {
        playerWrapper?.run {
            // The callback is set again on each play because release clears it; without it, state
            // changes would not reach this view and the thumbnail would never fade.
            setPlayerCallback(this@VideoView)
            startPlay(url, autoPlay)
        }
    }

    /** play under the name the custom face swap's preview calls it. */
    fun startPlay(url: String?) = play(url)

    fun pause() {
        playerWrapper?.pause()
    }

    fun resume() {
        playerWrapper?.resume()
    }

    fun release() {
        playerWrapper?.run {
            stop()
            setPlayerCallback(null)
        }
        binding.videoPlayer.run {
            // Only the surface is hidden here; the thumbnail keeps whatever visibility and alpha
            // the last state event left it with.
            onDestroy()
            visibility = View.GONE
        }
        playStateListener = null
        playerWrapper = null
    }

    /** release under the name the custom face swap's preview calls it. */
    fun releasePlayer() = release()

    override fun onNetStatus(bundle: Bundle?) {
    }

    override fun onPlayStateChanged(state: Int) {
        // The listener receives every state, including those the when below ignores.
        playStateListener?.invoke(state)
        // Event 2004 fades the thumbnail out; 2006, 2009 and 2013 show it again.
        when (state) {
            2004 -> {
                binding.thumbImage.animate()
                    .alpha(0f)
                    .setDuration(800)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The thumbnail is hidden only once the 800 ms fade finishes.
                            binding.thumbImage.visibility = View.GONE
                        }
                    })
            }
            2006 -> {
                binding.thumbImage.apply {
                    // The listener is removed before cancel because a cancelled fade still reports
                    // an end, which would set GONE right after this branch shows the thumbnail.
                    animate().setListener(null).cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
            2009 -> {
                binding.thumbImage.apply {
                    animate().setListener(null).cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
            2013 -> {
                binding.thumbImage.apply {
                    animate().setListener(null).cancel()
                    visibility = View.VISIBLE
                    alpha = 1f
                }
            }
            else -> {
            }
        }
    }
}
