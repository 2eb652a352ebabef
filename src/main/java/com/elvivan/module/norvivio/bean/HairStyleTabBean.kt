package com.elvivan.module.norvivio.bean

/**
 * A category of hair styles: a tab of the editor's style list.
 */
data class HairStyleTabBean(
    val id: Long = 0,
    val title: String = "",
)
