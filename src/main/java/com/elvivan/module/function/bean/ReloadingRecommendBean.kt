package com.elvivan.module.function.bean

/**
 * One item of the recommend feed as the server sends it: recommenditemtype 1 is a template, 2 a
 * special, any other a diversion card; each kind reads its own fields.
 */
data class ReloadingRecommendBean(
    val recommenditemtype: Int = 0,
    val id: Long = 0L,
    val title: String? = null,
    val author: String? = null,
    val avatar: String? = null,
    val image: String? = null,
    val w_file: String? = null,
    val cover: String? = null,
    val video: String? = null,
    val duration: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val is_free: Boolean = false,
    val name: String? = null,
    val image_text: String? = null,
    val container_banner_image_text: String? = null,
    val details_banner_image_text: String? = null,
    val diversion_adv_id: Long = 0L,
    val diversion_adv_url: String? = null
)
