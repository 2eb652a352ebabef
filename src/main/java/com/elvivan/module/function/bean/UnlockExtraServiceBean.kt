package com.elvivan.module.function.bean

/**
 * The extra service "unlock all live wallpapers": its price.
 */
data class UnlockExtraServiceBean(
    val salesprice: String? = null
)
