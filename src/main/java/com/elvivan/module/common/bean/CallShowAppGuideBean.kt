package com.elvivan.module.common.bean

/**
 * The guide shown when the call show cannot be set directly: its text and the video that shows how
 * to turn the app's call show on.
 */
data class CallShowAppGuideBean(
    val content: String? = null,
    val cover: String? = null,
    val video: String? = null
)
