package com.elvivan.module.customface.bean

/**
 * A shared video link as the server parsed it: the address of the video file.
 */
data class ExtractVideoInfoBean(
    val url: String? = null
)
