package model

/**
 * A picture or video of the device's media store as the media pick lists it: its id, file, type
 * (MediaResult.TYPE_VIDEO or TYPE_IMAGE), when it was added (seconds) and whether it is picked. A
 * section's header entry carries the section's day and whether the whole section is picked.
 */
class MediaResult(val id: String, val path: String?, val type: Int, val dateAdded: Long) {
    var isSelected: Boolean = false

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }
}
