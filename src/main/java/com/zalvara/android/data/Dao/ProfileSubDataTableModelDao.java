package com.zalvara.android.data.Dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * The profile sub-data table of the legacy database: created with it, emptied at logout.
 */
public class ProfileSubDataTableModelDao {
    private final SQLiteDatabase db;

    public ProfileSubDataTableModelDao(SQLiteDatabase db, Class<ProfileSubDataTableModelDao> daoClass) {
        this.db = db;
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS PROFILE_SUB_DATA (MEMBERLOGIN TEXT PRIMARY KEY NOT NULL, "
                + "DATA TEXT)");
    }

    public int deleteAll() {
        return db.delete("PROFILE_SUB_DATA", null, null);
    }
}
