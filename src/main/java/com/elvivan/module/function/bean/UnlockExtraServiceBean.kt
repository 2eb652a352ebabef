package com.elvivan.module.function.bean

import java.math.BigDecimal

/**
 * The unlock-all-wallpapers service: its price.
 */
data class UnlockExtraServiceBean(
    val salesprice: BigDecimal = BigDecimal.ZERO
)
