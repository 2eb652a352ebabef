package com.elvivan.module.aichat.bean

/**
 * One field of a chat template: its name, the hint (copywriter), the ready answers offered as
 * labels (hatch), the key the server replaces (displace) and what the user filled in.
 */
class ChatTemplateClassifyBean(
    val name: String? = null,
    val copywriter: String? = null,
    var templateContent: String? = null,
    val hatch: List<String>? = null,
    val displace: String? = null
)
