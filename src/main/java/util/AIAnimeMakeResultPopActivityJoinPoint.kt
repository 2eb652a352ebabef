package util

import com.meicam.sdk.NvsColor
import kotlin.math.roundToInt

/** Colours of the video engine as text. */
object AIAnimeMakeResultPopActivityJoinPoint {
    /** #AARRGGBB of a colour whose parts run 0..1. */
    @JvmStatic
    fun toHexColor(color: NvsColor): String =
        "#%02X%02X%02X%02X".format(*listOf(color.a, color.r, color.g, color.b).map { (it * 255).roundToInt() }.toTypedArray())
}
