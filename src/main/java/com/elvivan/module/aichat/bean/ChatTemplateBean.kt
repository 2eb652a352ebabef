package com.elvivan.module.aichat.bean

/**
 * A question template of the chat: its fields (content). Filling them in sets the two strings:
 * the text shown and stored as the user's message, and the "displace:value,..." form sent to the
 * server.
 */
class ChatTemplateBean(
    val id: Long = 0L,
    val name: String? = null,
    val content: List<ChatTemplateClassifyBean>? = null,
    var messageTemplateAttrString: String? = null,
    var serverTemplateAttrString: String? = null
)
