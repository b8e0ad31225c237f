package com.zalvara.android.data.Dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * The profile sub-data table of the legacy database; only its creation is still called.
 */
public class ProfileSubDataTableModelDao {
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS PROFILE_SUB_DATA (MEMBERLOGIN TEXT PRIMARY KEY NOT NULL, "
                + "DATA TEXT)");
    }
}
