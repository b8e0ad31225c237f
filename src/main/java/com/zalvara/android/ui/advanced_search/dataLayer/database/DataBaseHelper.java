/*
 * Owns a local SQLite database named "partnerpreferences" at version 1. onCreate builds only the
 * tags table (id, tag_name). Other tables are made at runtime: createTable fixes a six-column
 * layout and createListTable turns it into a CREATE TABLE statement. Rows go in through createData
 * for tags or createDataList for any table, and isTableExists checks sqlite_master so a table is
 * not created twice.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_TAG = "tags";
    public static final String TABLE_DATA_LIST = "data_list";
    public final static String KEY_TAG_NAME = "tag_name";
    public static final String TABLE_PRIVACY_OPTION = "table_privacy_option";
    public final static String KEY_ID = "id";
    public final static String KEY_REF_ID = "ref_id";
    private static final int DATABASE_VERSION = 1;
    public final static String KEY_VALUE = "value";
    public final static String KEY_DISPLAY_VALUE = "display_value";
    public final static String KEY_DISPLAY_CURRENCY = "currency";
    public final static String KEY_DISPLAY_CATEGORY = "category";
    static final String DATABASE_NAME = "partnerpreferences";
    /**
     * The id column is the INTEGER PRIMARY KEY, so SQLite assigns it on insert, and createData
     * passes only tag_name.
     */
    private static final String CREATE_TABLE_DATA = "CREATE TABLE " + TABLE_TAG + "("
            + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_TAG_NAME + " TEXT" + ")";

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_DATA);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public long createData(String tagName) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TAG_NAME, tagName);

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        long tag_id = db.insert(TABLE_TAG, null, values);

        return tag_id;
    }

    public long createDataList(ContentValues values, String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();

        long id = db.insert(tableName, null, values);
        // Unlike createData, this closes the database after the insert; the next
        // getWritableDatabase call reopens it.
        db.close();
        return id;
    }

    /**
     * Each column's definition is appended with no separator, so every type string except the last
     * must end with its own comma. The map's iteration order sets the column order. For example,
     * {id: "INTEGER PRIMARY KEY,", value: "TEXT"} gives "CREATE TABLE t(id INTEGER PRIMARY
     * KEY,value TEXT)".
     */
    public void createListTable(String tableName, HashMap<String, String> projectMap) {
        SQLiteDatabase db = this.getWritableDatabase();
        String sql = "CREATE TABLE " + tableName + "(";
        // etc, for each column name and its type
        for (String columnName : projectMap.keySet()) {
            String columnDefinition = columnName + " " + projectMap.get(columnName);
            sql += columnDefinition;
        }
        // rest of the sql
        sql += ")";
        db.execSQL(sql);
    }

    public void createTable(String tableName) {
        // A LinkedHashMap keeps insertion order, so the columns come out as id, ref_id, value,
        // display_value, currency, category. Only the last type has no trailing comma, which
        // closes the list cleanly.
        HashMap<String, String> projectMap = new LinkedHashMap<String, String>();
        projectMap.put(DataBaseHelper.KEY_ID, "INTEGER PRIMARY KEY,");
        projectMap.put(DataBaseHelper.KEY_REF_ID, "INTEGER,");
        projectMap.put(DataBaseHelper.KEY_VALUE, "TEXT,");
        projectMap.put(DataBaseHelper.KEY_DISPLAY_VALUE, "TEXT,");
        projectMap.put(DataBaseHelper.KEY_DISPLAY_CURRENCY, "TEXT,");
        projectMap.put(DataBaseHelper.KEY_DISPLAY_CATEGORY, "TEXT");
        this.createListTable(tableName, projectMap);
    }

    public boolean isTableExists(String tableName) {
        boolean isExist = false;
        SQLiteDatabase db = this.getWritableDatabase();
        // The writable database is opened before tableName is checked. A null name or a closed
        // database gives false without a query.
        if (tableName == null || db == null || !db.isOpen()) {
            return false;
        }
        // The name is bound as an argument. Any sqlite_master row with that tbl_name, whether for
        // the table or for an index or trigger on it, makes the result true.
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                isExist = true;
                cursor.close();
                return isExist;
            }
            cursor.close();
        }
        return isExist;
    }

}
