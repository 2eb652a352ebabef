package nvs

import com.elvivan.module.aianime.meis.engine.bean.TrackInfo
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import preview.TimelineHelper

/**
 * The timeline helper of the anime clip and making: a file's video size, a timeline of a size (25
 * fps, 44.1 kHz stereo), and video tracks laid on it. timeline.TimelineUtil and nvs.TimelineFactory and
 * template.VideoTemplateUtils are its other names.
 */
object TimelineUtil {

    @JvmStatic
    fun getVideoResolution(path: String?): NvsVideoResolution = TimelineHelper.getInstance().getVideoResolution(path)

    /** getVideoResolution under the name the anime preview calls it (template.VideoTemplateUtils). */
    @JvmStatic
    fun getResolution(path: String?): NvsVideoResolution = getVideoResolution(path)

    @JvmStatic
    fun createTimeline(resolution: NvsVideoResolution): NvsTimeline {
        if (resolution.imagePAR == null) resolution.imagePAR = NvsRational(1, 1)
        val audio = NvsAudioResolution().apply {
            sampleRate = 44100
            channelCount = 2
        }
        return NvsStreamingContext.getInstance().createTimeline(resolution, NvsRational(25, 1), audio)
    }

    /** createTimeline under the name the anime records call it (nvs.TimelineFactory). */
    @JvmStatic
    fun newTimeline(resolution: NvsVideoResolution): NvsTimeline = createTimeline(resolution)

    /** Appends a video track per track info, each clip of it at its trim. */
    @JvmStatic
    fun addTracks(timeline: NvsTimeline?, tracks: List<TrackInfo<*>>) {
        timeline ?: return
        for (track in tracks) {
            val videoTrack = timeline.appendVideoTrack()
            for (clip in track.clipInfos) {
                videoTrack.appendClip(clip.filePath, clip.trimIn, clip.trimOut)
            }
        }
    }
}
