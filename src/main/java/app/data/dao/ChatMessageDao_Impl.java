/*
 * Stores and reads ChatMessageBean rows in chat_message_table through Room, with each operation
 * wrapped in an RxJava Single that does its work on subscription. Inserts and updates go through
 * entity adapters inside a begin, successful, end transaction, so a thrown exception rolls the
 * write back. Deleting by conversation uses one shared compiled statement that is acquired, bound,
 * run in a transaction and then released. The paged read binds its arguments when the method is
 * called and builds a fresh list of beans from the cursor on each subscription.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvivan.module.common.bean.ChatMessageBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for chat_message_table, in the form room-compiler gives it: writes run in a transaction
 * when the Single is subscribed, reads query the table on each subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
    // The single database shared by the adapters, the shared statement and the paged query.
    private final RoomDatabase __db;

    // Used by insertMessage and insertMessages; the eight placeholders are bound in the column
    // order of createQuery.
    private final EntityInsertionAdapter<ChatMessageBean> __insertionAdapterOfChatMessageBean;

    // Rewrites every column of the row whose id matches the bean's id; used by updateMessage.
    private final EntityDeletionOrUpdateAdapter<ChatMessageBean> __updateAdapterOfChatMessageBean;

    // One compiled DELETE that acquire hands out and release takes back, inside
    // deleteMessagesByConversation.
    private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesByConversation;

    public ChatMessageDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessageBean = new EntityInsertionAdapter<ChatMessageBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0): a bean whose id is still 0 gets the next autoincrement id.
                return "INSERT OR REPLACE INTO `chat_message_table` (`id`,`user_id`,`conversation_number`,`content`,`content_type`,`place`,`createtime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ChatMessageBean value) {
                // A nonzero id already in the table makes INSERT OR REPLACE swap the stored
                // message for this one.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                // Only conversation_number and content are checked for null and written as SQL
                // NULL; the remaining six values go through bindLong.
                if (value.getConversation_number() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getConversation_number());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                stmt.bindLong(5, value.getContent_type());
                stmt.bindLong(6, value.getPlace());
                stmt.bindLong(7, value.getCreatetime());
                stmt.bindLong(8, value.getStatus());
            }
        };
        this.__updateAdapterOfChatMessageBean = new EntityDeletionOrUpdateAdapter<ChatMessageBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a constraint failure throws, setTransactionSuccessful is then skipped,
                // and updateMessage's transaction is rolled back.
                return "UPDATE OR ABORT `chat_message_table` SET `id` = ?,`user_id` = ?,`conversation_number` = ?,`content` = ?,`content_type` = ?,`place` = ?,`createtime` = ?,`status` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final ChatMessageBean value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                if (value.getConversation_number() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getConversation_number());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getContent());
                }
                stmt.bindLong(5, value.getContent_type());
                stmt.bindLong(6, value.getPlace());
                stmt.bindLong(7, value.getCreatetime());
                stmt.bindLong(8, value.getStatus());
                // The id is bound a second time for the WHERE clause; if no row carries it,
                // nothing changes and the count is 0.
                stmt.bindLong(9, value.getId());
            }
        };
        this.__preparedStmtOfDeleteMessagesByConversation = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // In SQL, comparing with NULL is never true, so passing a null conversation number
                // deletes no rows.
                return "DELETE FROM chat_message_table WHERE conversation_number = ? ";
            }
        };
    }

    // Emits the rowid from insertAndReturnId, which for a bean whose id is 0 is the newly assigned
    // id. Each subscription performs the insert again.
    @Override
    public Single<Long> insertMessage(final ChatMessageBean bean) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfChatMessageBean.insertAndReturnId(bean);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // All messages are written in one transaction, so a single failing insert leaves the table as
    // it was. The emitted ids follow beanList's order.
    @Override
    public Single<List<Long>> insertMessages(final List<ChatMessageBean> beanList) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    final List<Long> _result = __insertionAdapterOfChatMessageBean.insertAndReturnIdsList(beanList);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Emits 1 when the bean's id matched a row and 0 when it did not.
    @Override
    public Single<Integer> updateMessage(final ChatMessageBean bean) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                __db.beginTransaction();
                try {
                    _total += __updateAdapterOfChatMessageBean.handle(bean);
                    __db.setTransactionSuccessful();
                    return _total;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // pageNum is 1-based. With pageNum 2 and pageLimit 30, SQLite's "limit a,b" form gives offset
    // (2-1)*30 = 30 and count 30, which returns messages 31 to 60 of the conversation, highest id
    // first.
    @Override
    public Single<List<ChatMessageBean>> getMessagePage(final String conversationNumber, final int pageNum, final int pageLimit) {
        final String _sql = "SELECT * FROM chat_message_table WHERE conversation_number = ? ORDER BY id DESC limit (?-1)*?,?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // A null conversationNumber binds NULL, which matches no row, so the page comes back
        // empty.
        if (conversationNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, conversationNumber);
        }
        _statement.bindLong(2, pageNum);
        _statement.bindLong(3, pageLimit);
        _statement.bindLong(4, pageLimit);
        // The query reruns on each subscription with the values bound above.
        return RxRoom.createSingle(new Callable<List<ChatMessageBean>>() {
            @Override
            public List<ChatMessageBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column is located by name once, before rows are read; a missing column
                    // throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfConversationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_number");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
                    final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
                    final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final List<ChatMessageBean> _result = new ArrayList<ChatMessageBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessageBean _item = new ChatMessageBean();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfConversationNumber)) {
                            _item.setConversation_number(null);
                        } else {
                            _item.setConversation_number(_cursor.getString(_cursorIndexOfConversationNumber));
                        }
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _item.setContent(null);
                        } else {
                            _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        }
                        _item.setContent_type(_cursor.getInt(_cursorIndexOfContentType));
                        _item.setPlace(_cursor.getInt(_cursorIndexOfPlace));
                        // createtime is read back as a long, matching the bindLong used when it
                        // was written.
                        _item.setCreatetime(_cursor.getLong(_cursorIndexOfCreatetime));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if reading a row throws.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the callable is garbage-collected, because
            // every subscription needs its bound values.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Emits how many messages of the conversation were deleted.
    @Override
    public Single<Integer> deleteMessagesByConversation(final String conversationNumber) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired and bound outside the transaction, and the outer
                // finally hands it back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByConversation.acquire();
                if (conversationNumber == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, conversationNumber);
                }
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
                    __preparedStmtOfDeleteMessagesByConversation.release(_stmt);
                }
            }
        });
    }

    // No type converters are needed, since every column maps to a long, int or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
