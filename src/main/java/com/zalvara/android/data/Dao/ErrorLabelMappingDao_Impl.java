/*
 * Implements ErrorLabelMappingDao on a RoomDatabase. The constructor builds an insertion adapter
 * once; it owns the INSERT OR REPLACE statement and binds each label's three fields into it.
 * insertAll runs that adapter over the list inside one transaction. findById binds the code into a
 * pooled query and maps the single matching row.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Room-backed implementation of ErrorLabelMappingDao.
 */
public final class ErrorLabelMappingDao_Impl implements ErrorLabelMappingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ErrorLabelMapping> __insertionAdapterOfErrorLabelMapping;

  public ErrorLabelMappingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorLabelMapping = new EntityInsertionAdapter<ErrorLabelMapping>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE carries out the interface's REPLACE strategy: a label whose code is already
        // stored deletes the old row and takes its place.
        return "INSERT OR REPLACE INTO `ErrorLabelMapping` (`code`,`header`,`message`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorLabelMapping value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        // Indexes 1 to 3 follow the column order of the statement above, and a null header or
        // message is stored as SQL NULL.
        if (value.getHeader() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeader());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<ErrorLabelMapping> labels) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so the list is stored whole or not at all;
    // an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfErrorLabelMapping.insert(labels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ErrorLabelMapping findById(final String code) {
    final String _sql = "SELECT * FROM ErrorLabelMapping WHERE code = ?";
    // The statement is acquired with one argument slot, and the release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final ErrorLabelMapping _result;
      // code is the primary key, so at most one row matches; when none does the result is null, as
      // the interface promises.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpHeader;
        _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result = new ErrorLabelMapping(_tmpCode,_tmpHeader,_tmpMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
