package com.elvivan.module.common.bean

/**
 * A membership upgrade offered to the user: its id and its image.
 * discount_price: what the upgrade costs (the member-upgrade page and its coupon show it).
 */
data class MemberUpgradeDetailsBean(
    val id: Long = 0L,
    val image: String? = null,
    val discount_price: String? = null
)
