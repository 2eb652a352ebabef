/*
 * Binds each ChatMessageBean in a BaseQuickAdapter list by writing its content into the message
 * text of the item_server_examples_message layout. No other field of the bean is shown.
 */
package com.elvivan.module.aichat.widget.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.ItemServerExamplesMessageBinding
import com.elvivan.module.common.bean.ChatMessageBean
import com.dylanc.viewbinding.brvah.getBinding

class ChatExamplesGuideAdapter : BaseQuickAdapter<ChatMessageBean, BaseViewHolder>(R.layout.item_server_examples_message) {

    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        holder.getBinding(ItemServerExamplesMessageBinding::bind).messageText.text = item.content
    }
}
