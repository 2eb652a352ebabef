package com.bralevex.action.bean

/**
 * The new-user offer: the image of its popup, empty when the server offers nothing.
 */
data class NewUserEnjoyXPopupBean(
    val subscribe_retention_popup: String? = null
)
