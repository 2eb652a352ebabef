package com.elvivan.module.aichat.bean

/** A role card of the role list; bg is the card's background picture. */
class AICreateItemBean(
    val classify_id: Long = 0L,
    val role_id: Long = 0L,
    val title: String? = null,
    val introduction: String? = null,
    val bg: Int = 0
)
