/*
 * Reads, watches and updates the photo-details status columns of a Profile row through Room.
 * Updates reuse one shared prepared statement that lives as long as the DAO, while each one-shot
 * read acquires its own pooled query. The observing variant keeps its query alive across re-runs,
 * so the LiveData can query again whenever the Profile table changes.
 */
package com.zalvara.android.photo.request;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class PhotoDetailsDao implements PhotoDetailsDataSource {
    private final RoomDatabase database;

    /**
     * Shared so repeated updates reuse one compiled statement; each acquire must be paired with a
     * release, which the finally block does.
     */
    private final SharedSQLiteStatement updateStatement;

    public PhotoDetailsDao(RoomDatabase database) {
        this.database = database;
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE Profile SET photoDetailsstatus = ?, photoDetailsdisplayStatus=? WHERE id=?";
            }
        };
    }

    @Override
    public void updatePhotoDetailsStatus(String profileId, String status, String displayStatus) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        // Parameters are positional: 1 is status, 2 is displayStatus and 3 is profileId, matching
        // the order of the placeholders in the UPDATE; a null binds SQL NULL.
        if (status == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, status);
        }
        if (displayStatus == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, displayStatus);
        }
        // A null profileId binds NULL, and because id=NULL is never true in SQL, the update then
        // changes no rows.
        if (profileId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, profileId);
        }
        // The write runs in its own transaction; if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateStatement.release(_stmt);
        }
    }

    @Override
    public String getPhotoDetailsStatus(String profileId) {
        final String _sql = "SELECT photoDetailsstatus FROM Profile WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (profileId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, profileId);
        }
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        String _result = null;
        try {
            // Index 0 because the SELECT names a single column.
            final int _cursorIndexOfId = 0;
            // The result is null both when no row has that id and when the stored status is NULL,
            // so callers cannot tell the two cases apart.
            if (_cursor.moveToFirst()) {
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfId);
                }
                _result = _tmp;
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
    public LiveData<String> observePhotoDetailsStatus(String profileId) {
        final String _sql = "SELECT photoDetailsstatus FROM Profile WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (profileId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, profileId);
        }
        // Room runs the callable again each time the Profile table is invalidated while the
        // LiveData is active; false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<String>() {
            @Override
            public String call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = 0;
                    String _result;
                    if (_cursor.moveToFirst()) {
                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfId);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement must stay usable for later
                    // re-runs.
                    _cursor.close();
                }
            }

            // The shared query is released only once this callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
