/*
 * Maps banner profiles to the BANNER_PROFILE table and back, one row per member login. onCreate
 * makes the table, toValues turns an entity into column values, and readEntity rebuilds an entity
 * from a cursor row. The last two override AbstractDao hooks, so a column added in one of these
 * three places must be added to the other two under the same name.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.models.BannerProfileData;

/**
 * The profiles of the listing banners, cached by login.
 */
public class BannerProfileTableModelDao extends AbstractDao<BannerProfileData, String> {
    private static final String TABLE = "BANNER_PROFILE";

    public BannerProfileTableModelDao(SQLiteDatabase db, Class<BannerProfileTableModelDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes a second call harmless on an existing database, but it also means a
        // changed column list here never reaches a table that already exists.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (MEMBERLOGIN TEXT PRIMARY KEY NOT NULL, "
                + "BANNER_TYPE TEXT, ACTION_DATE_UTS TEXT, CONTACT_PARTIAL TEXT, USERNAME TEXT, "
                + "DISPLAY_NAME TEXT, FIRST_NAME TEXT, LAST_NAME TEXT, GENDER TEXT, PHOTO_STATUS TEXT, "
                + "PHOTOGRAPH_MEDIUM_IMG_PATH TEXT)");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(BannerProfileData entity) {
        ContentValues values = new ContentValues();
        // MEMBERLOGIN is the NOT NULL primary key, so an entity with a null login cannot be
        // stored.
        values.put("MEMBERLOGIN", entity.getMemberlogin());
        values.put("BANNER_TYPE", entity.getBanner_type());
        values.put("ACTION_DATE_UTS", entity.getAction_date_uts());
        values.put("CONTACT_PARTIAL", entity.getContact_partial());
        values.put("USERNAME", entity.getUsername());
        values.put("DISPLAY_NAME", entity.getDisplay_name());
        values.put("FIRST_NAME", entity.getFirst_name());
        values.put("LAST_NAME", entity.getLast_name());
        values.put("GENDER", entity.getGender());
        values.put("PHOTO_STATUS", entity.getPhoto_status());
        values.put("PHOTOGRAPH_MEDIUM_IMG_PATH", entity.getPhotograph_medium_img_path());
        return values;
    }

    @Override
    protected BannerProfileData readEntity(Cursor cursor) {
        // The arguments follow the constructor's parameter order, not the column order;
        // MEMBERLOGIN is the fourth. All of them are strings, so a swapped pair would still
        // compile and silently mix two fields.
        return new BannerProfileData(getString(cursor, "BANNER_TYPE"), getString(cursor, "ACTION_DATE_UTS"),
                getString(cursor, "CONTACT_PARTIAL"), getString(cursor, "MEMBERLOGIN"),
                getString(cursor, "USERNAME"), getString(cursor, "DISPLAY_NAME"),
                getString(cursor, "FIRST_NAME"), getString(cursor, "LAST_NAME"), getString(cursor, "GENDER"),
                getString(cursor, "PHOTO_STATUS"), getString(cursor, "PHOTOGRAPH_MEDIUM_IMG_PATH"));
    }
}
