package settings

import com.meicam.sdk.NvsTimeline

/**
 * What a screen hears from the video fragment and the engine playing its timeline (the clip screen):
 * taps on the live window and the play button, engine state, position, stop and end, the timeline
 * connected, seeks. player.PlaybackCallback is its other name.
 */
interface AppSettings {
    fun onLiveWindowClick(): Boolean

    fun onPlayButtonClick(): Boolean

    fun onEngineStateChanged(state: Int)

    fun onPlayStopped(timeline: NvsTimeline)

    fun onPlayPosition(timeline: NvsTimeline, position: Long)

    fun onPlayEnd(timeline: NvsTimeline)

    fun onTimelineConnected()

    fun onSeekingTimelinePosition(timeline: NvsTimeline, position: Long)
}
