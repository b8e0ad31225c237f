/*
 * Room-backed data access for the ConnectedProfilesDaoModel table, which holds a profileId and a
 * displayPicture string per row. Each write runs inside a transaction on the database passed to
 * the constructor: a list insert that skips conflicting rows, a single insert that overwrites
 * them, and a delete of every row. getAll queries once on the calling thread, while observeCount
 * returns a coroutine Flow that reruns its count query whenever Room reports the table changed.
 * The blocking methods assert they are not inside a suspending transaction before touching the
 * database.
 */
package com.zalvara.android.di.gamification.connected.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.ConnectedProfilesDaoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class ConnectedProfilesDaoImpl implements ConnectedProfilesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectedProfilesDaoModel> __insertionAdapterOfConnectedProfilesDaoModel;

  private final EntityInsertionAdapter<ConnectedProfilesDaoModel> __insertionAdapterOfConnectedProfilesDaoModel_1;

  /**
   * Shared DELETE statement. Acquiring and releasing it around each use lets Room reuse one
   * compiled statement instead of compiling it on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConnectedProfilesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // list inserts keep existing rows, single inserts replace them
    this.__insertionAdapterOfConnectedProfilesDaoModel = new EntityInsertionAdapter<ConnectedProfilesDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ConnectedProfilesDaoModel` (`profileId`,`displayPicture`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedProfilesDaoModel value) {
        // Nulls are bound explicitly with bindNull rather than passed to bindString. Index 1 is
        // profileId and index 2 is displayPicture, matching the column order in the query.
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        if (value.getDisplayPicture() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayPicture());
        }
      }
    };
    this.__insertionAdapterOfConnectedProfilesDaoModel_1 = new EntityInsertionAdapter<ConnectedProfilesDaoModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConnectedProfilesDaoModel` (`profileId`,`displayPicture`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectedProfilesDaoModel value) {
        if (value.getProfileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getProfileId());
        }
        if (value.getDisplayPicture() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayPicture());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConnectedProfilesDaoModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<ConnectedProfilesDaoModel> models) {
    // All rows share one transaction, so if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectedProfilesDaoModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOne(ConnectedProfilesDaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectedProfilesDaoModel_1.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<Integer> observeCount() {
    // COUNT(profileId) counts only rows whose profileId is not null, so a row stored with a null
    // id does not add to the emitted number.
    final String _sql = "SELECT COUNT(profileId) FROM ConnectedProfilesDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the query runs outside a transaction. The table name array tells Room
    // which invalidations should rerun the callable and emit a new count.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ConnectedProfilesDaoModel"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT returns a single row, so with three rows the Flow emits 3. The null branches
          // cover an empty cursor or a null column.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is shared by every rerun of the callable, so it is released only when the
      // callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ConnectedProfilesDaoModel> getAll() {
    final String _sql = "Select * FROM ConnectedProfilesDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicture");
      // The list is presized to the cursor's row count. An empty table yields an empty list, not
      // null.
      final List<ConnectedProfilesDaoModel> _result = new ArrayList<ConnectedProfilesDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConnectedProfilesDaoModel _item;
        // Columns are read through the indexes looked up above, and that lookup throws if either
        // column is missing. A null column value stays null in the model.
        final String _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
        _item = new ConnectedProfilesDaoModel(_tmpProfileId,_tmpDisplayPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
