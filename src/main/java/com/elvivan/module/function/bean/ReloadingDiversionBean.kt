package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A diversion card of the recommend list: the partner page it opens (diversion_adv_url) and its
 * image. isPostTrack is set on the device once the card has been counted as seen.
 */
data class ReloadingDiversionBean(
    val id: Long = 0L,
    val name: String? = null,
    val image: String? = null,
    val image_text: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val diversion_adv_id: Long = 0L,
    val diversion_adv_url: String? = null,
    var isPostTrack: Boolean = false
) : Serializable
