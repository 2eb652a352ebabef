package listener

/** The host of a media pick: the picked items, with the one just tapped. */
interface MediaSelectCallback {
    fun onMediaSelected(items: List<*>, item: Any?)
}
