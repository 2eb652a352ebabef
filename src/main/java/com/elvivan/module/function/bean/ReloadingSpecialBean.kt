package com.elvivan.module.function.bean

/**
 * A face-swap special (a themed collection of templates).
 */
data class ReloadingSpecialBean(
    val id: Long = 0L
)
