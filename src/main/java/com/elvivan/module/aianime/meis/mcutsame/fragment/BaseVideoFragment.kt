/*
 * Connects the engine's current timeline to a live window with a centred play icon, and acts as
 * the streaming context's listener while its view exists. onViewCreated registers it for playback,
 * seeking and engine-state callbacks and connects the timeline. onDestroyView stops the engine and
 * clears those registrations. Each engine event is passed to two optional receivers set by the
 * screen: engineCallback (an AppSettings) and callback (a PlaybackCallback). Taps on the window
 * and the icon go to engineCallback only. Construct it with newInstance, because onCreateView
 * requires the play-icon argument.
 */
package com.elvivan.module.aianime.meis.mcutsame.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.meicam.sdk.NvsLiveWindowExt
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import engine.TimelineEngine
import player.PlaybackCallback
import settings.AppSettings

/**
 * The live window of the engine's current timeline with a play button: connects the timeline when
 * its view is made, hands the engine's callbacks and the taps to the screen's callback (the clip
 * screen's engine callback, or the preview's playback callback).
 */
class BaseVideoFragment : Fragment(), NvsStreamingContext.PlaybackCallback, NvsStreamingContext.PlaybackCallback2,
    NvsStreamingContext.SeekingCallback, NvsStreamingContext.StreamingEngineCallback {

    /**
     * This is typed AppSettings as it stands; it receives the taps and the engine events.
     */
    private var engineCallback: AppSettings? = null
    private var playIcon: ImageView? = null

    fun setEngineCallback(callback: AppSettings?) {
        engineCallback = callback
    }

    private var callback: PlaybackCallback? = null

    fun setCallback(callback: PlaybackCallback?) {
        this.callback = callback
    }

    /** The play button shows while the window may be played from it. */
    fun setPlayable(playable: Boolean) = setPlayIconVisible(playable)

    fun stopPlayback() = setPlayIconVisible(false)

    /**
     * playIcon exists only between onCreateView and the end of the view, so calling this before
     * the view is made has no effect.
     */
    fun setPlayIconVisible(visible: Boolean) {
        playIcon?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val liveWindow = NvsLiveWindowExt(context).apply { setOnClickListener { engineCallback?.onLiveWindowClick() } }
        playIcon = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_media_play)
            // requireArguments throws if the fragment was not created through newInstance or given
            // arguments some other way.
            visibility = if (requireArguments().getBoolean(PLAY_ICON)) View.VISIBLE else View.GONE
            setOnClickListener { engineCallback?.onPlayButtonClick() }
        }
        return FrameLayout(context).apply {
            addView(liveWindow, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(playIcon, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onSurfaceReady runs before the callbacks are registered and before the timeline is
        // connected.
        callback?.onSurfaceReady()
        val streamingContext = NvsStreamingContext.getInstance()
        // The streaming context is a singleton, so registering here replaces whichever listener
        // was set before, such as another preview's.
        streamingContext.setPlaybackCallback(this)
        streamingContext.setPlaybackCallback2(this)
        streamingContext.setSeekingCallback(this)
        streamingContext.setStreamingEngineCallback(this)
        // Child 0 is the live window because onCreateView adds it before the play icon. The ready
        // callbacks fire only when the connection succeeds.
        if (streamingContext.connectTimelineWithLiveWindowExt(TimelineEngine.getInstance().getTimeline(), (view as ViewGroup).getChildAt(0) as NvsLiveWindowExt)) {
            engineCallback?.onTimelineConnected()
            callback?.onTimelineReady(TimelineEngine.getInstance().getTimeline()!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the engine first, then detaches this fragment from all four callbacks so the
        // shared context stops calling into a fragment with no view.
        TimelineEngine.getInstance().stop()
        val streamingContext = NvsStreamingContext.getInstance()
        streamingContext.setPlaybackCallback(null)
        streamingContext.setPlaybackCallback2(null)
        streamingContext.setSeekingCallback(null)
        streamingContext.setStreamingEngineCallback(null)
    }

    override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline) {}

    override fun onPlaybackStopped(timeline: NvsTimeline) {
        engineCallback?.onPlayStopped(timeline)
    }

    override fun onPlaybackEOF(timeline: NvsTimeline) {
        engineCallback?.onPlayEnd(timeline)
        callback?.onPlayStarted(timeline)
    }

    /**
     * Positions during playback and during seeking are forwarded to both receivers under separate
     * methods, so a receiver can tell the two apart.
     */
    override fun onPlaybackTimelinePosition(timeline: NvsTimeline, position: Long) {
        engineCallback?.onPlayPosition(timeline, position)
        callback?.onPlayPositionChanged(timeline, position)
    }

    override fun onSeekingTimelinePosition(timeline: NvsTimeline, position: Long) {
        engineCallback?.onSeekingTimelinePosition(timeline, position)
        callback?.onSeekingTimelinePosition(timeline, position)
    }

    /**
     * The engine's state code is passed on to both receivers unchanged.
     */
    override fun onStreamingEngineStateChanged(state: Int) {
        engineCallback?.onEngineStateChanged(state)
        callback?.onPlayStateChanged(state)
    }

    override fun onFirstVideoFramePresented(timeline: NvsTimeline) {}

    companion object {
        private const val PLAY_ICON = "play_icon"

        /** playIcon: whether the play button shows at first. */
        @JvmStatic
        fun newInstance(playIcon: Boolean): BaseVideoFragment =
            BaseVideoFragment().apply { arguments = bundleOf(PLAY_ICON to playIcon) }
    }
}
