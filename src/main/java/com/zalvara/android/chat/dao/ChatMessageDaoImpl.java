/*
 * Keeps chat messages in a local SQLite table through Room and reads them back for the rest of the
 * chat feature. Every write runs in its own Room transaction. Single-row updates and whole-table
 * deletes reuse the SharedSQLiteStatement objects built in the constructor. Statements whose
 * placeholder count depends on a list size are built fresh for each call. Reads either run once on
 * the calling thread and return plain lists or objects, or return LiveData that Room re-queries
 * whenever the ChatMessageDaoModel table changes. Every row read maps the same fourteen columns
 * into a ChatMessageDaoModel in constructor order.
 */
package com.zalvara.android.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChatMessageDao against one RoomDatabase passed in at construction. Its only state is
 * that database and the reusable statements built from it in the constructor.
 */
public final class ChatMessageDaoImpl extends ChatMessageDao {
    /**
     * The database every statement and query runs against. It supplies the transactions, the
     * compiled statements and the invalidation tracker used by the LiveData queries.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole ChatMessageDaoModel rows for insert and insertAll. Its bind method must fill
     * exactly the fourteen placeholders named in its INSERT column list.
     */
    private final EntityInsertionAdapter<ChatMessageDaoModel> __insertionAdapterOfChatMessageDaoModel;

