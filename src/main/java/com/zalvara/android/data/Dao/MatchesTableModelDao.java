/*
 * Keeps match lists per listing in MATCHES_TABLE: each row links a member login to a listing type,
 * and its autoincrementing _id records the order of storage. Besides the AbstractDao hooks, it
 * trims a listing to five rows and drops rows whose login has no cached mini profile.
 */
package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalvara.android.data.network.models.MatchesTableModel;

/**
 * The cached matches of each listing (MATCHES_TYPE), in the order they were stored (_id).
 */
public class MatchesTableModelDao extends AbstractDao<MatchesTableModel, Long> {
    private static final String TABLE = "MATCHES_TABLE";

    public MatchesTableModelDao(SQLiteDatabase db, Class<MatchesTableModelDao> daoClass) {
        super(db, daoClass);
    }

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "MATCHES_TYPE INTEGER, MEMBERLOGIN TEXT)");
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues toValues(MatchesTableModel entity) {
        ContentValues values = new ContentValues();
        // A null id leaves _id out so SQLite assigns the next one. AUTOINCREMENT never reuses ids,
        // so _id order stays storage order.
        if (entity.getId() != null) {
            values.put("_id", entity.getId());
        }
        values.put("MATCHES_TYPE", entity.getMatches_type());
        values.put("MEMBERLOGIN", entity.getMemberlogin());
        return values;
    }

    @Override
    protected MatchesTableModel readEntity(Cursor cursor) {
        MatchesTableModel model = new MatchesTableModel();
        model.setId(getLong(cursor, "_id"));
        model.setMatches_type((int) getLong(cursor, "MATCHES_TYPE"));
        model.setMemberlogin(getString(cursor, "MEMBERLOGIN"));
        return model;
    }

    /**
     * Keeps only the five most recently stored matches of the listing.
     */
    public void deleteAllExceptRecent5ById(int matchesType) {
        deleteAllExcept(matchesType, "DESC");
    }

    /**
     * Keeps only the five first stored matches of the listing.
     */
    public void deleteAllExceptFirst5ById(int matchesType) {
        deleteAllExcept(matchesType, "ASC");
    }

    private void deleteAllExcept(int matchesType, String order) {
        String type = String.valueOf(matchesType);
        // The subquery picks five ids of this type and the delete removes the rest of that type
        // only. For example, with ids 10 to 17 of type 3, DESC keeps 13 to 17 and ASC keeps 10 to
        // 14; five rows or fewer are left alone.
        db.execSQL("DELETE FROM " + TABLE + " WHERE MATCHES_TYPE = ? AND _id NOT IN (SELECT _id FROM " + TABLE
                + " WHERE MATCHES_TYPE = ? ORDER BY _id " + order + " LIMIT 5)", new Object[]{type, type});
    }

    /**
     * Drops the matches whose profile is no longer in the profile table.
     */
    public void deleteMInboxProfileWithNoProfilesTable() {
        // If the profile table is empty, NOT IN matches every row and the whole table is cleared.
        db.execSQL("DELETE FROM " + TABLE + " WHERE MEMBERLOGIN NOT IN (SELECT MEMBERLOGIN FROM "
                + MiniProfileDataDao.TABLE + ")");
    }
}
