/*
 * Stores and loads UserInfoBean rows in the SQLite table user_table through Room, as the
 * implementation of UserInfoDao. The constructor builds five reusable statement holders over one
 * RoomDatabase: a whole-row insert, a whole-row update, a delete keyed on user_id, and two narrow
 * statements that delete by id or change only user_name. Writes run synchronously on the caller's
 * thread, each inside its own transaction. The two reads return RxJava Single values whose query
 * runs only when subscribed. Reads and writes share the same 24 columns, so the column order in
 * the SQL strings, the bind indexes and the UserInfoBean constructor arguments must stay in step.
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

import com.elvivan.module.common.bean.UserInfoBean;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserInfoDao {
    // Every adapter, shared statement and read query in this class is tied to this one instance,
    // so they all use the same connection handling and transaction state; getDatabase hands out
    // this same object.
    public final RoomDatabase __db;

    // Built once and reused by insertUser; its statement writes all 24 columns, and the conflict
    // clause in createQuery turns a key collision into a replacement instead of an error.
    public final EntityInsertionAdapter<UserInfoBean> __insertionAdapterOfUserInfoBean;

    // Matches rows on user_id alone, so every other field of the bean passed to deleteUser has no
    // effect on which row is removed.
    public final EntityDeletionOrUpdateAdapter<UserInfoBean> __deletionAdapterOfUserInfoBean;

    // Rewrites all 24 columns of the row whose user_id equals the bean's id; used by updateUser.
    public final EntityDeletionOrUpdateAdapter<UserInfoBean> __updateAdapterOfUserInfoBean;

    // Holds the compiled DELETE used by deleteUserById; acquire hands out a statement and release
    // must give it back so later calls can reuse it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Holds the compiled UPDATE used by update(long, String), which changes the user_name column
    // and nothing else.
    public final SharedSQLiteStatement __preparedStmtOfUpdate;

    // Only creates the statement holders; no SQL is compiled or run here, because each createQuery
    // is called lazily the first time its statement is acquired.
    public UserDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfoBean = new EntityInsertionAdapter<UserInfoBean>(__db) {
            @Override
            public String createQuery() {
                // REPLACE resolution means an existing row that collides on a primary key or
                // unique constraint is removed and the new row written, so insertUser also serves
                // as an upsert. Placeholder N takes the Nth column in this list, which the bind
                // method below must follow exactly.
                return "INSERT OR REPLACE INTO `user_table` (`user_id`,`nick_name`,`pid`,`user_name`,`create_time`,`is_partner`,`is_partner_text`,`avatar`,`mobile`,`start_date`,`end_date`,`token`,`invite_code`,`channel`,`is_expired`,`recall_member`,`share_member`,`isMember`,`is_tourist`,`tourist_device`,`register_time`,`rebate_money`,`is_subscribable_ringback_music`,`is_ringbackmusic_member`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final UserInfoBean value) {
                // Bind indexes are 1-based and positional: index 1 is user_id, index 2 is
                // nick_name, and so on through index 24, in the order of the column list in
                // createQuery.
                stmt.bindLong(1, value.getId());
                // Each String getter is checked first because bindString rejects null; absent text
                // is stored as SQL NULL through bindNull instead.
                if (value.getNickname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNickname());
                }
                // Numeric getters are bound with no null check, since bindLong takes a primitive;
                // int values widen to long without loss.
                stmt.bindLong(3, value.getPid());
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                stmt.bindLong(5, value.getCreatetime());
                stmt.bindLong(6, value.is_partner());
                if (value.is_partner_text() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.is_partner_text());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAvatar());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMobile());
                }
                if (value.getStart_date() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStart_date());
                }
                if (value.getEnd_date() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEnd_date());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getToken());
                }
                if (value.getInvite_code() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getInvite_code());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getChannel());
                }
                // Indexes 15 to 19 are integer values read back with getInt in the queries below,
                // so they must fit in an int when read back, even though they are stored through
                // bindLong.
                stmt.bindLong(15, value.is_expired());
                stmt.bindLong(16, value.getRecall_member());
                stmt.bindLong(17, value.getShare_member());
                stmt.bindLong(18, value.isMember());
                stmt.bindLong(19, value.is_tourist());
                if (value.getTourist_device() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTourist_device());
                }
                if (value.getRegister_time() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRegister_time());
                }
                if (value.getRebate_money() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getRebate_money());
                }
                stmt.bindLong(23, value.is_subscribable_ringback_music());
                // This is the last of the 24 placeholders; adding a column to the table means
                // adding a matching bind here and in the update adapter, or the two statements
                // drift out of alignment.
                stmt.bindLong(24, value.is_ringbackmusic_member());
            }
        };
        this.__deletionAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
            @Override
            public String createQuery() {
                // Only the key column is needed to pick the row, so this statement has a single
                // placeholder.
                return "DELETE FROM `user_table` WHERE `user_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final UserInfoBean value) {
                // If no row has this id the delete affects zero rows and raises no error; the
                // affected count is not surfaced by deleteUser.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
            @Override
            public String createQuery() {
                // ABORT resolution makes a constraint violation undo this statement's own changes
                // and throw, which leaves updateUser's transaction unmarked so it rolls back.
                // Placeholders 1 to 24 are the SET values and placeholder 25 is the WHERE key.
                return "UPDATE OR ABORT `user_table` SET `user_id` = ?,`nick_name` = ?,`pid` = ?,`user_name` = ?,`create_time` = ?,`is_partner` = ?,`is_partner_text` = ?,`avatar` = ?,`mobile` = ?,`start_date` = ?,`end_date` = ?,`token` = ?,`invite_code` = ?,`channel` = ?,`is_expired` = ?,`recall_member` = ?,`share_member` = ?,`isMember` = ?,`is_tourist` = ?,`tourist_device` = ?,`register_time` = ?,`rebate_money` = ?,`is_subscribable_ringback_music` = ?,`is_ringbackmusic_member` = ? WHERE `user_id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final UserInfoBean value) {
                // The bind order for indexes 1 to 24 repeats the insert adapter's exactly, so each
                // SET placeholder receives the same column as the matching INSERT placeholder.
                stmt.bindLong(1, value.getId());
                if (value.getNickname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNickname());
                }
                stmt.bindLong(3, value.getPid());
                if (value.getUsername() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUsername());
                }
                stmt.bindLong(5, value.getCreatetime());
                stmt.bindLong(6, value.is_partner());
                if (value.is_partner_text() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.is_partner_text());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAvatar());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMobile());
                }
                if (value.getStart_date() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStart_date());
                }
                if (value.getEnd_date() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEnd_date());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getToken());
                }
                if (value.getInvite_code() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getInvite_code());
                }
                if (value.getChannel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getChannel());
                }
                stmt.bindLong(15, value.is_expired());
                stmt.bindLong(16, value.getRecall_member());
                stmt.bindLong(17, value.getShare_member());
                stmt.bindLong(18, value.isMember());
                stmt.bindLong(19, value.is_tourist());
                if (value.getTourist_device() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getTourist_device());
                }
                if (value.getRegister_time() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRegister_time());
                }
                if (value.getRebate_money() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getRebate_money());
                }
                stmt.bindLong(23, value.is_subscribable_ringback_music());
                stmt.bindLong(24, value.is_ringbackmusic_member());
                // The WHERE key reuses getId, the same value bound to SET user_id at index 1, so
                // this update rewrites a row in place and can never move it to another id; a bean
                // whose id has no row updates nothing.
                stmt.bindLong(25, value.getId());
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lets a row be removed by its key alone, without building a bean first.
                final String _query = "DELETE FROM user_table WHERE user_id = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new user_name and placeholder 2 is user_id, which is why
                // update binds the name before the id.
                final String _query = "UPDATE user_table SET user_name = ? WHERE user_id =  ?";
                return _query;
            }
        };
    }

    // Exposes the database of the given DAO
    public static RoomDatabase getDatabase(UserDaoImpl dao) {
        // A null dao throws NullPointerException here; otherwise this is the same instance passed
        // to the constructor.
        return dao.__db;
    }

    @Override
    public Single<List<UserInfoBean>> getAllUsers() {
        final String _sql = "SELECT * FROM user_table";
        // The query takes zero bound arguments; the RoomSQLiteQuery comes from Room's pool and
        // goes back there in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs call() when the Single is subscribed and delivers its return value or
        // exception to the subscriber; no scheduler is applied here, so the query runs on whatever
        // thread subscribes.
        return RxRoom.createSingle(new Callable<List<UserInfoBean>>() {
            @Override
            public List<UserInfoBean> call() throws Exception {
                // Passing false keeps the cursor as returned by the database without copying it
                // into memory, and the null argument means the query cannot be cancelled.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up once by name before the loop, so the column order
                    // produced by SELECT * does not matter; a missing column throws
                    // IllegalArgumentException before any row is read.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partner");
                    final int _cursorIndexOfIsPartnerText = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partner_text");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
                    final int _cursorIndexOfRecallMember = CursorUtil.getColumnIndexOrThrow(_cursor, "recall_member");
                    final int _cursorIndexOfShareMember = CursorUtil.getColumnIndexOrThrow(_cursor, "share_member");
                    final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
                    final int _cursorIndexOfIsTourist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tourist");
                    final int _cursorIndexOfTouristDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_device");
                    final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
                    final int _cursorIndexOfRebateMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rebate_money");
                    final int _cursorIndexOfIsSubscribableRingbackMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribable_ringback_music");
                    final int _cursorIndexOfIsRingbackmusicMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ringbackmusic_member");
                    // The capacity comes from the row count, so a table of 3 rows gives a list
                    // sized 3 that never has to grow.
                    final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once; on an empty result it returns false at once and the empty list
                    // is returned.
                    while(_cursor.moveToNext()) {
                        final UserInfoBean _item;
                        final long _tmpId;
                        // Integer columns are read with no null check, while each text column is
                        // tested with isNull first so that SQL NULL becomes Java null.
                        _tmpId = _cursor.getLong(_cursorIndexOfUserId);
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final long _tmpPid;
                        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final long _tmpCreatetime;
                        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
                        final int _tmp_partner;
                        _tmp_partner = _cursor.getInt(_cursorIndexOfIsPartner);
                        final String _tmp_partner_text;
                        if (_cursor.isNull(_cursorIndexOfIsPartnerText)) {
                            _tmp_partner_text = null;
                        } else {
                            _tmp_partner_text = _cursor.getString(_cursorIndexOfIsPartnerText);
                        }
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final String _tmpStart_date;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStart_date = null;
                        } else {
                            _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpEnd_date;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEnd_date = null;
                        } else {
                            _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpInvite_code;
                        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
                            _tmpInvite_code = null;
                        } else {
                            _tmpInvite_code = _cursor.getString(_cursorIndexOfInviteCode);
                        }
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        final int _tmp_expired;
                        _tmp_expired = _cursor.getInt(_cursorIndexOfIsExpired);
                        final int _tmpRecall_member;
                        _tmpRecall_member = _cursor.getInt(_cursorIndexOfRecallMember);
                        final int _tmpShare_member;
                        _tmpShare_member = _cursor.getInt(_cursorIndexOfShareMember);
                        final int _tmpIsMember;
                        _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
                        final int _tmp_tourist;
                        _tmp_tourist = _cursor.getInt(_cursorIndexOfIsTourist);
                        final String _tmpTourist_device;
                        if (_cursor.isNull(_cursorIndexOfTouristDevice)) {
                            _tmpTourist_device = null;
                        } else {
                            _tmpTourist_device = _cursor.getString(_cursorIndexOfTouristDevice);
                        }
                        final String _tmpRegister_time;
                        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
                            _tmpRegister_time = null;
                        } else {
                            _tmpRegister_time = _cursor.getString(_cursorIndexOfRegisterTime);
                        }
                        final String _tmpRebate_money;
                        if (_cursor.isNull(_cursorIndexOfRebateMoney)) {
                            _tmpRebate_money = null;
                        } else {
                            _tmpRebate_money = _cursor.getString(_cursorIndexOfRebateMoney);
                        }
                        final int _tmp_subscribable_ringback_music;
                        _tmp_subscribable_ringback_music = _cursor.getInt(_cursorIndexOfIsSubscribableRingbackMusic);
                        final int _tmp_ringbackmusic_member;
                        _tmp_ringbackmusic_member = _cursor.getInt(_cursorIndexOfIsRingbackmusicMember);
                        // Arguments follow the same 24-column order as the SQL. Swapping two of
                        // the same type, such as the nick_name and user_name strings, would still
                        // compile but would put each value in the other field.
                        _item = new UserInfoBean(_tmpId,_tmpNickname,_tmpPid,_tmpUsername,_tmpCreatetime,_tmp_partner,_tmp_partner_text,_tmpAvatar,_tmpMobile,_tmpStart_date,_tmpEnd_date,_tmpToken,_tmpInvite_code,_tmpChannel,_tmp_expired,_tmpRecall_member,_tmpShare_member,_tmpIsMember,_tmp_tourist,_tmpTourist_device,_tmpRegister_time,_tmpRebate_money,_tmp_subscribable_ringback_music,_tmp_ringbackmusic_member);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The finally block closes the cursor whether mapping finishes or a column
                    // lookup throws, so the cursor is not left open on failure.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this Callable is garbage collected, not
                // after each call, so the same query object stays usable for every later
                // subscription of this Single.
                _statement.release();
            }
        });
    }

    @Override
    public Single<UserInfoBean> getUserById(final long userId) {
        final String _sql = "SELECT * FROM user_table WHERE user_id = ?";
        // One argument slot is reserved for the single user_id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        return RxRoom.createSingle(new Callable<UserInfoBean>() {
            @Override
            public UserInfoBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same lookup as in getAllUsers: names resolved to indexes once, and a missing
                    // column throws before any value is read.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
                    final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
                    final int _cursorIndexOfIsPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partner");
                    final int _cursorIndexOfIsPartnerText = CursorUtil.getColumnIndexOrThrow(_cursor, "is_partner_text");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
                    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
                    final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
                    final int _cursorIndexOfRecallMember = CursorUtil.getColumnIndexOrThrow(_cursor, "recall_member");
                    final int _cursorIndexOfShareMember = CursorUtil.getColumnIndexOrThrow(_cursor, "share_member");
                    final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isMember");
                    final int _cursorIndexOfIsTourist = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tourist");
                    final int _cursorIndexOfTouristDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "tourist_device");
                    final int _cursorIndexOfRegisterTime = CursorUtil.getColumnIndexOrThrow(_cursor, "register_time");
                    final int _cursorIndexOfRebateMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "rebate_money");
                    final int _cursorIndexOfIsSubscribableRingbackMusic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_subscribable_ringback_music");
                    final int _cursorIndexOfIsRingbackmusicMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ringbackmusic_member");
                    final UserInfoBean _result;
                    // Only the first row is mapped; if several rows matched the id, the rest are
                    // ignored.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfUserId);
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final long _tmpPid;
                        _tmpPid = _cursor.getLong(_cursorIndexOfPid);
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final long _tmpCreatetime;
                        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
                        final int _tmp_partner;
                        _tmp_partner = _cursor.getInt(_cursorIndexOfIsPartner);
                        final String _tmp_partner_text;
                        if (_cursor.isNull(_cursorIndexOfIsPartnerText)) {
                            _tmp_partner_text = null;
                        } else {
                            _tmp_partner_text = _cursor.getString(_cursorIndexOfIsPartnerText);
                        }
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        final String _tmpMobile;
                        if (_cursor.isNull(_cursorIndexOfMobile)) {
                            _tmpMobile = null;
                        } else {
                            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        }
                        final String _tmpStart_date;
                        if (_cursor.isNull(_cursorIndexOfStartDate)) {
                            _tmpStart_date = null;
                        } else {
                            _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
                        }
                        final String _tmpEnd_date;
                        if (_cursor.isNull(_cursorIndexOfEndDate)) {
                            _tmpEnd_date = null;
                        } else {
                            _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
                        }
                        final String _tmpToken;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _tmpToken = null;
                        } else {
                            _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _tmpInvite_code;
                        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
                            _tmpInvite_code = null;
                        } else {
                            _tmpInvite_code = _cursor.getString(_cursorIndexOfInviteCode);
                        }
                        final String _tmpChannel;
                        if (_cursor.isNull(_cursorIndexOfChannel)) {
                            _tmpChannel = null;
                        } else {
                            _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
                        }
                        final int _tmp_expired;
                        _tmp_expired = _cursor.getInt(_cursorIndexOfIsExpired);
                        final int _tmpRecall_member;
                        _tmpRecall_member = _cursor.getInt(_cursorIndexOfRecallMember);
                        final int _tmpShare_member;
                        _tmpShare_member = _cursor.getInt(_cursorIndexOfShareMember);
                        final int _tmpIsMember;
                        _tmpIsMember = _cursor.getInt(_cursorIndexOfIsMember);
                        final int _tmp_tourist;
                        _tmp_tourist = _cursor.getInt(_cursorIndexOfIsTourist);
                        final String _tmpTourist_device;
                        if (_cursor.isNull(_cursorIndexOfTouristDevice)) {
                            _tmpTourist_device = null;
                        } else {
                            _tmpTourist_device = _cursor.getString(_cursorIndexOfTouristDevice);
                        }
                        final String _tmpRegister_time;
                        if (_cursor.isNull(_cursorIndexOfRegisterTime)) {
                            _tmpRegister_time = null;
                        } else {
                            _tmpRegister_time = _cursor.getString(_cursorIndexOfRegisterTime);
                        }
                        final String _tmpRebate_money;
                        if (_cursor.isNull(_cursorIndexOfRebateMoney)) {
                            _tmpRebate_money = null;
                        } else {
                            _tmpRebate_money = _cursor.getString(_cursorIndexOfRebateMoney);
                        }
                        final int _tmp_subscribable_ringback_music;
                        _tmp_subscribable_ringback_music = _cursor.getInt(_cursorIndexOfIsSubscribableRingbackMusic);
                        final int _tmp_ringbackmusic_member;
                        _tmp_ringbackmusic_member = _cursor.getInt(_cursorIndexOfIsRingbackmusicMember);
                        _result = new UserInfoBean(_tmpId,_tmpNickname,_tmpPid,_tmpUsername,_tmpCreatetime,_tmp_partner,_tmp_partner_text,_tmpAvatar,_tmpMobile,_tmpStart_date,_tmpEnd_date,_tmpToken,_tmpInvite_code,_tmpChannel,_tmp_expired,_tmpRecall_member,_tmpShare_member,_tmpIsMember,_tmp_tourist,_tmpTourist_device,_tmpRegister_time,_tmpRebate_money,_tmp_subscribable_ringback_music,_tmp_ringbackmusic_member);
                    } else {
                        // No matching row leaves the result null, which the check below turns into
                        // an error.
                        _result = null;
                    }
                    if(_result == null) {
                        // A Single cannot emit null, so an absent row reaches the subscriber as
                        // onError with EmptyResultSetException; the message carries the SQL text,
                        // not the id that was asked for.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound query goes back to the pool only when this Callable is collected, so
                // repeated subscriptions keep reusing the same userId binding.
                _statement.release();
            }
        });
    }

    @Override
    public void updateUser(final UserInfoBean user) {
        // Checked before beginTransaction, so a call made while a suspending transaction is active
        // fails before the database is touched.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserInfoBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; after any
            // exception it rolls back and the exception continues to the caller.
            __db.endTransaction();
        }
    }

    @Override
    public void insertUser(final UserInfoBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserInfoBean.insert(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUser(final UserInfoBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserInfoBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteUserById(final long userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            // The returned row count is ignored, so the caller cannot tell whether a row was
            // removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release comes last so the statement is not handed to another caller while this
            // transaction might still be using it.
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void update(final long userId, final String userName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (userName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userName);
        }
        // Index 2 follows because the WHERE placeholder comes after the SET placeholder in the
        // shared UPDATE text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returned in finally, like in deleteUserById, so a failed update does not keep the
            // shared statement checked out.
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    // Empty because every column is bound and read as long, int or String, so this DAO needs no
    // TypeConverter classes.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
