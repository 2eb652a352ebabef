package com.elvivan.module.common.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as the server sends it, and the row of user_table. The constructor order is
 * the column order that app.data.dao.UserDaoImpl binds and reads.
 */
@Entity(tableName = "user_table")
data class UserInfoBean(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val id: Long = 0L,
    @ColumnInfo(name = "nick_name")
    val nickname: String? = null,
    val pid: Long = 0L,
    @ColumnInfo(name = "user_name")
    val username: String? = null,
    @ColumnInfo(name = "create_time")
    val createtime: Long = 0L,
    val is_partner: Int = 0,
    val is_partner_text: String? = null,
    val avatar: String? = null,
    val mobile: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val token: String? = null,
    val invite_code: String? = null,
    val channel: String? = null,
    val is_expired: Int = 0,
    val recall_member: Int = 0,
    val share_member: Int = 0,
    val isMember: Int = 0,
    val is_tourist: Int = 0,
    val tourist_device: String? = null,
    val register_time: String? = null,
    val rebate_money: String? = null,
    // Added in database version 4 with DEFAULT 0 (ElviVanRoomModule's migration 3 to 4).
    @ColumnInfo(defaultValue = "0")
    val is_subscribable_ringback_music: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val is_ringbackmusic_member: Int = 0
)
