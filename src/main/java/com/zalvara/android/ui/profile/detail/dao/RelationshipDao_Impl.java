/*
 * Runs RelationshipDao's SQL on the Room database. The read builds a one-argument query on each
 * call and maps the first column of the first row, while the four updates each reuse a statement
 * prepared in the constructor. Every update binds its value to the first placeholder and the
 * profile id to the second, then goes through execute, which runs it in a transaction and hands
 * the statement back for reuse. Each method first asserts it is not inside a suspending
 * transaction, so calling one from a coroutine transaction block throws.
 */
package com.zalvara.android.ui.profile.detail.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room implementation of RelationshipDao over the Profile table.
 */
public final class RelationshipDao_Impl extends RelationshipDao {
  /**
   * The database whose transactions wrap every update.
   */
  private final RoomDatabase __db;

  /**
   * acquire hands out this cached compiled statement when it is free, and release returns it, so
   * the SQL is compiled once rather than per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

  private final SharedSQLiteStatement __preparedStmtOfMarkBlocked;

  private final SharedSQLiteStatement __preparedStmtOfSetDontShowAgain;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShortlist;

  public RelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Only the SQL text is given here; compiling happens lazily on the first acquire.
    this.__preparedStmtOfUpdateContactStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Profile SET relationshipActions_contactstatus = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfMarkBlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Profile SET relationshipActions_blocked_timestamp = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfSetDontShowAgain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Profile SET relationshipActions_ignored = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateShortlist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE Profile SET relationshipActions_maybe = ? WHERE id = ?";
      }
    };
  }

  @Override
  public String getContactStatus(final String profileId) {
    final String _sql = "SELECT relationshipActions_contactstatus FROM Profile WHERE id = ?";
    // Takes a pooled query with one argument slot; the finally block must release it so the pool
    // gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, profileId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // A missing row and a NULL column both give null, so a caller cannot tell an unknown id from
      // a profile without a status.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public void updateContactStatus(final String profileId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactStatus.acquire();
    // Binding follows the SQL's placeholder order, status first and id second; swapped, it would
    // update rows whose id equals the status.
    _stmt.bindString(1, status);
    _stmt.bindString(2, profileId);
    execute(__preparedStmtOfUpdateContactStatus, _stmt);
  }

  @Override
  public void markBlocked(final String profileId, final long blockedTimestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBlocked.acquire();
    // The value is stored exactly as passed; no unit conversion happens here.
    _stmt.bindLong(1, blockedTimestamp);
    _stmt.bindString(2, profileId);
    execute(__preparedStmtOfMarkBlocked, _stmt);
  }

  @Override
  public void setDontShowAgain(final String profileId, final boolean ignored) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDontShowAgain.acquire();
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    _stmt.bindLong(1, ignored ? 1 : 0);
    _stmt.bindString(2, profileId);
    execute(__preparedStmtOfSetDontShowAgain, _stmt);
  }

  @Override
  public void updateShortlist(final String profileId, final boolean maybe) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShortlist.acquire();
    // The same 1 and 0 encoding applies to the shortlist flag.
    _stmt.bindLong(1, maybe ? 1 : 0);
    _stmt.bindString(2, profileId);
    execute(__preparedStmtOfUpdateShortlist, _stmt);
  }

  /**
   * The update commits only if executeUpdateDelete returns without throwing.
   */
  private void execute(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an id with no row changes nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back when setTransactionSuccessful was not reached; the statement is
      // released afterwards on both paths so the next caller can reuse it.
      __db.endTransaction();
      shared.release(_stmt);
    }
  }
}
