package com.elvivan.module.customface.bean

/**
 * The tutorial of importing a video by its link: the video and its cover.
 */
data class ExtractTutorialVideoBean(
    val cover: String? = null,
    val custom_face_video_tutorial: String? = null
)
