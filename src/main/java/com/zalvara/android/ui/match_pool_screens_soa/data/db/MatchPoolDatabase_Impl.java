/*
 * Room database implementation with a single table, contact_filter_selected, at schema version 3.
 * The platform open helper is built with a RoomOpenHelper callback, so table creation, destructive
 * drops, schema validation and open-time setup all run through the anonymous delegate below. On
 * open, the delegate records the database and starts the invalidation tracker for that one table.
 * The DAO is created lazily and then shared. clearAllTables empties the table inside a
 * transaction, then checkpoints and vacuums the file.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.ContactFilterSelectedDaoImpl;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MatchPoolDatabase_Impl extends MatchPoolDatabase {
    /**
     * Lazily created DAO. It is volatile so that a DAO assigned under the lock is seen fully built
     * by threads reading it on the unlocked fast path.
     */
    private volatile MatchPoolScreensDao contactFilterDao;

    @Override
    public MatchPoolScreensDao getContactFilterDao() {
        // Fast path: once the DAO exists, it is returned without taking the lock.
        if (this.contactFilterDao != null) {
            return this.contactFilterDao;
        }
        // The second check under the lock stops two threads that both saw null from each building
        // a DAO.
        synchronized (this) {
            if (this.contactFilterDao == null) {
                this.contactFilterDao = new ContactFilterSelectedDaoImpl(this);
            }
        }
        return this.contactFilterDao;
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed in the
        // configuration.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. endTransaction in the finally block closes it
            // whether or not the delete succeeded; without setTransactionSuccessful, the delete is
            // rolled back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `contact_filter_selected`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs even when the delete threw. A full WAL checkpoint writes logged changes
            // back into the main database file, and the cursor is closed at once because only the
            // side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so VACUUM runs only when no enclosing
            // transaction is still open after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // observes only contact_filter_selected.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "contact_filter_selected");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 is the schema version. The two strings after the delegate are the identity
        // hash, also written into room_master_table, and a legacy hash; RoomOpenHelper compares
        // these with the stored value on open to detect a changed schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column types and nullability here must match onValidateSchema below, or
                // validation fails on open. index is the only primary-key column and is
                // autoincremented.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contact_filter_selected` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `dbKey` TEXT NOT NULL, `parentKeys` TEXT, `childKeys` TEXT, `childDataKeys` TEXT, `display_value` TEXT NOT NULL, `selectedValues` TEXT, `parent_constraints` TEXT, `toValue` INTEGER NOT NULL, `fromValue` INTEGER NOT NULL, `min_range` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `currency` TEXT, `baseCurrency` TEXT, `incomeMin` TEXT, `incomeMax` TEXT, `includeNotspecifiedIncome` INTEGER, `contentType` TEXT NOT NULL, `placeholder` INTEGER NOT NULL, `hasNestedValues` INTEGER NOT NULL, `showSuggestions` INTEGER NOT NULL, `showMiscField` INTEGER NOT NULL, `includeEggiterian` INTEGER NOT NULL, `includeManglik` INTEGER NOT NULL, `showWarning` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `isFieldVisible` INTEGER NOT NULL, `hasParentConstraintDependency` INTEGER NOT NULL, `suggestionHint` TEXT, `suggestions` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash must equal the hash given to RoomOpenHelper, or opening
                // reports a schema mismatch.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aad30ab5165b76f4c7d0ccd31deb5473')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `contact_filter_selected`");
                // Called for destructive migrations. After the table is dropped, each registered
                // callback gets onDestructiveMigration; a null callback list is skipped.
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MatchPoolDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs when the database file is first created, after createAllTables. Callbacks
                // are notified in registration order.
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MatchPoolDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is recorded and the invalidation tracker initialised before any
                // user onOpen callback runs, so those callbacks see a fully set up database
                // object.
                MatchPoolDatabase_Impl.this.mDatabase = db;
                MatchPoolDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MatchPoolDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before migration steps run, Room's FTS content sync triggers are dropped from
                // the database.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of contact_filter_selected, with 32 columns. Each entry gives the
                // name, SQL type, not-null flag, primary-key position (0 meaning not in the key),
                // default value and origin.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(32);
                // index is primary-key column 1; every other column has position 0.
                columns.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
                columns.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                columns.put("dbKey", new TableInfo.Column("dbKey", "TEXT", true, 0, null, 1));
                columns.put("parentKeys", new TableInfo.Column("parentKeys", "TEXT", false, 0, null, 1));
                columns.put("childKeys", new TableInfo.Column("childKeys", "TEXT", false, 0, null, 1));
                columns.put("childDataKeys", new TableInfo.Column("childDataKeys", "TEXT", false, 0, null, 1));
                columns.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                columns.put("selectedValues", new TableInfo.Column("selectedValues", "TEXT", false, 0, null, 1));
                columns.put("parent_constraints", new TableInfo.Column("parent_constraints", "TEXT", false, 0, null, 1));
                columns.put("toValue", new TableInfo.Column("toValue", "INTEGER", true, 0, null, 1));
                columns.put("fromValue", new TableInfo.Column("fromValue", "INTEGER", true, 0, null, 1));
                columns.put("min_range", new TableInfo.Column("min_range", "INTEGER", true, 0, null, 1));
                columns.put("min_value", new TableInfo.Column("min_value", "INTEGER", true, 0, null, 1));
                columns.put("max_value", new TableInfo.Column("max_value", "INTEGER", true, 0, null, 1));
                columns.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                columns.put("baseCurrency", new TableInfo.Column("baseCurrency", "TEXT", false, 0, null, 1));
                columns.put("incomeMin", new TableInfo.Column("incomeMin", "TEXT", false, 0, null, 1));
                columns.put("incomeMax", new TableInfo.Column("incomeMax", "TEXT", false, 0, null, 1));
                columns.put("includeNotspecifiedIncome", new TableInfo.Column("includeNotspecifiedIncome", "INTEGER", false, 0, null, 1));
                columns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                columns.put("placeholder", new TableInfo.Column("placeholder", "INTEGER", true, 0, null, 1));
                columns.put("hasNestedValues", new TableInfo.Column("hasNestedValues", "INTEGER", true, 0, null, 1));
                columns.put("showSuggestions", new TableInfo.Column("showSuggestions", "INTEGER", true, 0, null, 1));
                columns.put("showMiscField", new TableInfo.Column("showMiscField", "INTEGER", true, 0, null, 1));
                columns.put("includeEggiterian", new TableInfo.Column("includeEggiterian", "INTEGER", true, 0, null, 1));
                columns.put("includeManglik", new TableInfo.Column("includeManglik", "INTEGER", true, 0, null, 1));
                columns.put("showWarning", new TableInfo.Column("showWarning", "INTEGER", true, 0, null, 1));
                columns.put("showIncome", new TableInfo.Column("showIncome", "INTEGER", true, 0, null, 1));
                columns.put("isFieldVisible", new TableInfo.Column("isFieldVisible", "INTEGER", true, 0, null, 1));
                columns.put("hasParentConstraintDependency", new TableInfo.Column("hasParentConstraintDependency", "INTEGER", true, 0, null, 1));
                columns.put("suggestionHint", new TableInfo.Column("suggestionHint", "TEXT", false, 0, null, 1));
                columns.put("suggestions", new TableInfo.Column("suggestions", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("contact_filter_selected", columns, foreignKeys, indices);
                // The live table is read back and compared with the expected description; any
                // difference gives an invalid result.
                TableInfo existing = TableInfo.read(db, "contact_filter_selected");
                if (expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // On a mismatch, the message names the table and its entity class and prints both
                // descriptions. For example, a column whose not-null flag differs shows up in the
                // Expected and Found blocks.
                return new RoomOpenHelper.ValidationResult(false, "contact_filter_selected(com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "aad30ab5165b76f4c7d0ccd31deb5473", "693f84a56501b0a7f53b3c0c0b20621c");
        // The platform helper's callback is the RoomOpenHelper, so create, upgrade and open events
        // reach the delegate above. The factory from the configuration builds the concrete helper.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }
}
