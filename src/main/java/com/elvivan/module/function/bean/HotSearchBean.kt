package com.elvivan.module.function.bean

/**
 * A hot search word of the face pages' search bar and the search screen.
 */
data class HotSearchBean(
    val title: String = ""
)
