package com.elvivan.module.common.bean

/**
 * An upgrade offered after a VIP purchase (type 1, 2, ... in turn): its image.
 */
data class MemberUpgradePopupBean(
    val type: Int = 0,
    val image: String? = null
)
