/*
 * Loads every Profile row flagged isRvGated as ProfilePhotoSummary objects through Room,
 * suspending the caller until the query has run. The caller passes a Continuation and receives
 * whatever CoroutinesRoom.execute returns, which lets Kotlin code call this as a suspend function.
 * The query, the cursor reading and the cleanup all happen inside one Callable that Room runs off
 * the caller's thread. With no matching rows the result is an empty list.
 */
package com.zalvara.android.ui.matches.more;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zalvara.android.ui.profile.detail.dao.ProfilePhotoSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class RvGatedProfileDao extends RvGatingDao {

    private final RoomDatabase database;

    public RvGatedProfileDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override // com.zalvara.android.ui.matches.more.RvGatingDao
    public Object getRvGatedProfiles(Continuation<? super List<ProfilePhotoSummary>> continuation) {
        // The statement takes no bind arguments, so the acquired query is created with 0 argument
        // slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select id, photoDetailsphotos, basicgender, basicdisplayName, photoDetailsstatus FROM Profile WHERE isRvGated", 0);
        // The false flag means the Callable is not wrapped in a database transaction.
        return CoroutinesRoom.execute(this.database, false, new Callable<List<ProfilePhotoSummary>>() {
            public List<ProfilePhotoSummary> call() throws Exception {
                // The last two arguments mean the cursor is not copied into memory and no
                // cancellation signal is used.
                Cursor cursor = androidx.room.util.DBUtil.query(RvGatedProfileDao.this.database, query, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and any
                    // missing column throws before a row is read.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int photosIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoDetailsphotos");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "basicgender");
                    int displayNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "basicdisplayName");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "photoDetailsstatus");
                    // The cursor's row count only presizes the list; rows are still added one by
                    // one as the cursor advances.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The argument order is id, gender, photos, display name, status, which
                        // differs from the SELECT order, so photos and gender must not be swapped
                        // here.
                        arrayList.add(new ProfilePhotoSummary(cursor.getString(idIndex), cursor.getString(genderIndex), cursor.getString(photosIndex), cursor.getString(displayNameIndex), cursor.getString(statusIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
