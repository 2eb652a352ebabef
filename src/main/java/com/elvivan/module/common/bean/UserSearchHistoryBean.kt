package com.elvivan.module.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One search of a user, a row of user_search_history_table (ElviVanRoomModule's migration 2 to 3). */
@Entity(tableName = "user_search_history_table")
class UserSearchHistoryBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var user_id: Long = 0L,
    var content: String? = null,
    var create_time: Long = 0L
)
