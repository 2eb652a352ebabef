package com.elvivan.module.aichat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One row of the role list: a category header (content is the category's name) or a role card
 * (content is an [AICreateItemBean]).
 */
class AICreateClassifyBean(
    val isClassifyHeader: Boolean = false,
    val classifyId: Long = 0L,
    val content: Any? = null
) : MultiItemEntity {
    override val itemType: Int
        get() = if (isClassifyHeader) TYPE_HEADER else TYPE_ITEM

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
