package com.elvivan.module.photo.bean

import com.elvivan.module.common.bean.CalleRixCollectionBean

/**
 * A category of the AI photo album as its start page gets it (/index/Photoalbum/index): its id
 * (the cid of its style list), name, banner picture and its first styles.
 */
data class CalleRixBannerBean(
    val id: Long = 0L,
    val name: String? = null,
    val image: String? = null,
    val list: List<CalleRixCollectionBean>? = null
)
