/*
 * Maps CalleRixCollectionBean objects to rows of user_ai_photo_record_table and back through Room,
 * and returns each operation as an RxJava Single. The constructor builds three entity adapters
 * (insert, update, and delete by auto_generate_id) and one shared delete-by-user statement. Each
 * write method runs one of these between beginTransaction and endTransaction when the Single is
 * subscribed, so a thrown exception skips setTransactionSuccessful and the work is rolled back.
 * The two reads bind their arguments when the method is called, then on each subscription run the
 * query, copy every cursor row into a new bean column by column, and close the cursor. Everything
 * shares the one RoomDatabase passed to the constructor.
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

import com.elvivan.module.common.bean.CalleRixCollectionBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for user_ai_photo_record_table, in the form room-compiler gives it: writes run in a
 * transaction when the Single is subscribed, reads query the table on each subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalleRixCollectionDao_Impl implements CalleRixCollectionDao {
    // The database that every adapter, shared statement and query in this class runs against; it
    // is set once in the constructor and never replaced.
    private final RoomDatabase __db;

    // Used by insertPhoto and insertPhotos; bind must fill the eight placeholders in the same
    // column order that createQuery lists them.
    private final EntityInsertionAdapter<CalleRixCollectionBean> __insertionAdapterOfCalleRixCollectionBean;

    // Matches rows only on auto_generate_id, so the bean's other fields are ignored; used by
    // deletePhoto and deletePhotos.
    private final EntityDeletionOrUpdateAdapter<CalleRixCollectionBean> __deletionAdapterOfCalleRixCollectionBean;

    // Rewrites every column of the row whose auto_generate_id equals the bean's; used by
    // updatePhoto.
    private final EntityDeletionOrUpdateAdapter<CalleRixCollectionBean> __updateAdapterOfCalleRixCollectionBean;

    // One compiled DELETE reused across calls of deletePhotosByUser: acquire hands it out and
    // release returns it for the next call.
    private final SharedSQLiteStatement __preparedStmtOfDeletePhotosByUser;

    // Only stores the database and builds the adapters; no SQL is executed here.
    public CalleRixCollectionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalleRixCollectionBean = new EntityInsertionAdapter<CalleRixCollectionBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0): a bean whose id is still 0 gets the next autoincrement id.
                return "INSERT OR REPLACE INTO `user_ai_photo_record_table` (`auto_generate_id`,`user_id`,`title`,`image`,`width`,`height`,`type`,`list`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CalleRixCollectionBean value) {
                // A nonzero id that already exists makes INSERT OR REPLACE drop the stored row and
                // write this bean in its place.
                stmt.bindLong(1, value.getAuto_generate_id());
                stmt.bindLong(2, value.getUser_id());
                // Text fields are checked for null and written as SQL NULL, while width, height
                // and type go straight through bindLong.
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                stmt.bindLong(5, value.getWidth());
                stmt.bindLong(6, value.getHeight());
                stmt.bindLong(7, value.getType());
                if (value.getList() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getList());
                }
            }
        };
        this.__deletionAdapterOfCalleRixCollectionBean = new EntityDeletionOrUpdateAdapter<CalleRixCollectionBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_ai_photo_record_table` WHERE `auto_generate_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CalleRixCollectionBean value) {
                stmt.bindLong(1, value.getAuto_generate_id());
            }
        };
        this.__updateAdapterOfCalleRixCollectionBean = new EntityDeletionOrUpdateAdapter<CalleRixCollectionBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint violation throws, setTransactionSuccessful is then
                // skipped, and updatePhoto's transaction is rolled back.
                return "UPDATE OR ABORT `user_ai_photo_record_table` SET `auto_generate_id` = ?,`user_id` = ?,`title` = ?,`image` = ?,`width` = ?,`height` = ?,`type` = ?,`list` = ? WHERE `auto_generate_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CalleRixCollectionBean value) {
                // Positions 1 to 8 follow the SET list, so the key column is rewritten with its
                // own value.
                stmt.bindLong(1, value.getAuto_generate_id());
                stmt.bindLong(2, value.getUser_id());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImage());
                }
                stmt.bindLong(5, value.getWidth());
                stmt.bindLong(6, value.getHeight());
                stmt.bindLong(7, value.getType());
                if (value.getList() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getList());
                }
                // The id is bound again for the WHERE clause; if no row has this id, handle
                // returns 0 and nothing changes.
                stmt.bindLong(9, value.getAuto_generate_id());
            }
        };
        this.__preparedStmtOfDeletePhotosByUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the entity adapters, this removes every row of one user in a single
                // statement, without reading the rows first.
                return "DELETE FROM user_ai_photo_record_table WHERE user_id = ?";
            }
        };
    }

    // Nothing runs until subscription, and each subscription inserts again. The Single emits the
    // rowid from insertAndReturnId; for a bean whose id is 0, that is the newly assigned
    // auto_generate_id.
    @Override
    public Single<Long> insertPhoto(final CalleRixCollectionBean bean) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // If the insert throws, endTransaction rolls it back, and the exception reaches
                // the subscriber through onError.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfCalleRixCollectionBean.insertAndReturnId(bean);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // One transaction covers the whole list, so either every bean is written or, if any insert
    // throws, none are. The emitted ids follow beanList's order.
    @Override
    public Single<List<Long>> insertPhotos(final List<CalleRixCollectionBean> beanList) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfCalleRixCollectionBean.insertAndReturnIdsList(beanList);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Emits the number of rows changed: 1 when a row with the bean's auto_generate_id exists, 0
    // when none does.
    @Override
    public Single<Integer> updatePhoto(final CalleRixCollectionBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The count starts at 0 and the single result of handle is added to it;
                // deletePhotos uses the same pattern.
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __updateAdapterOfCalleRixCollectionBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Emits 1 if a row with the bean's auto_generate_id was found and removed, otherwise 0.
    @Override
    public Single<Integer> deletePhoto(final CalleRixCollectionBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __deletionAdapterOfCalleRixCollectionBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Page numbers start at 1. SQLite reads "limit a,b" as offset a and count b, so pageNum 3 with
    // pageLimit 20 gives offset (3-1)*20 = 40 and returns this user's rows 41 to 60, highest id
    // first. A page past the end yields an empty list rather than an error.
    @Override
    public Single<List<CalleRixCollectionBean>> getPhotoPage(final long userId, final int pageNum, final int pageLimit) {
        final String _sql = "SELECT * FROM user_ai_photo_record_table WHERE user_id = ? ORDER BY auto_generate_id DESC limit (?-1)*?,?";
        // The four arguments are bound once, here, when the method is called; every subscription
        // to the returned Single reruns the query with these same values.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, pageNum);
        _statement.bindLong(3, pageLimit);
        // pageLimit is bound twice because the SQL uses it both to compute the offset and as the
        // row count.
        _statement.bindLong(4, pageLimit);
        return RxRoom.createSingle(new Callable<List<CalleRixCollectionBean>>() {
            @Override
            public List<CalleRixCollectionBean> call() throws Exception {
                // The query runs again on every subscription, so a later subscription sees rows
                // written since the previous one.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column's position is looked up by name once, before the loop; the
                    // lookup throws if the result lacks any of the eight columns.
                    final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_generate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    // getCount sizes the list up front, and rows are appended in the query's
                    // descending-id order.
                    final List<CalleRixCollectionBean> _result = new ArrayList<CalleRixCollectionBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CalleRixCollectionBean _item = new CalleRixCollectionBean();
                        _item.setAuto_generate_id(_cursor.getLong(_cursorIndexOfAutoGenerateId));
                        _item.setUser_id(_cursor.getLong(_cursorIndexOfUserId));
                        // SQL NULL in a text column becomes a null field in the bean, matching how
                        // the insert adapter writes nulls.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _item.setImage(null);
                        } else {
                            _item.setImage(_cursor.getString(_cursorIndexOfImage));
                        }
                        _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        if (_cursor.isNull(_cursorIndexOfList)) {
                            _item.setList(null);
                        } else {
                            _item.setList(_cursor.getString(_cursorIndexOfList));
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a row
                    // read throws.
                    _cursor.close();
                }
            }

            // The pooled query is handed back through release only when this callable is
            // garbage-collected, because later subscriptions still need its bound arguments.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Looks up one row by auto_generate_id. When no row matches, the Single fails instead of
    // emitting a value.
    @Override
    public Single<CalleRixCollectionBean> getPhotoById(final long id) {
        final String _sql = "SELECT * FROM user_ai_photo_record_table WHERE auto_generate_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        return RxRoom.createSingle(new Callable<CalleRixCollectionBean>() {
            @Override
            public CalleRixCollectionBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_generate_id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfList = CursorUtil.getColumnIndexOrThrow(_cursor, "list");
                    final CalleRixCollectionBean _result;
                    // moveToFirst reads at most one row; any further rows in the cursor are not
                    // read.
                    if (_cursor.moveToFirst()) {
                        final CalleRixCollectionBean _item = new CalleRixCollectionBean();
                        _item.setAuto_generate_id(_cursor.getLong(_cursorIndexOfAutoGenerateId));
                        _item.setUser_id(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _item.setTitle(null);
                        } else {
                            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                        }
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _item.setImage(null);
                        } else {
                            _item.setImage(_cursor.getString(_cursorIndexOfImage));
                        }
                        _item.setWidth(_cursor.getInt(_cursorIndexOfWidth));
                        _item.setHeight(_cursor.getInt(_cursorIndexOfHeight));
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        if (_cursor.isNull(_cursorIndexOfList)) {
                            _item.setList(null);
                        } else {
                            _item.setList(_cursor.getString(_cursorIndexOfList));
                        }
                        _result = _item;
                    } else {
                        _result = null;
                    }
                    // An RxJava Single cannot emit null, so an empty result is turned into
                    // EmptyResultSetException and delivered through onError, with the SQL text in
                    // its message.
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
                _statement.release();
            }
        });
    }

    // Emits how many rows belonging to userId were removed, which is 0 if the user had none.
    @Override
    public Single<Integer> deletePhotosByUser(final long userId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is taken and bound before the transaction opens, and the
                // outer finally returns it even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotosByUser.acquire();
                _stmt.bindLong(1, userId);
                try {
                    __db.beginTransaction();
                    try {
                        final Integer _result = _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeletePhotosByUser.release(_stmt);
                }
            }
        });
    }

    // handleMultiple runs the id-based delete once per bean and sums the counts, so three beans of
    // which one is already gone emit 2. All the deletes share one transaction, so an exception
    // undoes the ones already done.
    @Override
    public Single<Integer> deletePhotos(final List<CalleRixCollectionBean> beanList) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __deletionAdapterOfCalleRixCollectionBean.handleMultiple(beanList);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Returns an empty list because every column maps directly to a long, int or String and needs
    // no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
