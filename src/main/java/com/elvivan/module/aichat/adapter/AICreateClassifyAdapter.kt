/*
 * Shows the mixed role list: each row's itemType, derived from its header flag, selects one of the
 * two layouts registered in init, and convert fills a header with the category name or a card with
 * the role's background, title and introduction.
 */
package com.elvivan.module.aichat.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.AICreateClassifyBean
import com.elvivan.module.aichat.bean.AICreateItemBean
import javax.inject.Inject

/** The role list: a header row per category (its name), then a card per role. */
class AICreateClassifyAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<AICreateClassifyBean, BaseViewHolder>() {

    init {
        addItemType(AICreateClassifyBean.TYPE_HEADER, R.layout.item_ai_create_classify_header)
        addItemType(AICreateClassifyBean.TYPE_ITEM, R.layout.item_ai_create_classify)
    }

    override fun convert(holder: BaseViewHolder, item: AICreateClassifyBean) {
        if (item.isClassifyHeader) {
            holder.setText(R.id.name_text, item.content as String?)
        } else {
            // A card row must carry an AICreateItemBean; null or any other content fails this
            // cast.
            val role = item.content as AICreateItemBean
            holder.setBackgroundResource(R.id.role_layout, role.bg)
                .setText(R.id.title_text, role.title)
                .setText(R.id.introduction_text, role.introduction)
        }
    }
}
