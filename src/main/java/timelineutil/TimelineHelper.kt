package timelineutil

import com.meicam.sdk.NvsColor
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoResolution
import editdata.BackgroundEffect
import editdata.ProjectDataManager
import nvs.TimelineUtil

/** The Meishe editors' timeline: the project's clips on one track, and a clip's background. */
object TimelineHelper {

    /** One video track of the project's clips, each whole, at the first clip's size (720x1280 with none). */
    @JvmStatic
    fun createTimeline(): NvsTimeline {
        val clips = ProjectDataManager.getInstance().clipList
        val resolution = clips.firstOrNull()?.let { TimelineUtil.getVideoResolution(it.filePath) }
            ?: NvsVideoResolution().apply { imageWidth = 720; imageHeight = 1280 }
        val timeline = TimelineUtil.createTimeline(resolution)
        val track = timeline.appendVideoTrack()
        clips.forEach { track.appendClip(it.filePath, 0, NvsStreamingContext.getInstance().getAVFileInfo(it.filePath)?.duration ?: 0) }
        return timeline
    }

    /** The effect as the clip's property effect: its background mode with its colour, image or blur. */
    @JvmStatic
    fun applyBackground(clip: NvsVideoClip?, effect: BackgroundEffect?) {
        clip ?: return
        effect ?: return
        val fx = clip.propertyVideoFx
        when (effect.type) {
            0 -> {
                fx.setMenuVal("Background Mode", "Color Solid")
                val color = android.graphics.Color.parseColor(effect.color ?: "#00000000")
                fx.setColorVal("Background Color", NvsColor(
                    android.graphics.Color.red(color) / 255f, android.graphics.Color.green(color) / 255f,
                    android.graphics.Color.blue(color) / 255f, android.graphics.Color.alpha(color) / 255f))
            }
            1 -> {
                fx.setMenuVal("Background Mode", "Image File")
                fx.setStringVal("Background Image", effect.imagePath)
            }
            else -> {
                fx.setMenuVal("Background Mode", "Blur")
                fx.setFloatVal("Background Blur Radius", effect.blurRadius.toDouble())
            }
        }
        fx.setFloatVal("Scale X", effect.scaleX.toDouble())
        fx.setFloatVal("Scale Y", effect.scaleY.toDouble())
        fx.setFloatVal("Trans X", effect.transX.toDouble())
        fx.setFloatVal("Trans Y", effect.transY.toDouble())
        fx.setFloatVal("Rotation", effect.rotation.toDouble())
    }

    /** Stops the engine's playback of the timeline (the stand-in keeps timelines in memory). */
    @JvmStatic
    fun releaseTimeline(timeline: NvsTimeline?) {
        if (timeline != null) NvsStreamingContext.getInstance().stop()
    }
}
