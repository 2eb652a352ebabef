package com.elvivan.module.function.bean

/**
 * A special's header: its name and cover.
 */
data class SpecialInfoBean(
    val name: String? = null,
    val cover: String? = null
)
