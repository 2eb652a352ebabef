package com.elvivan.module.function.bean

/**
 * The share-user page: its title and the address of its web page (opened with the user's token).
 */
data class ShareUserBean(
    val title: String = "",
    val url: String = ""
)
