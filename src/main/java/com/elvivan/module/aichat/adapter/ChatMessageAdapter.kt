package com.elvivan.module.aichat.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.common.bean.ChatMessageBean
import javax.inject.Inject

/**
 * The messages of a conversation, newest first (the list is laid out from the bottom): the user's
 * (place 1) on the right, the role's on the left with its avatar. A reply still waiting for its
 * first words shows an ellipsis.
 */
class ChatMessageAdapter @Inject constructor() :
    BaseQuickAdapter<ChatMessageBean, BaseViewHolder>(R.layout.item_chat_message) {

    override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
        val fromUser = item.place == 1
        holder.setGone(R.id.user_layout, !fromUser)
            .setGone(R.id.ai_layout, fromUser)
        if (fromUser) {
            holder.setText(R.id.user_message_text, item.content)
            holder.getView<AppCompatImageView>(R.id.user_avatar_image).loadImage(item.chatAvatar)
        } else {
            holder.setText(R.id.ai_message_text, if (item.isTyping && item.content.isNullOrEmpty()) "…" else item.content)
            holder.getView<AppCompatImageView>(R.id.ai_avatar_image).loadImage(item.chatAvatar)
        }
    }
}
