package com.elvivan.module.function.bean

/**
 * The member-upgrade float of the main screen: its image (ball) and what a tap does (type: 26
 * claims a reward, 27 and 28 share, 29 and 30 lead to the VIP centre).
 */
data class HomeMemberUpgradeFloatBean(
    val type: Int = 0,
    val ball: String = ""
)
