/*
 * Provides one shared Room database for the whole app and hands out its DAOs through Hilt's
 * singleton component. getAppDatabase opens the "ELVIVAN.db" file with three chained migrations,
 * so a file stored at version 1, 2 or 3 is upgraded one step at a time to version 4. Each DAO
 * provider asks Dagger for that single database and returns the DAO from the matching abstract
 * accessor. Because every DAO provider depends on the database, Dagger builds the database first,
 * on the first request for any DAO.
 */
package com.elvivan.module.common.room.data

import dagger.Module
import dagger.Provides
import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.dao.AIDMArtDao
import app.data.dao.CalleRixCollectionDao
import app.data.dao.ChatMessageDao
import app.data.dao.UserInfoDao
import app.data.dao.UserSearchHistoryDao
import javax.inject.Singleton
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ElviVanRoomModule {

    @Provides
    @Singleton
    fun provideChatMessageDao(database: ElviVanRoomDatabase): ChatMessageDao {
        return database.chatMessageDao()
    }

    @Provides
    @Singleton
    fun provideSearchHistoryDao(database: ElviVanRoomDatabase): UserSearchHistoryDao {
        return database.searchHistoryDao()
    }

    @Provides
    @Singleton
    fun provideAIDMDao(database: ElviVanRoomDatabase): AIDMArtDao {
        return database.aidmDao()
    }

    @Provides
    @Singleton
    fun provideCalleRixDao(database: ElviVanRoomDatabase):CalleRixCollectionDao{
        return database.calleRixDao()
    }

    @Singleton
    @Provides
    fun getAppDatabase(application: Application): ElviVanRoomDatabase {
        // Runs only on a file still at version 1. IF NOT EXISTS keeps this step from failing if a
        // table of that name already exists.
        val migration_1_2 : Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 创建表
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `aidm_art_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `image_urls` TEXT, `source_video_path` TEXT, `video_path` TEXT, `status` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)")


            }
        }

        val migration_2_3 : Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new table
                database.execSQL("CREATE TABLE IF NOT EXISTS `user_search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT,`create_time` INTEGER NOT NULL)")
            }
        }

        val migration_3_4 : Migration = object : Migration(3, 4) {
            // SQLite rejects ADD COLUMN with NOT NULL unless it has a non-null DEFAULT. The
            // DEFAULT 0 also fills the new columns in existing user_table rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Add the new user_table columns, then create the new table
                database.execSQL("ALTER TABLE user_table ADD COLUMN is_subscribable_ringback_music INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE user_table ADD COLUMN is_ringbackmusic_member INTEGER NOT NULL DEFAULT 0")

                database.execSQL("CREATE TABLE IF NOT EXISTS `user_ai_photo_record_table` (`auto_generate_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT,`image` TEXT,`width` INTEGER  NOT NULL,`height` INTEGER  NOT NULL,`type` INTEGER  NOT NULL,`list` TEXT)")
            }
        }

        // Room chooses the chain by the version stored in the file. For example, a version-2 file
        // runs migration_2_3 and then migration_3_4. build() does not open the file; it is opened
        // on the first database access.
        return Room.databaseBuilder(application, ElviVanRoomDatabase::class.java, "ELVIVAN.db")
            .addMigrations(migration_1_2,migration_2_3,migration_3_4)
            .build()
    }

    @Provides
    @Singleton
    fun provideUserDao(database: ElviVanRoomDatabase): UserInfoDao {
        return database.userDao()
    }
}
