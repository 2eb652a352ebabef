package com.elvivan.module.common.bean

/**
 * A banner: its image (image_text) and what a tap does, by type (a special, a tab, a page, a link
 * in url). isPostTrack is set on the device once its showing is reported.
 */
data class BannerBean(
    val id: Long = 0L,
    val type: Int = 0,
    val name: String? = null,
    val image_text: String? = null,
    val url: String? = null,
    val value: String? = null,
    val resources_id: Long = 0L,
    val cover_text: String? = null,
    val video_text: String? = null,
    val chat_page_id: Long = 0L,
    var isPostTrack: Boolean = false
)
