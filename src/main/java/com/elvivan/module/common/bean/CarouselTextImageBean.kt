package com.elvivan.module.common.bean

/**
 * One picture of the VIP centre's endless image strip.
 */
data class CarouselTextImageBean(
    val image: String? = null
)
