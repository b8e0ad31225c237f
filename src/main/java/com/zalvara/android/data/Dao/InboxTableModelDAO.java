package com.zalvara.android.data.Dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * The inbox listing table of the legacy database: created with it, emptied at logout.
 */
public class InboxTableModelDAO {
    private final SQLiteDatabase db;

    public InboxTableModelDAO(SQLiteDatabase db, Class<InboxTableModelDAO> daoClass) {
        this.db = db;
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS INBOX_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "INBOX_TYPE INTEGER, MEMBERLOGIN TEXT)");
    }

    public int deleteAll() {
        return db.delete("INBOX_TABLE", null, null);
    }
}
