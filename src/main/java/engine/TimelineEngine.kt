package engine

import com.meicam.sdk.NvsClip
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import java.util.Hashtable
import kotlin.math.roundToInt

/**
 * The Meishe engine's one current timeline (the anime clip and making): play, seek and compile it,
 * with the position and length conversions of its thumbnail strip. timeline.TimelineEngine and
 * editor.TimelineEngine are its other names.
 */
class TimelineEngine private constructor() {

    /** The engine (getContext to the anime preview). */
    val context: NvsStreamingContext
        get() = NvsStreamingContext.getInstance()

    private var timeline: NvsTimeline? = null

    fun setTimeline(timeline: NvsTimeline?) {
        this.timeline = timeline
    }

    fun getTimeline(): NvsTimeline? = timeline

    /** The file's length in microseconds (0 when the engine can't read it). */
    fun getVideoDuration(path: String?): Long = context.getAVFileInfo(path)?.duration ?: 0L

    fun isPlaying(): Boolean = context.streamingEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK

    fun getCurrentPosition(): Long = context.getTimelineCurrentPosition(timeline)

    fun seekTimeline(position: Long) {
        context.seekTimeline(timeline, position, LIVE_WINDOW_SIZE, 0)
    }

    /** Plays from start to end (microseconds). */
    fun playVideo(start: Long, end: Long) {
        context.playbackTimeline(timeline, start, end, LIVE_WINDOW_SIZE, true, 0)
    }

    /** Plays from the current position to end. */
    fun playUntil(end: Long) = playVideo(getCurrentPosition(), end)

    fun stop() = context.stop()

    fun lengthToDuration(length: Int, pixelPerMicrosecond: Double): Long =
        if (pixelPerMicrosecond > 0) (length / pixelPerMicrosecond).toLong() else 0L

    fun durationToLength(duration: Long, pixelPerMicrosecond: Double): Int = (duration * pixelPerMicrosecond).roundToInt()

    /** Compiles the whole timeline to path at the given video height, with the compile configurations. */
    fun compileTimeline(
        path: String,
        height: Int,
        configurations: Hashtable<String, Any>,
        callback: NvsStreamingContext.CompileCallback,
        callback2: NvsStreamingContext.CompileCallback2
    ) {
        val timeline = timeline ?: return callback.onCompileFailed(null)
        context.setCompileConfigurations(configurations)
        context.setCustomCompileVideoHeight(height)
        context.setCompileCallback(callback)
        context.setCompileCallback2(callback2)
        if (!context.compileTimeline(timeline, 0, timeline.duration, path, CUSTOM_HEIGHT, HIGH_BITRATE, 0)) {
            callback.onCompileFailed(timeline)
        }
    }

    /** compileTimeline under the name the making service calls it. */
    fun compile(
        path: String,
        height: Int,
        configurations: Hashtable<String, Any>,
        callback: NvsStreamingContext.CompileCallback,
        callback2: NvsStreamingContext.CompileCallback2
    ) = compileTimeline(path, height, configurations, callback, callback2)

    /** Drops the compile callbacks once a compile is done. */
    fun finishCompile() {
        context.setCompileCallback(null)
        context.setCompileCallback2(null)
    }

    /** Stops the engine and forgets the timeline. */
    fun release() {
        stop()
        finishCompile()
        timeline = null
    }

    /** The names the anime preview calls: the timeline, its length and a file's, seek, play, pause. */
    fun getCurrentTimeline(): NvsTimeline? = timeline

    fun getDuration(): Long = timeline?.duration ?: 0L

    fun getDuration(path: String?): Long = getVideoDuration(path)

    fun seekTo(position: Long) = seekTimeline(position)

    /** Plays from the current position to the end. */
    fun play() = playUntil(getDuration())

    /** Stops where it is; play goes on from there. */
    fun pause() = stop()

    /** The installed template's timeline with each footage's file (null when the engine can't make it). */
    fun createTimeline(context: NvsStreamingContext, templateId: String?, footages: List<NvsStreamingContext.templateFootageInfo>): NvsTimeline? =
        context.createTimeline(templateId, footages)

    /**
     * The clip of a template's timeline at a track (trackType 0: video) and in point, which the
     * template timeline holds already; null when there is none.
     */
    fun addClip(timeline: NvsTimeline, trackType: Int, inPoint: Long, outPoint: Long, trackIndex: Int): NvsClip? {
        if (trackType != 0 || trackIndex >= timeline.videoTrackCount()) return null
        val track = timeline.getVideoTrackByIndex(trackIndex)
        return (0 until track.clipCount).map { track.getClipByIndex(it) }.firstOrNull { inPoint >= it.inPoint && inPoint < it.outPoint }
    }

    companion object {
        /** The engine's size mode (the live window's size), compile grades (custom height, high bitrate). */
        private const val LIVE_WINDOW_SIZE = 1
        private const val CUSTOM_HEIGHT = 256
        private const val HIGH_BITRATE = 2

        private val instance = TimelineEngine()

        @JvmStatic
        fun getInstance(): TimelineEngine = instance

        /** getInstance under the name the anime records call it. */
        @JvmStatic
        fun instance(): TimelineEngine = instance
    }
}
