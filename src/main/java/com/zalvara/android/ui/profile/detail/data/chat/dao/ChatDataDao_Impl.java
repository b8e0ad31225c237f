/*
 * Room implementation of ChatDataDao. The constructor compiles each write statement once, and
 * every call reuses it inside its own transaction. All three reads go through readAll, which maps
 * each cursor row back into a ChatDataDaoModel with its embedded Chat. all wraps the query in
 * LiveData that runs again whenever the ChatDataDaoModel table is invalidated. allSync, findOne
 * and the writes throw when called from within a suspending transaction's context. refresh wraps
 * the parent's delete-then-insert in one outer transaction.
 */
package com.zalvara.android.ui.profile.detail.data.chat.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.ui.profile.detail.data.chat.Chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatDataDao_Impl extends ChatDataDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each model of a list in turn.
   */
  private final EntityInsertionAdapter<ChatDataDaoModel> __insertionAdapterOfChatDataDaoModel;

  /**
   * Each shared statement is acquired for one call and released in finally, so one compiled
   * statement serves repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessageCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHideMessageInWindow;

  public ChatDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatDataDaoModel = new EntityInsertionAdapter<ChatDataDaoModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes 1 to 8 used below.
        return "INSERT OR REPLACE INTO `ChatDataDaoModel` (`profileId`,`chathideMessage`,`chatunreadChatCount`,`chatunreadMessagesCount`,`chatunreadVideoCallCount`,`chatdisplayNameChat`,`chathideMessageInWindow`,`chatreceiverFilteredOut`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDataDaoModel value) {
        // A null value binds SQL NULL, since bindString cannot take null.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        final Chat _tmpChat = value.getChat();
        if (_tmpChat != null) {
          // Booleans are stored as the integers 1 or 0; for example, hideMessage true binds 1 to
          // column 2.
          stmt.bindLong(2, _tmpChat.getHideMessage() ? 1 : 0);
          stmt.bindLong(3, _tmpChat.getUnreadChatCount());
          stmt.bindLong(4, _tmpChat.getUnreadMessagesCount());
          stmt.bindLong(5, _tmpChat.getUnreadVideoCallCount());
          if (_tmpChat.getDisplayNameChat() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChat.getDisplayNameChat());
          }
          // Nullable Booleans keep null as SQL NULL, so readAll can give back null rather than
          // false.
          if (_tmpChat.getHideMessageInWindow() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpChat.getHideMessageInWindow() ? 1 : 0);
          }
          if (_tmpChat.getReceiverFilteredOut() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpChat.getReceiverFilteredOut() ? 1 : 0);
          }
        } else {
          // With no Chat, all seven chat columns get NULL.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ChatDataDaoModel";
      }
    };
    this.__preparedStmtOfUpdateUnreadMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatDataDaoModel SET chatunreadMessagesCount=? WHERE profileId=?";
      }
    };
    this.__preparedStmtOfUpdateHideMessageInWindow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ChatDataDaoModel SET chathideMessageInWindow=? WHERE profileId=?";
      }
    };
  }

  @Override
  public LiveData<List<ChatDataDaoModel>> all() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDataDaoModel", 0);
    // The table name tells the invalidation tracker which writes make the query run again; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatDataDaoModel"}, false, new Callable<List<ChatDataDaoModel>>() {
      @Override
      public List<ChatDataDaoModel> call() throws Exception {
        return readAll(_statement);
      }

      // The query is released only when the callable is collected, because the LiveData may run it
      // any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatDataDaoModel> allSync() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDataDaoModel", 0);
    // Throws if called from within a suspending transaction's context, before any query runs.
    __db.assertNotSuspendingTransaction();
    try {
      return readAll(_statement);
    } finally {
      // release returns the query object to Room's pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public ChatDataDaoModel findOne(final String profileId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ChatDataDaoModel WHERE profileId=? LIMIT 1", 1);
    // SQL NULL never equals anything, so a null id matches no row and findOne returns null.
    if (profileId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileId);
    }
    __db.assertNotSuspendingTransaction();
    try {
      final List<ChatDataDaoModel> _rows = readAll(_statement);
      // An empty result, as for an unknown id, gives null; LIMIT 1 leaves at most one row to
      // return.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _statement.release();
    }
  }

  private List<ChatDataDaoModel> readAll(final RoomSQLiteQuery _statement) {
    // The cursor is read in place rather than copied, and it is closed in finally even if mapping
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws at
      // once instead of reading the wrong data.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final List<ChatDataDaoModel> _result = new ArrayList<ChatDataDaoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        // isNull is checked first because getInt on a NULL returns 0, which would read as false
        // instead of null.
        final Boolean _tmpHideMessageInWindow = _cursor.isNull(_cursorIndexOfHideMessageInWindow)
            ? null : _cursor.getInt(_cursorIndexOfHideMessageInWindow) != 0;
        final Boolean _tmpReceiverFilteredOut = _cursor.isNull(_cursorIndexOfReceiverFilteredOut)
            ? null : _cursor.getInt(_cursorIndexOfReceiverFilteredOut) != 0;
        // Any non-zero integer reads as true, so a stored 1 rebuilds hideMessage as true.
        final Chat _tmpChat = new Chat(_cursor.getInt(_cursorIndexOfHideMessage) != 0,
            _cursor.getInt(_cursorIndexOfUnreadChatCount),
            _cursor.getInt(_cursorIndexOfUnreadMessagesCount),
            _cursor.getInt(_cursorIndexOfUnreadVideoCallCount),
            _cursor.getString(_cursorIndexOfDisplayNameChat),
            _tmpHideMessageInWindow,
            _tmpReceiverFilteredOut);
        _result.add(new ChatDataDaoModel(_tmpProfileId, _tmpChat));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(final List<ChatDataDaoModel> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if one row fails, every row of that call is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatDataDaoModel.insert(list);
      // Without this mark, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to its shared slot even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateUnreadMessageCount(final String profileId, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessageCount.acquire();
    // Index 1 is the new count and index 2 the profileId, in the order of the ? marks in the
    // UPDATE.
    _stmt.bindLong(1, count);
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    __db.beginTransaction();
    try {
      // A profileId with no row changes zero rows and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnreadMessageCount.release(_stmt);
    }
  }

  @Override
  public void updateHideMessageInWindow(final String profileId, final boolean hide) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHideMessageInWindow.acquire();
    // true stores 1 and false stores 0, the same way insert stores Booleans.
    _stmt.bindLong(1, hide ? 1 : 0);
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHideMessageInWindow.release(_stmt);
    }
  }

  /**
   * Runs the delete and the insert in one transaction.
   */
  @Override
  public void refresh(final List<ChatDataDaoModel> list) {
    // The outer transaction makes the nested delete and insert transactions commit or roll back as
    // one: if insert throws, the delete is undone too.
    __db.beginTransaction();
    try {
      // super.refresh calls deleteAll and then insert, and both run this class's overrides with
      // their own inner transactions.
      super.refresh(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
