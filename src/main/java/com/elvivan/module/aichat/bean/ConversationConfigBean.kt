package com.elvivan.module.aichat.bean

import com.elvivan.module.common.bean.ChatMessageBean

/**
 * A conversation with an AI role as the server creates or reloads it: its number, the role's
 * avatar, the example questions of the first-use guide and the picture of the VIP reminder.
 */
class ConversationConfigBean(
    val conversation_number: String = "",
    val avatar: String? = null,
    val examples: List<ChatMessageBean>? = null,
    val vip_remind_image: String? = null
)
