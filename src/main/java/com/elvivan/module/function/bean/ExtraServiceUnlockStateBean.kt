package com.elvivan.module.function.bean

/**
 * Whether the user has unlocked all live wallpapers (1) or not (0).
 */
data class ExtraServiceUnlockStateBean(
    val isUnlockAllWallPager: Int = 0
)
