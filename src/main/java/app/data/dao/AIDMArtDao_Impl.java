/*
 * Three statement adapters are built once in the constructor and bind a bean's fields to the
 * insert, delete and update statements; the write methods call them and return a new row id or a
 * count of changed rows. Each read method binds its query once and turns every cursor row back
 * into an AIDMDBBean. A lookup by task id that finds nothing ends the Single with
 * EmptyResultSetException, while an empty page comes back as an empty list.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.AIDMDBBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for aidm_art_table, in the form room-compiler gives it: writes run in a transaction when
 * the Single is subscribed, reads query the table on each subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AIDMArtDao_Impl implements AIDMArtDao {
    // The database that every adapter and query runs against; it is set once and shared by all
    // methods.
    private final RoomDatabase __db;

    // Builds and binds the insert statement that insertArt uses.
    private final EntityInsertionAdapter<AIDMDBBean> __insertionAdapterOfAIDMDBBean;

    // Binds only the id, so a delete matches on the primary key alone.
    private final EntityDeletionOrUpdateAdapter<AIDMDBBean> __deletionAdapterOfAIDMDBBean;

    // Used by updateArt. It binds every column, and then the id again for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<AIDMDBBean> __updateAdapterOfAIDMDBBean;

    public AIDMArtDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The statement's column order matches bind indices 1 to 7 below. OR REPLACE replaces a
        // row that already has the same id instead of failing.
        this.__insertionAdapterOfAIDMDBBean = new EntityInsertionAdapter<AIDMDBBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0): a bean whose id is still 0 gets the next autoincrement id.
                return "INSERT OR REPLACE INTO `aidm_art_table` (`id`,`task_id`,`image_urls`,`source_video_path`,`video_path`,`status`,`is_show`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AIDMDBBean value) {
                // The id is always bound, even when it is 0, because the nullif in the statement
                // decides whether it is used.
                stmt.bindLong(1, value.getId());
                // A null text field gets NULL bound explicitly, because bindString does not accept
                // null.
                if (value.getTaskId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTaskId());
                }
                if (value.getImageUrls() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrls());
                }
                if (value.getSourceVideoPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSourceVideoPath());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideoPath());
                }
                // status and is_show are primitive ints, so they never bind NULL.
                stmt.bindLong(6, value.getStatus());
                stmt.bindLong(7, value.isShow());
            }
        };
        this.__deletionAdapterOfAIDMDBBean = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id is used, and the bean's other fields are ignored. A bean whose id
                // matches no row deletes nothing.
                return "DELETE FROM `aidm_art_table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AIDMDBBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAIDMDBBean = new EntityDeletionOrUpdateAdapter<AIDMDBBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement. The id in the SET part
                // is set to the same value that is bound in the WHERE part.
                return "UPDATE OR ABORT `aidm_art_table` SET `id` = ?,`task_id` = ?,`image_urls` = ?,`source_video_path` = ?,`video_path` = ?,`status` = ?,`is_show` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AIDMDBBean value) {
                // Indices 1 to 7 follow the SET columns, and index 8 is the WHERE id.
                stmt.bindLong(1, value.getId());
                if (value.getTaskId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTaskId());
                }
                if (value.getImageUrls() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageUrls());
                }
                if (value.getSourceVideoPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSourceVideoPath());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVideoPath());
                }
                stmt.bindLong(6, value.getStatus());
                stmt.bindLong(7, value.isShow());
                // This is the same id as index 1, so the row keeps its key. For example, a bean
                // with id 5 changes only the row whose id is 5.
                stmt.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public Single<AIDMDBBean> getArtByTaskId(final String taskID) {
        // Selects all columns of the rows with this task id; only the cursor's first row is used.
        final String _sql = "SELECT * FROM aidm_art_table WHERE task_id = ?";
        // Acquired from Room's pool with one argument slot. It stays bound for the Single's
        // lifetime and is released in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null taskID binds NULL. In SQL, task_id = NULL matches no row, so the Single then
        // fails with the empty-result exception.
        if (taskID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, taskID);
        }
        // The query runs only when the Single is subscribed, and it runs again on every later
        // subscription.
        return RxRoom.createSingle(new Callable<AIDMDBBean>() {
            @Override
            public AIDMDBBean call() throws Exception {
                // The cursor is closed in the finally block, whether the mapping returns or
                // throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name, so the column order of SELECT * does
                    // not matter; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                    final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
                    final int _cursorIndexOfSourceVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "source_video_path");
                    final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
                    final AIDMDBBean _result;
                    // moveToFirst is false on an empty cursor, which leaves _result null.
                    if (_cursor.moveToFirst()) {
                        final AIDMDBBean _item = new AIDMDBBean();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _item.setTaskId(null);
                        } else {
                            _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
                        }
                        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
                            _item.setImageUrls(null);
                        } else {
                            _item.setImageUrls(_cursor.getString(_cursorIndexOfImageUrls));
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceVideoPath)) {
                            _item.setSourceVideoPath(null);
                        } else {
                            _item.setSourceVideoPath(_cursor.getString(_cursorIndexOfSourceVideoPath));
                        }
                        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                            _item.setVideoPath(null);
                        } else {
                            _item.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
                        }
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setShow(_cursor.getInt(_cursorIndexOfIsShow));
                        _result = _item;
                    } else {
                        _result = null;
                    }
                    // An empty result becomes an error of the Single rather than a null value,
                    // which a Single cannot emit.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when the callable is garbage-collected, not
            // after each run, because later subscriptions reuse the bound statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<Long> insertArt(final AIDMDBBean bean) {
        // fromCallable defers the insert until subscription, and it runs on whatever thread the
        // subscriber chooses.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction commits only if setTransactionSuccessful was reached. An
                // exception from the adapter skips that call, and the work is rolled back.
                __db.beginTransaction();
                try {
                    // Returns the new row's id. For example, a bean with id 0 inserted into a
                    // table that has never held rows gets id 1.
                    final Long _result = __insertionAdapterOfAIDMDBBean.insertAndReturnId(bean);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteArt(final AIDMDBBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // handle returns the number of rows removed: 1 when the id exists and 0 otherwise.
                // A missing row is not an error.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __deletionAdapterOfAIDMDBBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<AIDMDBBean>> getArtPage(final int page, final int pageLimit) {
        // Pages are counted from 1, and the offset is (page-1)*pageLimit. For example, page 2 with
        // pageLimit 20 skips 20 rows and returns rows 21 to 40, highest id first.
        final String _sql = "SELECT * FROM aidm_art_table ORDER BY id DESC limit (?-1)*?,? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // There are three slots: page, then pageLimit for the offset product, then pageLimit again
        // as the row count.
        _statement.bindLong(1, page);
        _statement.bindLong(2, pageLimit);
        _statement.bindLong(3, pageLimit);
        return RxRoom.createSingle(new Callable<List<AIDMDBBean>>() {
            @Override
            public List<AIDMDBBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
                    final int _cursorIndexOfImageUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "image_urls");
                    final int _cursorIndexOfSourceVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "source_video_path");
                    final int _cursorIndexOfVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video_path");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
                    // The list is sized to the cursor's row count, and an empty page gives an
                    // empty list, not an error.
                    final List<AIDMDBBean> _result = new ArrayList<AIDMDBBean>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once.
                    while (_cursor.moveToNext()) {
                        final AIDMDBBean _item = new AIDMDBBean();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        if (_cursor.isNull(_cursorIndexOfTaskId)) {
                            _item.setTaskId(null);
                        } else {
                            _item.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
                        }
                        if (_cursor.isNull(_cursorIndexOfImageUrls)) {
                            _item.setImageUrls(null);
                        } else {
                            _item.setImageUrls(_cursor.getString(_cursorIndexOfImageUrls));
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceVideoPath)) {
                            _item.setSourceVideoPath(null);
                        } else {
                            _item.setSourceVideoPath(_cursor.getString(_cursorIndexOfSourceVideoPath));
                        }
                        if (_cursor.isNull(_cursorIndexOfVideoPath)) {
                            _item.setVideoPath(null);
                        } else {
                            _item.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
                        }
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setShow(_cursor.getInt(_cursorIndexOfIsShow));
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
    public Single<Integer> updateArt(final AIDMDBBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Counts the rows changed. The result is 0 when no row has the bean's id, and that
                // is not reported as an error.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __updateAdapterOfAIDMDBBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // No type converters are needed, because every column maps to a long, an int or a string.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
