/*
 * Stores the lookup's privacy options in LOOKUP_PRIVACY_OPTION, converting between
 * GenericLookup<String> and rows through the AbstractDao hooks.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;

/**
 * The privacy options of the lookup (who may see the photo): value, shown text and tag.
 */
public class LookupPrivacyOptionDao extends AbstractDao<GenericLookup<String>, Long> {
    private static final String TABLE = "LOOKUP_PRIVACY_OPTION";

    public LookupPrivacyOptionDao(SQLiteDatabase db, Class<LookupPrivacyOptionDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        // SQLite assigns _id because toValues never sets it. value is UNIQUE, so inserting a
        // second option with the same value breaks the constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "value TEXT UNIQUE, display_value TEXT, tag TEXT)");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(GenericLookup<String> entity) {
        ContentValues values = new ContentValues();
        values.put("value", entity.getValue());
        values.put("display_value", entity.getDisplay_value());
        values.put("tag", entity.getTag());
        return values;
    }

    @Override
    protected GenericLookup<String> readEntity(Cursor cursor) {
        // The row's _id is not read back, so an entity carries only its value, display text and
        // tag.
        return new GenericLookup<>(getString(cursor, "value"), getString(cursor, "display_value"),
                getString(cursor, "tag"));
    }
}
