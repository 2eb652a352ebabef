package com.elvivan.module.common.bean

/**
 * One line of the VIP centre's text ticker.
 */
data class CarouselTextBean(
    val content: String? = null
)
