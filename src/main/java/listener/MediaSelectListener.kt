package listener

/** The media grid's listener: the picked items, with the one just tapped. */
interface MediaSelectListener {
    fun onItemsSelected(items: List<*>, item: Any?)
}
