package com.elvivan.module.common.bean

/**
 * The VIP centre's first retain popup: its image.
 */
data class VIPRetainBean(
    val image: String? = null
)
