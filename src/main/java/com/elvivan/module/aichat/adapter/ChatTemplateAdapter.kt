package com.elvivan.module.aichat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.ChatTemplateBean
import javax.inject.Inject

/** The chat's question templates, by name, in a row above the input. */
class ChatTemplateAdapter @Inject constructor() :
    BaseQuickAdapter<ChatTemplateBean, BaseViewHolder>(R.layout.item_chat_template) {

    override fun convert(holder: BaseViewHolder, item: ChatTemplateBean) {
        holder.setText(R.id.name_text, item.name)
    }
}
