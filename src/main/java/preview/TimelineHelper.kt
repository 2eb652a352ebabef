package preview

import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoResolution
import kotlin.math.roundToLong

/**
 * The trim screens' timeline helper: a media file's video size for the timeline made of it, and the
 * thumbnail strip's scroll pixels to timeline microseconds and back (at the strip's
 * pixelPerMicrosecond).
 */
class TimelineHelper private constructor() {

    /** 0 while the strip has no scale yet (it is not laid out). */
    fun positionToTime(position: Int, pixelPerMicrosecond: Double): Long =
        if (pixelPerMicrosecond > 0) (position / pixelPerMicrosecond).roundToLong() else 0L

    fun timeToPosition(time: Long, pixelPerMicrosecond: Double): Int = (time * pixelPerMicrosecond).roundToLong().toInt()

    /**
     * The file's video size as it is shown: a quarter-turn rotation swaps width and height. 0x0 when
     * the engine cannot read the file.
     */
    fun getVideoResolution(path: String?): NvsVideoResolution {
        val resolution = NvsVideoResolution()
        val info = NvsStreamingContext.getInstance().getAVFileInfo(path) ?: return resolution
        val size = info.getVideoStreamDimension(0)
        val quarterTurn = info.getVideoStreamRotation(0) % 2 == 1
        resolution.imageWidth = if (quarterTurn) size.height else size.width
        resolution.imageHeight = if (quarterTurn) size.width else size.height
        return resolution
    }

    companion object {
        private val instance = TimelineHelper()

        @JvmStatic
        fun getInstance(): TimelineHelper = instance
    }
}

/** TimelineHelper's conversions under the names the custom-face cropping screen calls. */
class TimeConverter private constructor() {

    fun pixelToMicrosecond(pixel: Int, pixelPerMicrosecond: Double): Long =
        TimelineHelper.getInstance().positionToTime(pixel, pixelPerMicrosecond)

    fun microsecondToPixel(microsecond: Long, pixelPerMicrosecond: Double): Int =
        TimelineHelper.getInstance().timeToPosition(microsecond, pixelPerMicrosecond)

    companion object {
        private val instance = TimeConverter()

        @JvmStatic
        fun get(): TimeConverter = instance
    }
}
