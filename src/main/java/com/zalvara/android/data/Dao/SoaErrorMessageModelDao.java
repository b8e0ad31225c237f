/*
 * Stores server error messages keyed by short code in SOA_ERROR_MESSAGE, one row per code, through
 * the AbstractDao hooks.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;

/**
 * The server's error messages by short code (ERROR_CODE).
 */
public class SoaErrorMessageModelDao extends AbstractDao<SoaErrorMessageTableModel, String> {
    private static final String TABLE = "SOA_ERROR_MESSAGE";

    public SoaErrorMessageModelDao(SQLiteDatabase db, Class<SoaErrorMessageModelDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        // ERROR_CODE is the NOT NULL primary key, so an entity without a code cannot be stored and
        // each code appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (ERROR_CODE TEXT PRIMARY KEY NOT NULL, "
                + "ERROR_HEADER TEXT, ERROR_MSG_VAL TEXT)");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(SoaErrorMessageTableModel entity) {
        ContentValues values = new ContentValues();
        values.put("ERROR_CODE", entity.getError_code());
        values.put("ERROR_HEADER", entity.getError_header());
        values.put("ERROR_MSG_VAL", entity.getError_msg_val());
        return values;
    }

    @Override
    protected SoaErrorMessageTableModel readEntity(Cursor cursor) {
        // The constructor takes code, header and message in column order. All three are strings,
        // so a swapped pair would still compile.
        return new SoaErrorMessageTableModel(getString(cursor, "ERROR_CODE"),
                getString(cursor, "ERROR_HEADER"), getString(cursor, "ERROR_MSG_VAL"));
    }
}
