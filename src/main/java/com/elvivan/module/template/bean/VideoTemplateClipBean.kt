package com.elvivan.module.template.bean

import java.io.Serializable

/**
 * A clip slot of a template: its length in microseconds and the kind of media it takes; filePath is
 * the user's picture or video once one is picked for it.
 */
data class VideoTemplateClipBean(
    var filePath: String? = "",
    var duration: Long = 0L,
    var mimeType: String? = null
) : Serializable
