package com.elvivan.module.aianime.bean

/**
 * A making task's state: status -1 failed; result_video_image the made frames' addresses,
 * comma-separated, once done; estimated_time the seconds still to wait.
 */
data class AIDMTaskBean(
    val status: Int = 0,
    val result_video_image: String? = null,
    val estimated_time: Int = 0
)
