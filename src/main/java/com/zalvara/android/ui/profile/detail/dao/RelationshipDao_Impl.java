package com.zalvara.android.ui.profile.detail.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO for the relationship columns of Profile; each update runs in its own transaction.
 */
public final class RelationshipDao_Impl implements RelationshipDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactStatus;

  private final SharedSQLiteStatement __preparedStmtOfMarkBlocked;

  private final SharedSQLiteStatement __preparedStmtOfSetDontShowAgain;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShortlist;

  public RelationshipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (profileId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, profileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    execute(_stmt, __preparedStmtOfUpdateContactStatus);
  }

  @Override
  public void markBlocked(final String profileId, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkBlocked.acquire();
    _stmt.bindLong(1, timestamp);
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    execute(_stmt, __preparedStmtOfMarkBlocked);
  }

  @Override
  public void setDontShowAgain(final String profileId, final boolean dontShowAgain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDontShowAgain.acquire();
    _stmt.bindLong(1, dontShowAgain ? 1 : 0);
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    execute(_stmt, __preparedStmtOfSetDontShowAgain);
  }

  @Override
  public void updateShortlist(final String profileId, final boolean shortlisted) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShortlist.acquire();
    _stmt.bindLong(1, shortlisted ? 1 : 0);
    if (profileId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, profileId);
    }
    execute(_stmt, __preparedStmtOfUpdateShortlist);
  }

  /**
   * Runs a bound update in a transaction and hands the statement back to its owner afterwards.
   */
  private void execute(SupportSQLiteStatement _stmt, SharedSQLiteStatement owner) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      owner.release(_stmt);
    }
  }
}
