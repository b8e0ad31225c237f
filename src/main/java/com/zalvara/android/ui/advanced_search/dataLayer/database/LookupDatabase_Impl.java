/*
 * Supplies the lookup DAOs and the Room open helper for the lookup file. Both DAOs are built
 * lazily, once per database object, under double-checked locking. The open helper creates or drops
 * every table in TABLES from its column text, and accepts an existing file when its tags and
 * data_list tables are present. It then records the database handle and starts invalidation
 * tracking. clearAllTables empties the same tables in one transaction.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao_Impl;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.RoomLookupDao;

import java.util.HashMap;
import java.util.Set;

/**
 * Room's implementation of the lookup database. Its file is the one that LookUpDataBaseHelper
 * copies from the asset preferences.sqlite (schema and rows: build/assets/preferences.sql); the
 * lookups only read it. Opened before any copy, the file is new and gets the lookup tables empty.
 */
public final class LookupDatabase_Impl extends LookupDatabase {
  /** The tables that the two DAOs read, each with the asset's columns. */
  private static final String[] TABLES = {
      "tags (id INTEGER PRIMARY KEY, tag_name TEXT)",
      "data_list (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "caste (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT)",
      "state (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "district (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "occupation (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT)",
      "fromusd (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "tousd (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "data_lists (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, tag TEXT)",
      "currency_incomes (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, order_id INTEGER)",
      "category (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT)",
      "lifestyle (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "city (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT)",
      "residence_state (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT)",
      "residence_city (id INTEGER PRIMARY KEY, ref_id INTEGER, value TEXT, display_value TEXT, currency TEXT, category TEXT, cat_id TEXT)"};

  /**
   * Passed as both the identity hash and the legacy hash; Room writes it into the file after a
   * successful validation and compares it on later opens, where a mismatch makes opening fail.
   */
  private static final String IDENTITY = "preferences-lookup-1";

  /**
   * volatile so a thread that skips the lock in the lazy getter still sees a fully built DAO.
   */
  private volatile LookupDao2 lookupDao2;
  private volatile LookupDao lookupDao;

  @Override
  public LookupDao2 lookupDaoV2() {
    // The unlocked check avoids locking once the DAO exists; the second check under the lock keeps
    // two threads from both building one.
    if (lookupDao2 == null) {
      synchronized (this) {
        if (lookupDao2 == null) lookupDao2 = new RoomLookupDao(this);
      }
    }
    return lookupDao2;
  }

  @Override
  public LookupDao lookupDao() {
    if (lookupDao == null) {
      synchronized (this) {
        if (lookupDao == null) lookupDao = new LookupDao_Impl(this);
      }
    }
    return lookupDao;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 is the schema version this helper opens the file at.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves any table already in the file, with its rows, untouched.
        for (String table : TABLES) db.execSQL("CREATE TABLE IF NOT EXISTS " + table);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // The table name is the text before the first space, e.g. "tags (id INTEGER ...)" gives
        // "tags".
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS " + table.substring(0, table.indexOf(' ')));
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened handle for the base class before invalidation tracking starts on it.
        LookupDatabase_Impl.this.mDatabase = db;
        LookupDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      /** The copied asset has no Room identity yet: it is valid when it holds the tables read. */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only these two tables are checked; the others in TABLES are not looked for here.
        for (String table : new String[] {"tags", "data_list"}) {
          // sqlite_master lists the file's schema objects; the table name is bound as an argument
          // rather than pasted into the SQL.
          android.database.Cursor found = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {table});
          try {
            // No row means the table is missing, and opening then fails with this message.
            if (!found.moveToFirst()) return new RoomOpenHelper.ValidationResult(false, "preferences.sqlite has no table " + table);
          } finally {
            // Runs also when the return inside the try is taken.
            found.close();
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, IDENTITY, IDENTITY);
    // Builds the platform open helper under the configured file name with RoomOpenHelper as its
    // callback, so create, open and validation pass through the delegate above.
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    builder.name(configuration.name);
    builder.callback(openHelper);
    return configuration.sqliteOpenHelperFactory.create(builder.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only tags and data_list are tracked; the empty maps declare no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "tags", "data_list");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, as the deletes below would block it.
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction: if any fails, setTransactionSuccessful is never
      // reached and endTransaction rolls all of them back.
      super.beginTransaction();
      // Empties each table by name, derived as in dropAllTables; the tables themselves stay.
      for (String table : TABLES) db.execSQL("DELETE FROM " + table.substring(0, table.indexOf(' ')));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }
}
