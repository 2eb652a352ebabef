package listener

/** Writes a section header's title for its section. */
fun interface SectionFormatter {
    fun format(section: Int): String
}
