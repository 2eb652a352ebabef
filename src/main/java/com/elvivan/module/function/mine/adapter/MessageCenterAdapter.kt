/*
 * Binds each notice's title, creation-time text and content into a message-centre row, copying the
 * strings exactly as the bean holds them.
 */
package com.elvivan.module.function.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ItemMessageCenterBinding
import javax.inject.Inject

/**
 * The message centre's notices: title, time and content; what a tap opens is up to the screen.
 */
class MessageCenterAdapter @Inject constructor() :
    BaseQuickAdapter<NotifyPopDetailsBean, BaseViewHolder>(R.layout.item_message_center) {
    override fun convert(holder: BaseViewHolder, item: NotifyPopDetailsBean) {
        holder.getBinding(ItemMessageCenterBinding::bind).apply {
            messageTitle.text = item.title
            // The time is the bean's ready-made text; nothing is formatted here.
            messageTime.text = item.createtime_text
            messageContent.text = item.content
        }
    }
}
