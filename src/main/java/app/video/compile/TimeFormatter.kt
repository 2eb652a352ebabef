/*
 * Turns durations into text: formatSeconds treats its input as microseconds and prints one decimal
 * of seconds, while formatMillis prints a clock string.
 */
package app.video.compile

import java.text.DecimalFormat
import java.util.Locale

object TimeFormatter {
    private var decimalFormat: DecimalFormat? = null

    fun formatSeconds(duration: Long): String {
        if (decimalFormat == null) {
            decimalFormat = DecimalFormat("0.0")
        }
        // Example: 2_500_000 gives "2.5s"; the format object is built on first use and then
        // reused.
        return decimalFormat!!.format(duration.div(1000_000.0f)) + "s"
    }

    fun formatMillis(millis: Long): String {
        if (millis <= 0) return "00:00"
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        // The hours field appears only from one hour up: 65_000 gives 01:05, and 3_725_000 gives
        // 01:02:05.
        return if (millis < 3600000) String.format(Locale.US, "%02d:%02d", minutes, seconds)
        else String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
