/*
 * Records which push notifications have been shown, as rows of id and createdAt in a Room table.
 * Callers can record one, look one up by id, remove all rows, or remove rows older than a cutoff
 * time. Statements for the insert and both deletes are built once in the constructor and reused.
 * Each write runs its statement inside a database transaction. Each method first calls
 * assertNotSuspendingTransaction on the database passed in before touching it.
 */
package com.zalvara.android.di.pushnotification.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel;

public final class PushNotificationShownDaoImpl implements ManageablePushNotificationDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PushNotificationShownDaoModel> insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteOlderStatement;

    public PushNotificationShownDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insert uses OR IGNORE, so a row that conflicts with an existing key is skipped
        // without error and the stored row keeps its first createdAt; a null id is bound as SQL
        // NULL rather than causing an exception here.
        this.insertAdapter = new EntityInsertionAdapter<PushNotificationShownDaoModel>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, PushNotificationShownDaoModel pushNotificationShownDaoModel) {
                if (pushNotificationShownDaoModel.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, pushNotificationShownDaoModel.getId());
                }
                // createdAt is stored as a long and is the column the age-based delete compares
                // against.
                statement.bindLong(2, pushNotificationShownDaoModel.getCreatedAt());
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `PushNotificationShownDaoModel` (`id`,`createdAt`) VALUES (?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM PushNotificationShownDaoModel";
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM PushNotificationShownDaoModel WHERE createdAt<?";
            }
        };
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so the shared
        // statement is returned even if the delete throws; ending the transaction without
        // setTransactionSuccessful rolls the delete back.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    // Deletes every entry created before the given time.
    @Override
    public void deleteById(long createdBefore) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteOlderStatement.acquire();
        // Rows with createdAt strictly less than this value are removed, so a row created exactly
        // at the cutoff stays; for example, with a cutoff of 1000 a row at 999 is deleted and a
        // row at 1000 remains.
        statement.bindLong(1, createdBefore);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOlderStatement.release(statement);
        }
    }

    @Override
    public PushNotificationShownDaoModel findById(String id) {
        // The query comes from Room's shared pool with one argument slot, so it must be released
        // in the finally block below along with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM PushNotificationShownDaoModel WHERE id=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        PushNotificationShownDaoModel pushNotificationShownDaoModel = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Only the first matching row is read; when no row matches, the method returns null,
            // so callers must handle a missing entry.
            if (cursor.moveToFirst()) {
                String modelId = cursor.getString(idIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                pushNotificationShownDaoModel = new PushNotificationShownDaoModel(modelId, createdAt);
            }
            return pushNotificationShownDaoModel;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(PushNotificationShownDaoModel pushNotificationShownDaoModel) {
        // Unlike the deletes, there is no acquire or release here, because the insertion adapter
        // manages its own statement inside insert().
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(pushNotificationShownDaoModel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
