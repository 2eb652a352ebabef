package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A notification shown as a popup image. equity_type 1 and 2 carry an equity the user receives;
 * jump_type 1 and 3 open jump_link.
 */
data class NotifyPopDetailsBean(
    val equity_type: Int = 0,
    val jump_link: String? = null,
    val jump_type: Int = 0,
    val popup_image_file: String? = null
) : Serializable
