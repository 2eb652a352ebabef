package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One AI chat message, as the chat server sends it and as a row of chat_message_table (columns of
 * ElviVanRoomModule's migration 1 to 2). place 1 is the user's side; status -1 pending, 0 failed,
 * 1 delivered. The last two are for the screen only and are not stored.
 */
@Entity(tableName = "chat_message_table")
class ChatMessageBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "user_id")
    var userId: Long = 0L,
    var conversation_number: String? = null,
    var content: String? = null,
    var content_type: Int = 0,
    var place: Int = 0,
    var createtime: Long = 0L,
    var status: Int = 0,
    @Ignore
    var isTyping: Boolean = false,
    @Ignore
    var chatAvatar: String? = null
)
