/*
 * Room-backed storage for one pagination cut-off per profile in the ChatsPaginationIndexDaoModel
 * table: a save upserts a row holding profileId and cutOff, a lookup reads that row back as a
 * model or null, and a clear deletes every row. The insertion adapter and the clear statement are
 * built once in the constructor over the shared RoomDatabase and reused by every call. Save and
 * clear run inside a transaction opened and ended on the database, and every method first asserts
 * it is not inside a suspending transaction.
 */
package com.zalvara.android.chat.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel;

public final class ChatsPaginationIndexDaoImpl extends ChatsPaginationIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatsPaginationIndexDaoModel> __insertionAdapterOfChatsPaginationIndexDaoModel;

  /**
   * Compiled once and shared; each clear acquires it and must release it so the same statement can
   * be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPaginationIndexes;

  public ChatsPaginationIndexDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatsPaginationIndexDaoModel = new EntityInsertionAdapter<ChatsPaginationIndexDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatsPaginationIndexDaoModel` (`profileId`,`cutOff`) VALUES (?,?)";
      }

      // Binds profileId to placeholder 1, or SQL NULL when absent, and cutOff to placeholder 2 as
      // a long, matching the column order in the INSERT above.
      @Override
      public void bind(SupportSQLiteStatement statement, ChatsPaginationIndexDaoModel value) {
        if (value.getProfileId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getProfileId());
        }
        statement.bindLong(2, value.getCutOff());
      }
    };
    // Per-profile delete statement; created but not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatsPaginationIndexDaoModel WHERE profileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPaginationIndexes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatsPaginationIndexDaoModel";
        return _query;
      }
    };
  }

  @Override
  public void savePaginationIndex(final ChatsPaginationIndexDaoModel index) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatsPaginationIndexDaoModel.insert(index);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChatsPaginationIndexDaoModel getPaginationIndex(final String profileId) {
      final String _sql = "Select * FROM ChatsPaginationIndexDaoModel WHERE profileId=?";
      // The pooled query takes one bind argument and is released in finally, after the cursor is
      // closed.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null profileId binds SQL NULL, and because profileId=NULL never matches in SQL, such a
      // lookup always ends with a null result.
      if (profileId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, profileId);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name, so the read does not depend on the column order of SELECT *;
        // a missing column throws instead of reading the wrong field.
        final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
        final int _cursorIndexOfCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "cutOff");
        ChatsPaginationIndexDaoModel _result;
        // Only the first matching row is read; when nothing matches the method returns null rather
        // than throwing.
        if(_cursor.moveToFirst()) {
          final String _tmpProfileId;
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
          final long _tmpCutOff;
          _tmpCutOff = _cursor.getLong(_cursorIndexOfCutOff);
          _result = new ChatsPaginationIndexDaoModel(_tmpProfileId,_tmpCutOff);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
  }

  @Override
  public void clearPaginationIndexes() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns to the pool even when the delete throws; without
    // setTransactionSuccessful the delete is rolled back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaginationIndexes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPaginationIndexes.release(_stmt);
    }
  }
}
