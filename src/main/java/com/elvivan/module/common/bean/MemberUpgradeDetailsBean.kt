package com.elvivan.module.common.bean

/**
 * A membership upgrade offered to the user: its id and its image.
 */
data class MemberUpgradeDetailsBean(
    val id: Long = 0L,
    val image: String? = null
)
