package com.zalvara.android.data.Dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * The inbox listing table of the legacy database; only its creation is still called.
 */
public class InboxTableModelDAO {
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS INBOX_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "INBOX_TYPE INTEGER, MEMBERLOGIN TEXT)");
    }
}
