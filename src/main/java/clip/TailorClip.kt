package clip

/**
 * The media a trim screen cuts from: its file, the length of the cut (the window the strip shows),
 * where the file's usable part starts and its whole length; all times in microseconds.
 */
class TailorClip(
    val filePath: String?,
    val clipDuration: Long,
    val trimIn: Long,
    val duration: Long
)
