package player

import com.meicam.sdk.NvsTimeline

/**
 * What the anime preview hears from its video fragment and the engine playing the timeline: the
 * window made, the timeline connected, the engine's state, the position as it plays, the end of the
 * play, seeks. settings.AppSettings is the clip screen's interface for the same events.
 */
interface PlaybackCallback {
    fun onSurfaceReady()

    fun onTimelineReady(timeline: NvsTimeline)

    fun onPlayStateChanged(state: Int)

    /** The timeline was played to its end. */
    fun onPlayStarted(timeline: NvsTimeline)

    fun onPlayPositionChanged(timeline: NvsTimeline, position: Long)

    fun onSeekingTimelinePosition(timeline: NvsTimeline, position: Long)
}
