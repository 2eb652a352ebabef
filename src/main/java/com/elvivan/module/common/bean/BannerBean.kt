package com.elvivan.module.common.bean

/**
 * A banner as the server sends it (home, mine and custom-face banners). type picks what a click
 * opens; image_text is the picture shown.
 */
data class BannerBean(
    val id: Long = 0L,
    val type: Int = 0,
    val name: String? = null,
    val image_text: String? = null,
    val value: String? = null,
    val url: String? = null,
    val resources_id: Long = 0L,
    val cover_text: String? = null,
    val video_text: String? = null,
    val chat_page_id: Long = 0L,
    val gh_id: String? = null,
    val path: String? = null
) {
    /** Set once the banner's show event has been posted, so it is posted once per banner. */
    var isPostTrack: Boolean = false
}
