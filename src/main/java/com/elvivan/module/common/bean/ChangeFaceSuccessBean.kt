package com.elvivan.module.common.bean

/**
 * A face-swap task's answer: the made video, empty while the task still runs.
 */
data class ChangeFaceSuccessBean(
    val video: String? = null
)
