package com.elvivan.module.common.room.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.dao.AIDMArtDao
import app.data.dao.CalleRixCollectionDao
import app.data.dao.ChatMessageDao
import app.data.dao.UserInfoDao
import app.data.dao.UserSearchHistoryDao
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserSearchHistoryBean

/**
 * Raising version requires a matching Migration in ElviVanRoomModule; Room fails to open an older
 * database that has no path to this version.
 */
@Database(entities = [UserInfoBean::class, ChatMessageBean::class,
    AIDMDBBean::class, UserSearchHistoryBean::class,
    CalleRixCollectionBean::class], version = 4)
/**
 * Room generates the implementation behind these abstract DAO getters.
 */
abstract class ElviVanRoomDatabase : RoomDatabase() {

    abstract fun userDao(): UserInfoDao

    abstract fun chatMessageDao(): ChatMessageDao

    abstract fun calleRixDao(): CalleRixCollectionDao

    abstract fun searchHistoryDao(): UserSearchHistoryDao

    abstract fun aidmDao(): AIDMArtDao

}
