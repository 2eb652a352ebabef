package com.elvivan.module.aichat.bean

/** A category of AI roles as the server sends it, with its roles. */
class AICreateClassifyServerBean(
    val category_id: Long = 0L,
    val category_name: String? = null,
    val rolelist: List<RoleBean>? = null
) {
    /** One role: the chat opens with role_id as its chatGPTId and title as its name. */
    class RoleBean(
        val role_id: Long = 0L,
        val title: String? = null,
        val introduction: String? = null
    )
}
