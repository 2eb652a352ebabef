package com.elvivan.module.function.bean

/**
 * What a WeChat share sends: a web page (url) with its title, description (content) and the
 * address of its thumbnail (img).
 */
data class ShareInfoBean(
    val img: String? = null,
    val title: String? = null,
    val content: String = "",
    val url: String? = null
)
