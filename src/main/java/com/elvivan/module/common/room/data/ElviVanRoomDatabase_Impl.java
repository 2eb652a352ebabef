/*
 * Gives Room the open helper and DAO objects for ElviVanRoomDatabase. createOpenHelper hands the
 * support library a RoomOpenHelper callback. On a new file it runs createAllTables; on an older
 * file it runs the builder's migrations and then onValidateSchema; on every open it checks the
 * stored identity hash and calls onOpen. The five table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table change
 * has to be made in all five places. The DAO getters share the database's monitor and build each
 * DAO at most once.
 */
package com.elvivan.module.common.room.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AIDMArtDao;
import app.data.dao.AIDMArtDao_Impl;
import app.data.dao.CalleRixCollectionDao;
import app.data.dao.CalleRixCollectionDao_Impl;
import app.data.dao.ChatMessageDao;
import app.data.dao.ChatMessageDao_Impl;
import app.data.dao.UserDaoImpl;
import app.data.dao.UserInfoDao;
import app.data.dao.UserSearchHistoryDao;
import app.data.dao.UserSearchHistoryDao_Impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The implementation Room loads for {@link ElviVanRoomDatabase} (Room.databaseBuilder finds
 * <package>.ElviVanRoomDatabase_Impl), written in the form room-compiler gives it: the v4 schema for
 * a new file, the checks after a migration, and one DAO implementation per getter. The tables are
 * those of ElviVanRoomModule's migrations, user_table with the two v4 columns defaulting to 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElviVanRoomDatabase_Impl extends ElviVanRoomDatabase {
    /**
     * The schema's identity kept in room_master_table (room-compiler derives one from the entities;
     * this hand-written v4 schema has its own). A migrated file gets it once its tables check out.
     */
    private static final String IDENTITY_HASH = "6f1e2b7c9a0d4e35b8c1f27a4d9e6b03";

    // Each DAO field is filled lazily by its getter; volatile lets the getter's unsynchronized
    // first read see a fully built object that another thread published.
    private volatile UserInfoDao _userInfoDao;

    private volatile ChatMessageDao _chatMessageDao;

    private volatile CalleRixCollectionDao _calleRixCollectionDao;

    private volatile UserSearchHistoryDao _userSearchHistoryDao;

    private volatile AIDMArtDao _aIDMArtDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // Room compares version 4 with the file's user_version to choose between creating,
        // migrating or neither. IDENTITY_HASH is passed as both the identity hash and the legacy
        // hash, so an open only succeeds when room_master_table holds this value.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Keyed by user_id alone. The last two columns are NOT NULL DEFAULT 0, so an
                // insert that leaves them out stores 0 in each.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` INTEGER NOT NULL, `nick_name` TEXT, `pid` INTEGER NOT NULL, `user_name` TEXT, `create_time` INTEGER NOT NULL, `is_partner` INTEGER NOT NULL, `is_partner_text` TEXT, `avatar` TEXT, `mobile` TEXT, `start_date` TEXT, `end_date` TEXT, `token` TEXT, `invite_code` TEXT, `channel` TEXT, `is_expired` INTEGER NOT NULL, `recall_member` INTEGER NOT NULL, `share_member` INTEGER NOT NULL, `isMember` INTEGER NOT NULL, `is_tourist` INTEGER NOT NULL, `tourist_device` TEXT, `register_time` TEXT, `rebate_money` TEXT, `is_subscribable_ringback_music` INTEGER NOT NULL DEFAULT 0, `is_ringbackmusic_member` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`))");
                // This table and the three after it use AUTOINCREMENT ids, so SQLite does not
                // reuse the id of a deleted highest row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_number` TEXT, `content` TEXT, `content_type` INTEGER NOT NULL, `place` INTEGER NOT NULL, `createtime` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `aidm_art_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` TEXT, `image_urls` TEXT, `source_video_path` TEXT, `video_path` TEXT, `status` INTEGER NOT NULL, `is_show` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `content` TEXT, `create_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_ai_photo_record_table` (`auto_generate_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `image` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` INTEGER NOT NULL, `list` TEXT)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // createInsertQuery replaces any existing identity row, so writing it again on a
                // file that already has one is harmless.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when Room recreates the file instead of migrating it; createAllTables then
                // rebuilds the tables empty.
                db.execSQL("DROP TABLE IF EXISTS `user_table`");
                db.execSQL("DROP TABLE IF EXISTS `chat_message_table`");
                db.execSQL("DROP TABLE IF EXISTS `aidm_art_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_search_history_table`");
                db.execSQL("DROP TABLE IF EXISTS `user_ai_photo_record_table`");
                // mCallbacks holds the builder's callbacks and may be null, so it is copied to a
                // local and checked before the loop.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this after createAllTables on a new file, so builder
                // callbacks see the empty tables already in place.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // Tells Room the file is open, so RoomDatabase.close() closes this open helper.
                mDatabase = db;
                // Prepares the invalidation tracker on this connection before any builder onOpen
                // callback receives the database.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drops any FTS content-sync triggers Room created before the migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            /** After the migrations ran, each table must be what the entities describe. */
            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Capacity 24 matches the column count. Each call gives the name, the declared
                // type, NOT NULL, the position in the primary key (1 for the sole key column, 0
                // for the rest) and the default value.
                final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(24);
                column(_columnsUserTable, "user_id", "INTEGER", true, 1, null);
                column(_columnsUserTable, "nick_name", "TEXT", false, 0, null);
                column(_columnsUserTable, "pid", "INTEGER", true, 0, null);
                column(_columnsUserTable, "user_name", "TEXT", false, 0, null);
                column(_columnsUserTable, "create_time", "INTEGER", true, 0, null);
                column(_columnsUserTable, "is_partner", "INTEGER", true, 0, null);
                column(_columnsUserTable, "is_partner_text", "TEXT", false, 0, null);
                column(_columnsUserTable, "avatar", "TEXT", false, 0, null);
                column(_columnsUserTable, "mobile", "TEXT", false, 0, null);
                column(_columnsUserTable, "start_date", "TEXT", false, 0, null);
                column(_columnsUserTable, "end_date", "TEXT", false, 0, null);
                column(_columnsUserTable, "token", "TEXT", false, 0, null);
                column(_columnsUserTable, "invite_code", "TEXT", false, 0, null);
                column(_columnsUserTable, "channel", "TEXT", false, 0, null);
                column(_columnsUserTable, "is_expired", "INTEGER", true, 0, null);
                column(_columnsUserTable, "recall_member", "INTEGER", true, 0, null);
                column(_columnsUserTable, "share_member", "INTEGER", true, 0, null);
                column(_columnsUserTable, "isMember", "INTEGER", true, 0, null);
                column(_columnsUserTable, "is_tourist", "INTEGER", true, 0, null);
                column(_columnsUserTable, "tourist_device", "TEXT", false, 0, null);
                column(_columnsUserTable, "register_time", "TEXT", false, 0, null);
                column(_columnsUserTable, "rebate_money", "TEXT", false, 0, null);
                // The "0" default mirrors DEFAULT 0 in createAllTables; TableInfo takes the
                // declared default into its comparison, so a migrated file needs the same default
                // on these two columns.
                column(_columnsUserTable, "is_subscribable_ringback_music", "INTEGER", true, 0, "0");
                column(_columnsUserTable, "is_ringbackmusic_member", "INTEGER", true, 0, "0");
                // Tables are checked one at a time and the first mismatch is returned, so a report
                // names only that table; if user_table is off, the other four are never read.
                RoomOpenHelper.ValidationResult _result = validate(db, "user_table", _columnsUserTable);
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsChatMessageTable = new HashMap<String, TableInfo.Column>(8);
                column(_columnsChatMessageTable, "id", "INTEGER", true, 1, null);
                column(_columnsChatMessageTable, "user_id", "INTEGER", true, 0, null);
                column(_columnsChatMessageTable, "conversation_number", "TEXT", false, 0, null);
                column(_columnsChatMessageTable, "content", "TEXT", false, 0, null);
                column(_columnsChatMessageTable, "content_type", "INTEGER", true, 0, null);
                column(_columnsChatMessageTable, "place", "INTEGER", true, 0, null);
                column(_columnsChatMessageTable, "createtime", "INTEGER", true, 0, null);
                column(_columnsChatMessageTable, "status", "INTEGER", true, 0, null);
                _result = validate(db, "chat_message_table", _columnsChatMessageTable);
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsAidmArtTable = new HashMap<String, TableInfo.Column>(7);
                column(_columnsAidmArtTable, "id", "INTEGER", true, 1, null);
                column(_columnsAidmArtTable, "task_id", "TEXT", false, 0, null);
                column(_columnsAidmArtTable, "image_urls", "TEXT", false, 0, null);
                column(_columnsAidmArtTable, "source_video_path", "TEXT", false, 0, null);
                column(_columnsAidmArtTable, "video_path", "TEXT", false, 0, null);
                column(_columnsAidmArtTable, "status", "INTEGER", true, 0, null);
                column(_columnsAidmArtTable, "is_show", "INTEGER", true, 0, null);
                _result = validate(db, "aidm_art_table", _columnsAidmArtTable);
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(4);
                column(_columnsSearchHistoryTable, "id", "INTEGER", true, 1, null);
                column(_columnsSearchHistoryTable, "user_id", "INTEGER", true, 0, null);
                column(_columnsSearchHistoryTable, "content", "TEXT", false, 0, null);
                column(_columnsSearchHistoryTable, "create_time", "INTEGER", true, 0, null);
                _result = validate(db, "user_search_history_table", _columnsSearchHistoryTable);
                if (!_result.isValid) {
                    return _result;
                }
                final HashMap<String, TableInfo.Column> _columnsPhotoRecordTable = new HashMap<String, TableInfo.Column>(8);
                column(_columnsPhotoRecordTable, "auto_generate_id", "INTEGER", true, 1, null);
                column(_columnsPhotoRecordTable, "user_id", "INTEGER", true, 0, null);
                column(_columnsPhotoRecordTable, "title", "TEXT", false, 0, null);
                column(_columnsPhotoRecordTable, "image", "TEXT", false, 0, null);
                column(_columnsPhotoRecordTable, "width", "INTEGER", true, 0, null);
                column(_columnsPhotoRecordTable, "height", "INTEGER", true, 0, null);
                column(_columnsPhotoRecordTable, "type", "INTEGER", true, 0, null);
                column(_columnsPhotoRecordTable, "list", "TEXT", false, 0, null);
                // The last table's result is returned directly, valid or not.
                return validate(db, "user_ai_photo_record_table", _columnsPhotoRecordTable);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // config.name may be null, which the support library opens as an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The builder's factory creates the helper, and the callback above then receives its
        // create, upgrade and open events.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Marks every expected column CREATED_FROM_ENTITY, the side that TableInfo compares against
    // the columns it reads back from the file.
    private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull,
            int primaryKeyPosition, String defaultValue) {
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table,
            Map<String, TableInfo.Column> columns) {
        // Expected tables carry no foreign keys and no indices, so a file table that has either
        // one will not equal them.
        final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table's current columns, foreign keys and indices from the file.
        final TableInfo _existing = TableInfo.read(db, table);
        if (!_info.equals(_existing)) {
            // For a user_table mismatch the message reads "user_table(" plus this class name, then
            // Expected and Found blocks, which Room puts into the exception it raises.
            return new RoomOpenHelper.ValidationResult(false, table + "(" + ElviVanRoomDatabase.class.getName() + ").\n"
                    + " Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and the tracker
        // watches only the five listed tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table", "chat_message_table",
                "aidm_art_table", "user_search_history_table", "user_ai_photo_record_table");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes commit together or not at all; if one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `user_table`");
            _db.execSQL("DELETE FROM `chat_message_table`");
            _db.execSQL("DELETE FROM `aidm_art_table`");
            _db.execSQL("DELETE FROM `user_search_history_table`");
            _db.execSQL("DELETE FROM `user_ai_photo_record_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A FULL checkpoint moves WAL pages into the main file so the VACUUM that follows can
            // shrink it; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; if the caller had an outer transaction open,
            // endTransaction leaves it open and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter supplied to
        // the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserInfoDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ChatMessageDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CalleRixCollectionDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(UserSearchHistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AIDMArtDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    // Double-checked locking: the unsynchronized read handles the common case, and the second null
    // check under the lock keeps two racing threads from building two UserDaoImpl instances.
    @Override
    public UserInfoDao userDao() {
        if (_userInfoDao != null) {
            return _userInfoDao;
        }
        synchronized (this) {
            if (_userInfoDao == null) {
                _userInfoDao = new UserDaoImpl(this);
            }
            return _userInfoDao;
        }
    }

    // Same double-checked construction as userDao; all five getters lock on this database object,
    // so building one DAO briefly blocks the others.
    @Override
    public ChatMessageDao chatMessageDao() {
        if (_chatMessageDao != null) {
            return _chatMessageDao;
        }
        synchronized (this) {
            if (_chatMessageDao == null) {
                _chatMessageDao = new ChatMessageDao_Impl(this);
            }
            return _chatMessageDao;
        }
    }

    // Builds CalleRixCollectionDao_Impl at most once, with the same lock and second null check.
    @Override
    public CalleRixCollectionDao calleRixDao() {
        if (_calleRixCollectionDao != null) {
            return _calleRixCollectionDao;
        }
        synchronized (this) {
            if (_calleRixCollectionDao == null) {
                _calleRixCollectionDao = new CalleRixCollectionDao_Impl(this);
            }
            return _calleRixCollectionDao;
        }
    }

    // Same pattern again: a volatile fast path, then construction under the shared lock.
    @Override
    public UserSearchHistoryDao searchHistoryDao() {
        if (_userSearchHistoryDao != null) {
            return _userSearchHistoryDao;
        }
        synchronized (this) {
            if (_userSearchHistoryDao == null) {
                _userSearchHistoryDao = new UserSearchHistoryDao_Impl(this);
            }
            return _userSearchHistoryDao;
        }
    }

    // The last lazy getter; after the first call it returns the stored AIDMArtDao_Impl without
    // locking.
    @Override
    public AIDMArtDao aidmDao() {
        if (_aIDMArtDao != null) {
            return _aIDMArtDao;
        }
        synchronized (this) {
            if (_aIDMArtDao == null) {
                _aIDMArtDao = new AIDMArtDao_Impl(this);
            }
            return _aIDMArtDao;
        }
    }
}
