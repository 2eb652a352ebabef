package com.elvivan.module.function.bean

import java.math.BigDecimal

/**
 * A template's call-show service for the signed-in user: its price and whether it is bought (1).
 */
data class ReloadingExtraServiceBuyStateBean(
    val salesprice: BigDecimal = BigDecimal.ZERO,
    val ispurchased: Int = 0
)