    /**
     * Reusable DELETE with no arguments, used only by clearAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Reusable UPDATE that sets sentTime for one messageId, used by markSent.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkSent;

    /**
     * Reusable UPDATE that sets deliveredTime for one messageId, used by markDelivered.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkDelivered;

    /**
     * Reusable UPDATE that sets readTime for one messageId, used by markRead.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkRead;

    /**
     * Reusable DELETE keyed on messageId. It is acquired by deleteByMember.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;

    /**
     * Builds the insertion adapter and the shared statements once, so repeated calls reuse them
     * instead of building new statement objects each time. Methods acquire a statement, bind its
     * arguments, run it and release it in a finally block.
     */
    public ChatMessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter that pairs the INSERT text below with a bind method that maps model
        // getters to placeholders by position.
        this.__insertionAdapterOfChatMessageDaoModel = new EntityInsertionAdapter<ChatMessageDaoModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with an existing key replaces the old
                // row instead of failing. Column order here fixes the placeholder numbers that
                // bind uses: messageId is 1 and orderKey is 14.
                return "INSERT OR REPLACE INTO `ChatMessageDaoModel` (`messageId`,`from`,`to`,`messageText`,`meetingDuration`,`meetingStatus`,`type`,`actionTime`,`deletedTime`,`deliveredTime`,`readTime`,`sentTime`,`senderName`,`orderKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 14 in the same order as the column list above. Reordering
            // either the columns or these calls without the other would store values in the wrong
            // columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessageDaoModel value) {
                // Each nullable String getter is tested first because bindString is not used for
                // nulls. A null becomes SQL NULL through bindNull.
                if (value.getMessageId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMessageId());
                }
                if (value.getFrom() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFrom());
                }
                if (value.getTo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTo());
                }
                if (value.getMessageText() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMessageText());
                }
                if (value.getMeetingDuration() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMeetingDuration());
                }
                if (value.getMeetingStatus() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMeetingStatus());
                }
                if (value.getType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getType());
                }
                // actionTime and deletedTime are bound with bindLong and no null test. The three
                // timestamps that follow are tested for null first and stored as NULL when absent.
                stmt.bindLong(8, value.getActionTime());
                stmt.bindLong(9, value.getDeletedTime());
                // A null deliveredTime is stored as SQL NULL, not 0. The queries later in this
                // class treat NULL and 0 alike when they look for undelivered rows.
                if (value.getDeliveredTime() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getDeliveredTime());
                }
                if (value.getReadTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getReadTime());
                }
                if (value.getSentTime() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSentTime());
                }
                if (value.getSenderName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSenderName());
                }
                // orderKey is the last placeholder and is bound directly. The read queries use it
                // as the tie-breaker after actionTime.
                stmt.bindLong(14, value.getOrderKey());
            }
        };
        // Statement for clearAll. The DELETE has no WHERE clause, so it removes every row in the
        // table.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM ChatMessageDaoModel";
                return _query;
            }
        };
        // Statement for markSent: placeholder 1 is the new sentTime and placeholder 2 is the
        // messageId to match.
        this.__preparedStmtOfMarkSent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE ChatMessageDaoModel SET sentTime=? WHERE messageId=?";
                return _query;
            }
        };
        // Statement for markDelivered, with the same argument layout as the markSent statement:
        // the time first, then the messageId.
        this.__preparedStmtOfMarkDelivered = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE ChatMessageDaoModel SET  deliveredTime=? WHERE messageId=?";
                return _query;
            }
        };
        // Statement for markRead: placeholder 1 is readTime and placeholder 2 is the messageId.
        this.__preparedStmtOfMarkRead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "UPDATE ChatMessageDaoModel SET readTime=? WHERE messageId=?";
                return _query;
            }
        };
        // Created but not kept; no method uses this statement
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE  FROM ChatMessageDaoModel WHERE (`to`=? AND `from`=?) OR (`to`=? AND `from`=?)";
                return _query;
            }
        };
        // Statement that deletes rows whose messageId equals its single placeholder. It is
        // acquired by deleteByMember.
        this.__preparedStmtOfDeleteByMessageId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE  FROM ChatMessageDaoModel WHERE messageId=?";
                return _query;
            }
        };
    }

    /**
     * Sets readTime on the row whose messageId equals id. If no row matches, the UPDATE changes
     * nothing and the method still returns normally.
     */
    @Override
    public void markRead(String id, long time) {
        // Room check for blocking DAO calls made from inside a suspending transaction. It runs
        // before any statement is taken.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement. It must be matched by the release in the finally
        // block below, or the shared instance is not returned for reuse.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkRead.acquire();
        int _argIndex = 1;
        // Binding order follows the SQL: the time fills "readTime=?" first, and the id fills
        // "messageId=?" second.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        // The update runs inside a transaction. setTransactionSuccessful is reached only if
        // executeUpdateDelete returns without throwing, so an exception leads endTransaction to
        // roll back.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, and both sit in the finally block. The statement
            // goes back to the shared slot even when the update fails.
            this.__db.endTransaction();
            this.__preparedStmtOfMarkRead.release(_stmt);
        }
    }

    /**
     * Sets sentTime on the row matching id, with the same acquire, bind, transaction and release
     * steps as markRead. The time is stored as given, without conversion.
     */
    @Override
    public void markSent(String id, long serverSentEpcTime) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkSent.acquire();
        int _argIndex = 1;
        // Placeholder 1 is sentTime and placeholder 2 is messageId. The order must match the
        // statement built in the constructor.
        _stmt.bindLong(_argIndex, serverSentEpcTime);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfMarkSent.release(_stmt);
        }
    }

    /**
     * Deletes every row whose messageId is in ids, all in one statement. ids must be non-null,
     * because its size is read before anything else. Null entries are bound as NULL.
     */
    @Override
    public void deleteByIds(List<String> ids) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is assembled per call because the number of placeholders equals ids.size(). A
        // shared statement with a fixed placeholder count cannot cover every list size.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ChatMessageDaoModel WHERE messageId IN(");
        final int _inputSize = ids.size();
        // appendPlaceholders writes one "?" per element, comma-separated. For three ids the text
        // becomes "DELETE FROM ChatMessageDaoModel WHERE messageId IN(?,?,?)". An empty list
        // appends no placeholders.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled straight from the database, not from a SharedSQLiteStatement,
        // so no acquire or release pairing applies here.
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list order. The second id fills the second "?", and
        // so on. Duplicate ids just repeat a value inside the IN list.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The delete runs in one transaction, so the rows are removed together or not at all if
        // executeUpdateDelete throws.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData holding the whole conversation between two profiles, in both directions,
     * newest first. Room re-runs the query whenever the ChatMessageDaoModel table is written.
     */
    @Override
    public LiveData<List<ChatMessageDaoModel>> queryMessagesForProfile(String loggedInProfileId,
                                                                       String profileId) {
        // The two OR branches match messages sent either way between the two profiles. ORDER BY
        // actionTime DESC puts newer messages first, and orderKey DESC breaks ties. With two rows
        // at actionTime 100 and orderKey 2 and 1, the orderKey 2 row comes first.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE (`to`=? AND `from`=?) OR (`to`=? AND `from`=?) ORDER BY actionTime DESC,orderKey DESC";
        // The query object comes from Room's pool and is sized for four arguments. It is kept for
        // the lifetime of the LiveData and released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Argument layout: 1 is `to`=loggedInProfileId, 2 is `from`=profileId, 3 is
        // `to`=profileId, 4 is `from`=loggedInProfileId. Each id is bound twice, in mirrored
        // positions.
        int _argIndex = 1;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        _argIndex = 2;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // Positions 3 and 4 swap the roles, so messages sent by the logged-in profile are matched
        // too.
        _argIndex = 3;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        _argIndex = 4;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        // createLiveData watches the listed table and runs the Callable again on each change while
        // the LiveData is observed. The false argument means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessageDaoModel"}, false, new Callable<List<ChatMessageDaoModel>>() {
            @Override
            public List<ChatMessageDaoModel> call() throws Exception {
                // Each run opens a new cursor over the same bound query. The statement itself is
                // reused across runs, which is why it is not released here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run. getColumnIndexOrThrow
                    // throws if a column is missing from the result, so a renamed column fails
                    // loudly instead of reading the wrong data.
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
                    final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
                    final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
                    final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
                    final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
                    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
                    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
                    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
                    final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
                    // The list is pre-sized to the cursor's row count. An empty table gives an
                    // empty list, never null.
                    final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessageDaoModel _item;
                        final String _tmpMessageId;
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        final String _tmpFrom;
                        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                        final String _tmpTo;
                        _tmpTo = _cursor.getString(_cursorIndexOfTo);
                        final String _tmpMessageText;
                        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                        final String _tmpMeetingDuration;
                        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                        final String _tmpMeetingStatus;
                        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final long _tmpActionTime;
                        // actionTime and deletedTime are read as primitive longs. A NULL in either
                        // column would come back as 0 from getLong.
                        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                        final long _tmpDeletedTime;
                        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                        final Long _tmpDeliveredTime;
                        // Nullable times are checked with isNull first. getLong returns 0 for
                        // NULL, which would otherwise make a missing deliveredTime look the same
                        // as a stored 0.
                        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                            _tmpDeliveredTime = null;
                        } else {
                            _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                        }
                        final Long _tmpReadTime;
                        if (_cursor.isNull(_cursorIndexOfReadTime)) {
                            _tmpReadTime = null;
                        } else {
                            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                        }
                        final Long _tmpSentTime;
                        if (_cursor.isNull(_cursorIndexOfSentTime)) {
                            _tmpSentTime = null;
                        } else {
                            _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                        }
                        final String _tmpSenderName;
                        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                        final long _tmpOrderKey;
                        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                        // Constructor arguments follow the same fourteen-column order as the
                        // insert adapter. Adding a column means changing the insert, every reader
                        // and this call together.
                        _item = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released only when the Callable is garbage-collected. Releasing
            // it after the first run would break every later re-run triggered by a table change.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns LiveData of every stored message across all conversations, newest first, refreshed
     * on each table change.
     */
    @Override
    public LiveData<List<ChatMessageDaoModel>> queryAllMessages() {
        // Same ordering as the per-profile query: actionTime descending, then orderKey descending
        // for rows with equal actionTime.
        final String _sql = "Select * FROM ChatMessageDaoModel ORDER BY actionTime DESC,orderKey DESC ";
        // Acquired with zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Callable is the same row mapper used by queryMessagesForProfile. Only the bound
        // query differs. The query object is released in finalize for the same reason.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessageDaoModel"}, false, new Callable<List<ChatMessageDaoModel>>() {
            @Override
            public List<ChatMessageDaoModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
                    final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
                    final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
                    final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
                    final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
                    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
                    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
                    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
                    final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
                    final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChatMessageDaoModel _item;
                        final String _tmpMessageId;
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        final String _tmpFrom;
                        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                        final String _tmpTo;
                        _tmpTo = _cursor.getString(_cursorIndexOfTo);
                        final String _tmpMessageText;
                        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                        final String _tmpMeetingDuration;
                        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                        final String _tmpMeetingStatus;
                        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final long _tmpActionTime;
                        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                        final long _tmpDeletedTime;
                        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                        final Long _tmpDeliveredTime;
                        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                            _tmpDeliveredTime = null;
                        } else {
                            _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                        }
                        final Long _tmpReadTime;
                        if (_cursor.isNull(_cursorIndexOfReadTime)) {
                            _tmpReadTime = null;
                        } else {
                            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                        }
                        final Long _tmpSentTime;
                        if (_cursor.isNull(_cursorIndexOfSentTime)) {
                            _tmpSentTime = null;
                        } else {
                            _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                        }
                        final String _tmpSenderName;
                        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                        final long _tmpOrderKey;
                        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                        _item = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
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

    /**
     * Returns the messageIds of rows that link profileId with any of the given ids, in either
     * direction. The call runs once, synchronously, with no LiveData.
     */
    @Override
    public List<String> queryExistingIds(List<String> ids, String profileId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The WHERE clause is (`to` IN ids AND `from`=profileId) OR (`to`=profileId AND `from` IN
        // ids). It is assembled in pieces because ids fills two IN lists of variable length.
        _stringBuilder.append("Select messageId FROM ChatMessageDaoModel WHERE (`to` IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND `from`=");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (`to`=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND `from` IN (");
        final int _inputSize_1 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        // Total placeholders are the ids, plus two profileId slots, plus the ids again. With 3 ids
        // that is 3 + 2 + 3 = 8. With an empty list it drops to 2.
        final int _argCount = _inputSize + 2 + _inputSize_1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // The first loop fills positions 1 to ids.size() for the first IN list. With 3 ids that is
        // positions 1, 2 and 3.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The first profileId slot comes straight after the first list. With 3 ids it is position
        // 4, for `from`=?.
        _argIndex = 1 + _inputSize;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The second profileId slot is position ids.size() + 2, which is 5 for 3 ids, for `to`=?.
        _argIndex = 1 + _inputSize + 1;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The second IN list starts at ids.size() + 3, so with 3 ids it fills positions 6, 7 and
        // 8. These numbers must stay in step with the order the SQL text was built in.
        _argIndex = 1 + _inputSize + 1 + 1;
        for (String _item_1 : ids) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        // The check runs after binding but before the query is executed, and it applies to all the
        // synchronous reads in this class.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item_2;
                // Column 0 is messageId, the only column selected. A row that matches through both
                // OR branches is still one row, so each stored messageId appears at most once.
                _item_2 = _cursor.getString(0);
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            // Because the query runs once, the pooled statement is released right after the cursor
            // closes, unlike the LiveData queries.
            _statement.release();
        }
    }

    /**
     * Looks up one message by messageId and returns it, or null when no row matches.
     */
    @Override
    public ChatMessageDaoModel queryMessageById(String id) {
        // The WHERE clause compares messageId with the single argument. If id is null it is bound
        // as NULL, and "messageId=NULL" is never true in SQL, so the result is null.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE messageId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The column lookups mirror those in the list queries. Here only the first row, if
            // any, is turned into a model.
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
            final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
            final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
            final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
            final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
            final ChatMessageDaoModel _result;
            // moveToFirst reads the first matching row only. Any further rows with the same
            // messageId are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                final String _tmpTo;
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMeetingDuration;
                _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                final String _tmpMeetingStatus;
                _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpActionTime;
                _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                final long _tmpDeletedTime;
                _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                final Long _tmpDeliveredTime;
                if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                    _tmpDeliveredTime = null;
                } else {
                    _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                }
                final Long _tmpReadTime;
                if (_cursor.isNull(_cursorIndexOfReadTime)) {
                    _tmpReadTime = null;
                } else {
                    _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                }
                final Long _tmpSentTime;
                if (_cursor.isNull(_cursorIndexOfSentTime)) {
                    _tmpSentTime = null;
                } else {
                    _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                }
                final String _tmpSenderName;
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                final long _tmpOrderKey;
                _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                _result = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
            } else {
                // An empty cursor leaves the result null, not an empty model.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed before the pooled query is released, and both happen in finally
            // even if mapping throws.
            _statement.release();
        }
    }

    /**
     * Returns LiveData holding the single newest message between two profiles. Its value is null
     * while they have no messages, and it updates on every table change.
     */
    @Override
    public LiveData<ChatMessageDaoModel> queryLatestMessage(String profileId,
                                                            String loggedInProfileId) {
        // Same two-direction filter and ordering as queryMessagesForProfile, with LIMIT 1 so only
        // the top row is fetched.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE (`to`=? AND `from`=?) OR (`to`=? AND `from`=?) ORDER BY actionTime DESC,orderKey DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Parameters arrive as (profileId, loggedInProfileId), the reverse of
        // queryMessagesForProfile. They are bound 1: profileId, 2: loggedInProfileId, 3:
        // loggedInProfileId, 4: profileId. Because the OR covers both directions, the matched rows
        // are the same.
        int _argIndex = 1;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        _argIndex = 2;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        _argIndex = 3;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        _argIndex = 4;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // The Callable returns one model or null instead of a list. Room runs it again whenever
        // the table is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessageDaoModel"}, false, new Callable<ChatMessageDaoModel>() {
            @Override
            public ChatMessageDaoModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                    final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
                    final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
                    final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
                    final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
                    final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
                    final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
                    final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
                    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
                    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
                    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
                    final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
                    final ChatMessageDaoModel _result;
                    // With LIMIT 1 the cursor holds at most one row, so moveToFirst decides
                    // between a mapped model and null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpMessageId;
                        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                        final String _tmpFrom;
                        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                        final String _tmpTo;
                        _tmpTo = _cursor.getString(_cursorIndexOfTo);
                        final String _tmpMessageText;
                        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                        final String _tmpMeetingDuration;
                        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                        final String _tmpMeetingStatus;
                        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final long _tmpActionTime;
                        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                        final long _tmpDeletedTime;
                        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                        final Long _tmpDeliveredTime;
                        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                            _tmpDeliveredTime = null;
                        } else {
                            _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                        }
                        final Long _tmpReadTime;
                        if (_cursor.isNull(_cursorIndexOfReadTime)) {
                            _tmpReadTime = null;
                        } else {
                            _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                        }
                        final Long _tmpSentTime;
                        if (_cursor.isNull(_cursorIndexOfSentTime)) {
                            _tmpSentTime = null;
                        } else {
                            _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                        }
                        final String _tmpSenderName;
                        _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                        final long _tmpOrderKey;
                        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                        _result = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
                    } else {
                        // No messages between the two profiles gives a null LiveData value, so
                        // observers must handle null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is kept for re-runs and released only when the Callable is
            // collected, as in the other LiveData queries.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns, once and synchronously, messages from the given profile whose sentTime is NULL or
     * 0, oldest first.
     */
    @Override
    public List<ChatMessageDaoModel> queryMessagesForMember(String loggedInProfileId) {
        // NULL and 0 are both treated as not sent, so a row inserted without a sentTime and a row
        // stored with 0 both qualify. ASC ordering returns the earliest actionTime first.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE (sentTime IS NULL OR sentTime = 0) AND `from`=? ORDER BY actionTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
            final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
            final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
            final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
            final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
            // Rows are mapped into a fresh list. No matches gives an empty list.
            final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessageDaoModel _item;
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                final String _tmpTo;
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMeetingDuration;
                _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                final String _tmpMeetingStatus;
                _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpActionTime;
                _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                final long _tmpDeletedTime;
                _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                final Long _tmpDeliveredTime;
                if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                    _tmpDeliveredTime = null;
                } else {
                    _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                }
                final Long _tmpReadTime;
                if (_cursor.isNull(_cursorIndexOfReadTime)) {
                    _tmpReadTime = null;
                } else {
                    _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                }
                // sentTime is always NULL or 0 for these rows because of the WHERE clause, so the
                // value read here is either null or 0L.
                final Long _tmpSentTime;
                if (_cursor.isNull(_cursorIndexOfSentTime)) {
                    _tmpSentTime = null;
                } else {
                    _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                }
                final String _tmpSenderName;
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                final long _tmpOrderKey;
                _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                _item = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts or replaces one message inside its own transaction, using the adapter's INSERT OR
     * REPLACE statement.
     */
    @Override
    public void insert(ChatMessageDaoModel item) {
        __db.assertNotSuspendingTransaction();
        // The transaction is committed only if the insert returns. An exception skips
        // setTransactionSuccessful, so endTransaction rolls back.
        __db.beginTransaction();
        try {
            // The adapter binds all fourteen columns from the model. A row with a clashing key is
            // overwritten in full, including timestamps that were set earlier by markSent,
            // markDelivered or markRead.
            __insertionAdapterOfChatMessageDaoModel.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces a whole list in one transaction, so a failure on any element rolls back
     * every row in the batch.
     */
    @Override
    public void insertAll(List<ChatMessageDaoModel> connRequestDaoModelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter's list overload runs the same INSERT OR REPLACE once per element, in
            // list order. When two elements share a key, the later one replaces the earlier.
            __insertionAdapterOfChatMessageDaoModel.insert(connRequestDaoModelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns every stored messageId, in whatever order SQLite produces, because the query has no
     * ORDER BY.
     */
    @Override
    public List<String> queryAllIds() {
        // Only messageId is selected, so each row is read from column 0 below.
        final String _sql = "Select messageId  FROM ChatMessageDaoModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // getString on column 0 returns the id. A NULL messageId would come back as null
                // in the list.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every message in one transaction, using the shared no-argument DELETE.
     */
    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        // No arguments are bound because the shared DELETE has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed. That count is not used here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAll.release(_stmt);
        }
    }

    /**
     * Runs the shared DELETE statement from the constructor, binding loggedInProfileId to its
     * single placeholder. That placeholder is compared with messageId.
     */
    @Override
    public void deleteByMember(String loggedInProfileId) {
        __db.assertNotSuspendingTransaction();
        // Acquires the same shared statement kept in the messageId-delete field, so its release in
        // finally must name that same field.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMessageId.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL. The comparison "messageId=NULL" matches no row, so
        // nothing is deleted.
        if (loggedInProfileId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, loggedInProfileId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByMessageId.release(_stmt);
        }
    }

    /**
     * Returns, once and synchronously, messages addressed to profileId whose deliveredTime is NULL
     * or 0, oldest first.
     */
    @Override
    public List<ChatMessageDaoModel> queryFailedMessages(String profileId) {
        // The filter is on `to`, the recipient, unlike queryMessagesForMember, which filters on
        // `from`. NULL and 0 are both treated as not delivered.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE (deliveredTime IS NULL OR deliveredTime = 0) AND `to`=? ORDER BY actionTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
            final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
            final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
            final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
            final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
            final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessageDaoModel _item;
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                final String _tmpTo;
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMeetingDuration;
                _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                final String _tmpMeetingStatus;
                _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpActionTime;
                _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                final long _tmpDeletedTime;
                _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                final Long _tmpDeliveredTime;
                // deliveredTime for these rows is null or 0L by the WHERE clause, but the column
                // is still checked with isNull so the model keeps the difference between the two.
                if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                    _tmpDeliveredTime = null;
                } else {
                    _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                }
                final Long _tmpReadTime;
                if (_cursor.isNull(_cursorIndexOfReadTime)) {
                    _tmpReadTime = null;
                } else {
                    _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                }
                final Long _tmpSentTime;
                if (_cursor.isNull(_cursorIndexOfSentTime)) {
                    _tmpSentTime = null;
                } else {
                    _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                }
                final String _tmpSenderName;
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                final long _tmpOrderKey;
                _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                _item = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns, once and synchronously, messages addressed to the given profile whose readTime is
     * NULL or 0, newest first.
     */
    @Override
    public List<ChatMessageDaoModel> queryPendingMessages(String loggedInProfileId) {
        // DESC ordering puts the most recent unread message first. The two other unsent and
        // undelivered queries use ASC.
        final String _sql = "Select * FROM ChatMessageDaoModel WHERE (readTime IS NULL OR readTime = 0) AND `to`=? ORDER BY actionTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
            final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
            final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
            final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
            final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
            final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
            final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
            final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChatMessageDaoModel _item;
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
                final String _tmpTo;
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
                final String _tmpMessageText;
                _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
                final String _tmpMeetingDuration;
                _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
                final String _tmpMeetingStatus;
                _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpActionTime;
                _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
                final long _tmpDeletedTime;
                _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
                final Long _tmpDeliveredTime;
                if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
                    _tmpDeliveredTime = null;
                } else {
                    _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
                }
                // readTime is null or 0L here because of the WHERE clause, mapped with the same
                // isNull guard as the other nullable times.
                final Long _tmpReadTime;
                if (_cursor.isNull(_cursorIndexOfReadTime)) {
                    _tmpReadTime = null;
                } else {
                    _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
                }
                final Long _tmpSentTime;
                if (_cursor.isNull(_cursorIndexOfSentTime)) {
                    _tmpSentTime = null;
                } else {
                    _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
                }
                final String _tmpSenderName;
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                final long _tmpOrderKey;
                _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
                _item = new ChatMessageDaoModel(_tmpMessageId, _tmpFrom, _tmpTo, _tmpMessageText, _tmpMeetingDuration, _tmpMeetingStatus, _tmpType, _tmpActionTime, _tmpDeletedTime, _tmpDeliveredTime, _tmpReadTime, _tmpSentTime, _tmpSenderName, _tmpOrderKey);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the messageIds of messages sent from the given profile whose readTime is NULL
     * or 0, oldest first.
     */
    @Override
    public List<String> queryIdsForMember(String loggedInProfileId) {
        // This filters on `from` with readTime, unlike queryPendingMessages, which filters on
        // `to`. ASC orders the ids by increasing actionTime.
        final String _sql = "Select messageId FROM ChatMessageDaoModel WHERE (readTime IS NULL OR readTime = 0) AND `from`=? ORDER BY actionTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (loggedInProfileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loggedInProfileId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 holds messageId, the single selected column.
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets deliveredTime on the row whose messageId equals id, using the same acquire, bind,
     * transaction and release steps as markRead and markSent.
     */
    @Override
    public void markDelivered(String id, long deliveredTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDelivered.acquire();
        int _argIndex = 1;
        // Placeholder 1 is deliveredTime. Placeholder 2 is bound next to the id, or to NULL when
        // id is null, in which case no row matches.
        _stmt.bindLong(_argIndex, deliveredTime);
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // The update commits only if executeUpdateDelete returns normally. If it throws, the
            // endTransaction call in finally rolls back.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is returned to the shared slot after the transaction ends, whether or
            // not the update succeeded.
            __preparedStmtOfMarkDelivered.release(_stmt);
        }
    }
}
