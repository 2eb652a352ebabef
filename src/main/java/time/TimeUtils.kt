package time

/** Times shown to the user. */
object TimeUtils {

    /** A length in microseconds as mm:ss (minutes past an hour keep counting: 75:00). */
    @JvmStatic
    fun formatDuration(durationUs: Long): String {
        val seconds = durationUs / 1_000_000L
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
