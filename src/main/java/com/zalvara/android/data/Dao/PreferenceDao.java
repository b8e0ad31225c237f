/*
 * Stores one privacy-preference row per member login in the preference table, holding the photo
 * setting and the date-of-birth format, mapped through the AbstractDao hooks.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.soa_api.preference.response.PreferenceModel;

/**
 * The member's stored privacy preferences, one row a member.
 */
public class PreferenceDao extends AbstractDao<PreferenceModel, String> {
    private static final String TABLE = "preference";

    public PreferenceDao(SQLiteDatabase db, Class<PreferenceDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        // memberlogin lacks NOT NULL, and SQLite lets a non-INTEGER primary key hold NULL, so a
        // model with a null login is stored rather than rejected. NULLs never clash with each
        // other, so several such rows can build up.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (memberlogin TEXT PRIMARY KEY, photo TEXT, "
                + "dob_format TEXT)");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(PreferenceModel entity) {
        ContentValues values = new ContentValues();
        values.put("memberlogin", entity.getMemberlogin());
        values.put("photo", entity.getPhoto());
        values.put("dob_format", entity.getDob_format());
        return values;
    }

    @Override
    protected PreferenceModel readEntity(Cursor cursor) {
        PreferenceModel model = new PreferenceModel();
        model.setMemberlogin(getString(cursor, "memberlogin"));
        model.setPhoto(getString(cursor, "photo"));
        model.setDob_format(getString(cursor, "dob_format"));
        return model;
    }
}
