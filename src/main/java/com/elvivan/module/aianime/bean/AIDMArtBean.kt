package com.elvivan.module.aianime.bean

/**
 * A hot anime art of the AI anime home: its picture, title and how many liked it.
 */
data class AIDMArtBean(
    val id: Long = 0,
    val title: String? = null,
    val image: String? = null,
    val hot_num: Int = 0
)
