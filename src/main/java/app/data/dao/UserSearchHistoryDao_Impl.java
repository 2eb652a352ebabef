/*
 * Gives the data access for the user search history table: adding, changing and removing one
 * entry, finding an entry by user and text, listing a user's newest entries, and clearing all of a
 * user's entries. The four write methods are wrapped in Single.fromCallable, so nothing touches
 * the database until subscription; then each runs inside a transaction that commits only when its
 * statement returns without throwing. The two read methods bind their arguments at call time into
 * a pooled RoomSQLiteQuery, and each subscription runs it again and maps every row into a new
 * bean. The adapters and the shared delete statement are built once in the constructor and reused
 * by every call against the one database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.UserSearchHistoryBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for user_search_history_table, in the form room-compiler gives it: writes run in a
 * transaction when the Single is subscribed, reads query the table on each subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSearchHistoryDao_Impl implements UserSearchHistoryDao {
    // Every adapter, query and transaction in this class runs against this database; each
    // beginTransaction is paired with an endTransaction in a finally block.
    private final RoomDatabase __db;

    // With INSERT OR REPLACE, a bean whose nonzero id already exists replaces that row instead of
    // failing.
    private final EntityInsertionAdapter<UserSearchHistoryBean> __insertionAdapterOfUserSearchHistoryBean;

    // Both this adapter and the update adapter find their row by id alone, so the bean's id must
    // match a stored row for either to affect anything.
    private final EntityDeletionOrUpdateAdapter<UserSearchHistoryBean> __deletionAdapterOfUserSearchHistoryBean;

    private final EntityDeletionOrUpdateAdapter<UserSearchHistoryBean> __updateAdapterOfUserSearchHistoryBean;

    // Holds one compiled statement that callers take with acquire and must hand back with release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByUser;

    public UserSearchHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserSearchHistoryBean = new EntityInsertionAdapter<UserSearchHistoryBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0): a bean whose id is still 0 gets the next autoincrement id.
                return "INSERT OR REPLACE INTO `user_search_history_table` (`id`,`user_id`,`content`,`create_time`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserSearchHistoryBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUser_id());
                // bindString does not take null, so a null content is bound as SQL NULL
                // explicitly; the update adapter binds it the same way.
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                stmt.bindLong(4, value.getCreate_time());
            }
        };
        this.__deletionAdapterOfUserSearchHistoryBean = new EntityDeletionOrUpdateAdapter<UserSearchHistoryBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_search_history_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserSearchHistoryBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserSearchHistoryBean = new EntityDeletionOrUpdateAdapter<UserSearchHistoryBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which skips
                // setTransactionSuccessful in updateHistory so the transaction rolls back and the
                // Single errors.
                return "UPDATE OR ABORT `user_search_history_table` SET `id` = ?,`user_id` = ?,`content` = ?,`create_time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserSearchHistoryBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUser_id());
                if (value.getContent() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getContent());
                }
                stmt.bindLong(4, value.getCreate_time());
                // The id is bound twice, as the new value and as the WHERE key, so the row keeps
                // its id; a bean whose id is in no row updates 0 rows.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteHistoryByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_search_history_table WHERE user_id = ? ";
            }
        };
    }

    @Override
    public Single<Long> insertHistory(final UserSearchHistoryBean bean) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // setTransactionSuccessful comes only after the insert returns, so an exception
                // makes endTransaction roll back instead of commit.
                __db.beginTransaction();
                try {
                    // Returns the rowid of the written row; for a bean with id 0, this is the id
                    // the database assigned.
                    final Long _result = __insertionAdapterOfUserSearchHistoryBean.insertAndReturnId(bean);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> updateHistory(final UserSearchHistoryBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // handle returns the number of rows changed, 0 or 1 here because id is the
                    // key.
                    _total += __updateAdapterOfUserSearchHistoryBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteHistory(final UserSearchHistoryBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    // 0 when no row has the bean's id, which is not an error.
                    _total += __deletionAdapterOfUserSearchHistoryBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<UserSearchHistoryBean> getHistoryByContent(final long userId, final String content) {
        // With a null content the test content = NULL is never true in SQL, so no row matches and
        // the Single fails with EmptyResultSetException.
        final String _sql = "SELECT * FROM user_search_history_table WHERE user_id = ? AND content = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, userId);
        if (content == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, content);
        }
        // The callable runs once per subscription and reuses the same bound statement each time;
        // the statement goes back to the pool only in finalize.
        return RxRoom.createSingle(new Callable<UserSearchHistoryBean>() {
            @Override
            public UserSearchHistoryBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the order SELECT * returns them in does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final UserSearchHistoryBean _result;
                    // Only the first row is read; with no ORDER BY, which of several duplicate
                    // user and content rows comes back is not fixed.
                    if (_cursor.moveToFirst()) {
                        final UserSearchHistoryBean _item = new UserSearchHistoryBean();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setUser_id(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _item.setContent(null);
                        } else {
                            _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        }
                        _item.setCreate_time(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result = _item;
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so no match becomes an error that subscribers
                    // must handle.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to the pool once the callable is garbage collected, not after
                // each run.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<UserSearchHistoryBean>> getRecentHistory(final long userId, final int pageLimit) {
        // Newest first by create_time; with pageLimit 10 and 25 stored rows the 10 newest come
        // back, 0 gives an empty list, and a negative limit means no limit in SQLite.
        final String _sql = "SELECT * FROM user_search_history_table WHERE user_id = ? ORDER BY create_time DESC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, pageLimit);
        return RxRoom.createSingle(new Callable<List<UserSearchHistoryBean>>() {
            @Override
            public List<UserSearchHistoryBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    // Unlike getHistoryByContent, no rows gives an empty list, not an error.
                    final List<UserSearchHistoryBean> _result = new ArrayList<UserSearchHistoryBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final UserSearchHistoryBean _item = new UserSearchHistoryBean();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setUser_id(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _item.setContent(null);
                        } else {
                            _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        }
                        _item.setCreate_time(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Integer> deleteHistoryByUser(final long userId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is bound before the transaction opens; the outer finally releases
                // it even when beginTransaction or the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByUser.acquire();
                _stmt.bindLong(1, userId);
                try {
                    __db.beginTransaction();
                    try {
                        // The count of rows deleted; 0 when the user had no history.
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteHistoryByUser.release(_stmt);
                }
            }
        });
    }

    // The DAO uses no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
