package com.zalvara.android.data.Dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of entities T on a plain SQLiteDatabase. Conditions are column/value pairs joined with
 * AND; the column names come from the code, the values are always bound as arguments. Each
 * subclass names its table and maps an entity to and from a row.
 *
 * @param <T> the entity
 * @param <K> the type of the table's key
 */
public abstract class AbstractDao<T, K> {

    /**
     * One condition: the column must equal the value (compared as text, as SQLite does for a TEXT
     * or an INTEGER column).
     */
    public static class ColumnPair<V> {
        private final String column;
        private final V value;

        public ColumnPair(String column, V value) {
            this.column = column;
            this.value = value;
        }

        public String getColumn() {
            return column;
        }

        public V getValue() {
            return value;
        }
    }

    protected final SQLiteDatabase db;

    protected AbstractDao(SQLiteDatabase db, Class<? extends AbstractDao<T, K>> daoClass) {
        this.db = db;
    }

    protected abstract String getTableName();

    protected abstract ContentValues toValues(T entity);

    protected abstract T readEntity(Cursor cursor);

    private String where(ColumnPair<?>[] pairs) {
        if (pairs == null || pairs.length == 0) {
            return null;
        }
        StringBuilder where = new StringBuilder();
        for (ColumnPair<?> pair : pairs) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append('"').append(pair.getColumn()).append("\" = ?");
        }
        return where.toString();
    }

    private String[] args(ColumnPair<?>[] pairs) {
        if (pairs == null || pairs.length == 0) {
            return null;
        }
        String[] args = new String[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            args[i] = String.valueOf(pairs[i].getValue());
        }
        return args;
    }

    /**
     * The rows that meet every condition, in table order; all rows when none is given.
     */
    public List<T> queryDeep(ColumnPair<?>... pairs) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(getTableName(), null, where(pairs), args(pairs), null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(readEntity(cursor));
            }
        }
        return result;
    }

    public List<T> loadAll() {
        return queryDeep();
    }

    public long getDataCount(ColumnPair<?>... pairs) {
        String where = where(pairs);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + getTableName()
                + (where == null ? "" : " WHERE " + where), args(pairs))) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /**
     * A row whose key is already stored replaces the old one.
     */
    public long insert(T entity) {
        return db.insertWithOnConflict(getTableName(), null, toValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Inserts all in one transaction; with replace a row whose key is stored replaces the old one,
     * otherwise such a row fails the whole transaction.
     */
    public void insertInTx(List<T> entities, boolean replace) {
        insertAll(entities, replace ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_ABORT);
    }

    public void insertInTx(List<T> entities) {
        insertInTx(entities, true);
    }

    /**
     * Inserts all in one transaction; with ignore a row whose key is stored is skipped and the old
     * one kept, otherwise it replaces the old one.
     */
    public void insertOrIgnoreInTx(List<T> entities, boolean ignore) {
        insertAll(entities, ignore ? SQLiteDatabase.CONFLICT_IGNORE : SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void insertAll(List<T> entities, int conflict) {
        db.beginTransaction();
        try {
            for (T entity : entities) {
                db.insertWithOnConflict(getTableName(), null, toValues(entity), conflict);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the rows that meet every condition.
     */
    public int deleteByKey(ColumnPair<?>... pairs) {
        return db.delete(getTableName(), where(pairs), args(pairs));
    }

    public int deleteAll() {
        return db.delete(getTableName(), null, null);
    }

    protected static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    protected static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    protected static boolean getBoolean(Cursor cursor, String column) {
        return getLong(cursor, column) != 0;
    }
}
