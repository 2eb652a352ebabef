package com.elvivan.module.aianime.bean

/**
 * The user's make power: status 1 may make, 2 is no member, 3 must buy a making (goodsId, price).
 */
data class UserAIAnimeMakePowerBean(
    val status: Int = 0,
    val goodsId: Long = 0,
    val price: String? = null
)
