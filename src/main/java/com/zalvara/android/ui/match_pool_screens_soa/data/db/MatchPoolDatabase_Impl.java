package com.zalvara.android.ui.match_pool_screens_soa.data.db;

import androidx.room.RoomDatabase;
import androidx.room.i_2;
import androidx.room.m_2;
import androidx.room.v.g;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.ContactFilterSelectedDaoImpl;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MatchPoolDatabase_Impl extends MatchPoolDatabase {
    private volatile MatchPoolScreensDao contactFilterDao;

    /**
     * Double-checked lazy creation: the volatile field lets the unsynchronized first read see a
     * fully built DAO, and the locked re-check keeps it to one instance.
     */
    @Override
    public MatchPoolScreensDao getContactFilterDao() {
        if (this.contactFilterDao != null) {
            return this.contactFilterDao;
        }
        synchronized (this) {
            if (this.contactFilterDao == null) {
                this.contactFilterDao = new ContactFilterSelectedDaoImpl(this);
            }
        }
        return this.contactFilterDao;
    }

    @Override
    public void clearAllTables() {
        // Deleting rows can be slow, so calling this from the main thread throws.
        super.assertNotMainThread();
        i.i.a.b db = super.getOpenHelper().h2();
        try {
            super.beginTransaction();
            db.c("DELETE FROM `contact_filter_selected`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally so the checkpoint and VACUUM also follow a failed delete; the cursor
            // is closed at once because only the side effect matters.
            db.k2("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open.
            if (!db.F2()) {
                db.c("VACUUM");
            }
        }
    }

    @Override
    protected i_2 createInvalidationTracker() {
        // No shadow tables or views exist; only contact_filter_selected is tracked for
        // invalidation.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new i_2(this, shadowTablesMap, viewTables, "contact_filter_selected");
    }

    @Override
    protected i.i.a.c createOpenHelper(androidx.room.c configuration) {
        // Schema version 3; changing the table without bumping this and the identity hash makes
        // validation fail on open.
        m_2 roomOpenHelper = new m_2(configuration, new m_2.a(3) {
            @Override
            public void createAllTables(i.i.a.b db) {
                db.c("CREATE TABLE IF NOT EXISTS `contact_filter_selected` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `dbKey` TEXT NOT NULL, `parentKeys` TEXT, `childKeys` TEXT, `childDataKeys` TEXT, `display_value` TEXT NOT NULL, `selectedValues` TEXT, `parent_constraints` TEXT, `toValue` INTEGER NOT NULL, `fromValue` INTEGER NOT NULL, `min_range` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `currency` TEXT, `baseCurrency` TEXT, `incomeMin` TEXT, `incomeMax` TEXT, `includeNotspecifiedIncome` INTEGER, `contentType` TEXT NOT NULL, `placeholder` INTEGER NOT NULL, `hasNestedValues` INTEGER NOT NULL, `showSuggestions` INTEGER NOT NULL, `showMiscField` INTEGER NOT NULL, `includeEggiterian` INTEGER NOT NULL, `includeManglik` INTEGER NOT NULL, `showWarning` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `isFieldVisible` INTEGER NOT NULL, `hasParentConstraintDependency` INTEGER NOT NULL, `suggestionHint` TEXT, `suggestions` TEXT)");
                db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity hash that Room compares on open; it must
                // match the first hash passed to the open helper.
                db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aad30ab5165b76f4c7d0ccd31deb5473')");
            }

            @Override
            public void dropAllTables(i.i.a.b db) {
                // Destructive migration drops the table and then notifies every registered
                // callback.
                db.c("DROP TABLE IF EXISTS `contact_filter_selected`");
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b) MatchPoolDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(i.i.a.b db) {
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b) MatchPoolDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(i.i.a.b db) {
                // The database reference and invalidation tracker must be set before callbacks
                // run, so callbacks can already query and observe tables.
                MatchPoolDatabase_Impl.this.mDatabase = db;
                MatchPoolDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MatchPoolDatabase_Impl.this.mCallbacks != null) {
                    int size = MatchPoolDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.b) MatchPoolDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(i.i.a.b db) {
                // Clears leftover state from a previous migration before the new one starts.
                androidx.room.v.c.a(db);
            }

            @Override
            protected m_2.b onValidateSchema(i.i.a.b db) {
                // Sized for the 32 columns below; each entry gives name, type, not-null flag,
                // primary-key position (only index is 1), default and origin.
                HashMap<String, g.a> columns = new HashMap<>(32);
                columns.put("index", new g.a("index", "INTEGER", true, 1, null, 1));
                columns.put("key", new g.a("key", "TEXT", true, 0, null, 1));
                columns.put("dbKey", new g.a("dbKey", "TEXT", true, 0, null, 1));
                columns.put("parentKeys", new g.a("parentKeys", "TEXT", false, 0, null, 1));
                columns.put("childKeys", new g.a("childKeys", "TEXT", false, 0, null, 1));
                columns.put("childDataKeys", new g.a("childDataKeys", "TEXT", false, 0, null, 1));
                columns.put("display_value", new g.a("display_value", "TEXT", true, 0, null, 1));
                columns.put("selectedValues", new g.a("selectedValues", "TEXT", false, 0, null, 1));
                columns.put("parent_constraints", new g.a("parent_constraints", "TEXT", false, 0, null, 1));
                columns.put("toValue", new g.a("toValue", "INTEGER", true, 0, null, 1));
                columns.put("fromValue", new g.a("fromValue", "INTEGER", true, 0, null, 1));
                columns.put("min_range", new g.a("min_range", "INTEGER", true, 0, null, 1));
                columns.put("min_value", new g.a("min_value", "INTEGER", true, 0, null, 1));
                columns.put("max_value", new g.a("max_value", "INTEGER", true, 0, null, 1));
                columns.put("currency", new g.a("currency", "TEXT", false, 0, null, 1));
                columns.put("baseCurrency", new g.a("baseCurrency", "TEXT", false, 0, null, 1));
                columns.put("incomeMin", new g.a("incomeMin", "TEXT", false, 0, null, 1));
                columns.put("incomeMax", new g.a("incomeMax", "TEXT", false, 0, null, 1));
                columns.put("includeNotspecifiedIncome", new g.a("includeNotspecifiedIncome", "INTEGER", false, 0, null, 1));
                columns.put("contentType", new g.a("contentType", "TEXT", true, 0, null, 1));
                columns.put("placeholder", new g.a("placeholder", "INTEGER", true, 0, null, 1));
                columns.put("hasNestedValues", new g.a("hasNestedValues", "INTEGER", true, 0, null, 1));
                columns.put("showSuggestions", new g.a("showSuggestions", "INTEGER", true, 0, null, 1));
                columns.put("showMiscField", new g.a("showMiscField", "INTEGER", true, 0, null, 1));
                columns.put("includeEggiterian", new g.a("includeEggiterian", "INTEGER", true, 0, null, 1));
                columns.put("includeManglik", new g.a("includeManglik", "INTEGER", true, 0, null, 1));
                columns.put("showWarning", new g.a("showWarning", "INTEGER", true, 0, null, 1));
                columns.put("showIncome", new g.a("showIncome", "INTEGER", true, 0, null, 1));
                columns.put("isFieldVisible", new g.a("isFieldVisible", "INTEGER", true, 0, null, 1));
                columns.put("hasParentConstraintDependency", new g.a("hasParentConstraintDependency", "INTEGER", true, 0, null, 1));
                columns.put("suggestionHint", new g.a("suggestionHint", "TEXT", false, 0, null, 1));
                columns.put("suggestions", new g.a("suggestions", "TEXT", false, 0, null, 1));
                HashSet<g.b> foreignKeys = new HashSet<>(0);
                HashSet<g.d> indices = new HashSet<>(0);
                g expected = new g("contact_filter_selected", columns, foreignKeys, indices);
                // Reads the table as it exists on disk; any difference in columns, keys or indices
                // from expected fails validation.
                g existing = g.a(db, "contact_filter_selected");
                if (expected.equals(existing)) {
                    return new m_2.b(true, null);
                }
                // The message lists expected and found schemas so a mismatched migration can be
                // diagnosed.
                return new m_2.b(false, "contact_filter_selected(com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }

            @Override
            public void onPostMigrate(i.i.a.b db) {
            }
        }, "aad30ab5165b76f4c7d0ccd31deb5473", "693f84a56501b0a7f53b3c0c0b20621c");
        // Builds the SQLite open helper from the configured context and name, wrapping the Room
        // callback above.
        i.i.a.c.b.a builder = i.i.a.c.b.a(configuration.b);
        builder.c(configuration.c);
        builder.b(roomOpenHelper);
        return configuration.a.a(builder.a());
    }
}
