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
    val popup_image_file: String? = null,
    /** In the message centre: 1 opens the main screen with this notice, 2 downloads jump_link. */
    val push_type: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val createtime_text: String? = null
) : Serializable
