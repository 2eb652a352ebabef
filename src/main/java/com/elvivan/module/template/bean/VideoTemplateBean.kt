package com.elvivan.module.template.bean

import java.io.Serializable

/**
 * A video template as the template lists send it: its cover (image_text), video and the package its
 * making installs (template_file_text), its size, length in seconds and number of clips (part), and
 * whether the user collected it (collection, collection_id). hot_weigh and weigh are its place in the
 * lists, which the preview pages start from.
 */
data class VideoTemplateBean(
    var id: Long = 0L,
    var hot_weigh: Long = 0L,
    var weigh: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var image_text: String? = null,
    var name: String? = null,
    var description: String? = null,
    var is_free: Boolean = false,
    var collection: Int = 0,
    var collection_id: Long = 0L,
    var video_file_text: String? = null,
    var video_cover_file_text: String? = null,
    var template_file_text: String? = null,
    var duration: Long = 0L,
    var part: Int = 0,
    var video_cut_origin_file: String? = null
) : Serializable
