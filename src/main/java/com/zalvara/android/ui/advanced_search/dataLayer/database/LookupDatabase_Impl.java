package com.zalvara.android.ui.advanced_search.dataLayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao_Impl;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.RoomLookupDao;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of LookupDatabase: the lookup tables of its entities, each with the same
 * six columns, and the two DAOs over them, each made once on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LookupDatabase_Impl extends LookupDatabase {
  private volatile LookupDao2 _lookupDao2;

  private volatile LookupDao _lookupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tehsil` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `from_income` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `to_income` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `red_zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occupation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relationship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `caste` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `tag` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `servicearea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lifestyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occupation2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `residence_city` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `residence_state` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `industry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `occ_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `cat_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af63691e5d9241b5d6705ed28ab9e6c2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `state`");
        _db.execSQL("DROP TABLE IF EXISTS `tehsil`");
        _db.execSQL("DROP TABLE IF EXISTS `district`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `from_income`");
        _db.execSQL("DROP TABLE IF EXISTS `to_income`");
        _db.execSQL("DROP TABLE IF EXISTS `red_zone`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `occupation`");
        _db.execSQL("DROP TABLE IF EXISTS `relationship`");
        _db.execSQL("DROP TABLE IF EXISTS `caste`");
        _db.execSQL("DROP TABLE IF EXISTS `data_lists`");
        _db.execSQL("DROP TABLE IF EXISTS `servicearea`");
        _db.execSQL("DROP TABLE IF EXISTS `lifestyle`");
        _db.execSQL("DROP TABLE IF EXISTS `city`");
        _db.execSQL("DROP TABLE IF EXISTS `occupation2`");
        _db.execSQL("DROP TABLE IF EXISTS `residence_city`");
        _db.execSQL("DROP TABLE IF EXISTS `residence_state`");
        _db.execSQL("DROP TABLE IF EXISTS `industry`");
        _db.execSQL("DROP TABLE IF EXISTS `occ_status`");
        _db.execSQL("DROP TABLE IF EXISTS `activity_status`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(6);
        _columnsState.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsState.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoState = new TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
        final TableInfo _existingState = TableInfo.read(_db, "state");
        if (! _infoState.equals(_existingState)) {
          return new RoomOpenHelper.ValidationResult(false, "state(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        final HashMap<String, TableInfo.Column> _columnsTehsil = new HashMap<String, TableInfo.Column>(6);
        _columnsTehsil.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTehsil.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTehsil.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTehsil.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTehsil.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTehsil.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTehsil = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTehsil = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTehsil = new TableInfo("tehsil", _columnsTehsil, _foreignKeysTehsil, _indicesTehsil);
        final TableInfo _existingTehsil = TableInfo.read(_db, "tehsil");
        if (! _infoTehsil.equals(_existingTehsil)) {
          return new RoomOpenHelper.ValidationResult(false, "tehsil(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Tehsil).\n"
                  + " Expected:\n" + _infoTehsil + "\n"
                  + " Found:\n" + _existingTehsil);
        }
        final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(6);
        _columnsDistrict.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDistrict.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
        final TableInfo _existingDistrict = TableInfo.read(_db, "district");
        if (! _infoDistrict.equals(_existingDistrict)) {
          return new RoomOpenHelper.ValidationResult(false, "district(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.District).\n"
                  + " Expected:\n" + _infoDistrict + "\n"
                  + " Found:\n" + _existingDistrict);
        }
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrency.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Currency).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        final HashMap<String, TableInfo.Column> _columnsFromIncome = new HashMap<String, TableInfo.Column>(6);
        _columnsFromIncome.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFromIncome.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFromIncome.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFromIncome.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFromIncome.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFromIncome.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFromIncome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFromIncome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFromIncome = new TableInfo("from_income", _columnsFromIncome, _foreignKeysFromIncome, _indicesFromIncome);
        final TableInfo _existingFromIncome = TableInfo.read(_db, "from_income");
        if (! _infoFromIncome.equals(_existingFromIncome)) {
          return new RoomOpenHelper.ValidationResult(false, "from_income(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.FromIncome).\n"
                  + " Expected:\n" + _infoFromIncome + "\n"
                  + " Found:\n" + _existingFromIncome);
        }
        final HashMap<String, TableInfo.Column> _columnsToIncome = new HashMap<String, TableInfo.Column>(6);
        _columnsToIncome.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToIncome.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToIncome.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToIncome.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToIncome.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToIncome.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToIncome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToIncome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToIncome = new TableInfo("to_income", _columnsToIncome, _foreignKeysToIncome, _indicesToIncome);
        final TableInfo _existingToIncome = TableInfo.read(_db, "to_income");
        if (! _infoToIncome.equals(_existingToIncome)) {
          return new RoomOpenHelper.ValidationResult(false, "to_income(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.ToIncome).\n"
                  + " Expected:\n" + _infoToIncome + "\n"
                  + " Found:\n" + _existingToIncome);
        }
        final HashMap<String, TableInfo.Column> _columnsRedZone = new HashMap<String, TableInfo.Column>(6);
        _columnsRedZone.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedZone.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedZone.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedZone.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedZone.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRedZone.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRedZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRedZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRedZone = new TableInfo("red_zone", _columnsRedZone, _foreignKeysRedZone, _indicesRedZone);
        final TableInfo _existingRedZone = TableInfo.read(_db, "red_zone");
        if (! _infoRedZone.equals(_existingRedZone)) {
          return new RoomOpenHelper.ValidationResult(false, "red_zone(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Red_Zone).\n"
                  + " Expected:\n" + _infoRedZone + "\n"
                  + " Found:\n" + _existingRedZone);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsOccupation = new HashMap<String, TableInfo.Column>(6);
        _columnsOccupation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupation = new TableInfo("occupation", _columnsOccupation, _foreignKeysOccupation, _indicesOccupation);
        final TableInfo _existingOccupation = TableInfo.read(_db, "occupation");
        if (! _infoOccupation.equals(_existingOccupation)) {
          return new RoomOpenHelper.ValidationResult(false, "occupation(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Occupation).\n"
                  + " Expected:\n" + _infoOccupation + "\n"
                  + " Found:\n" + _existingOccupation);
        }
        final HashMap<String, TableInfo.Column> _columnsRelationship = new HashMap<String, TableInfo.Column>(6);
        _columnsRelationship.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelationship.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelationship = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelationship = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelationship = new TableInfo("relationship", _columnsRelationship, _foreignKeysRelationship, _indicesRelationship);
        final TableInfo _existingRelationship = TableInfo.read(_db, "relationship");
        if (! _infoRelationship.equals(_existingRelationship)) {
          return new RoomOpenHelper.ValidationResult(false, "relationship(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Relationship).\n"
                  + " Expected:\n" + _infoRelationship + "\n"
                  + " Found:\n" + _existingRelationship);
        }
        final HashMap<String, TableInfo.Column> _columnsCaste = new HashMap<String, TableInfo.Column>(6);
        _columnsCaste.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaste.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaste.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaste.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaste.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaste.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaste = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaste = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaste = new TableInfo("caste", _columnsCaste, _foreignKeysCaste, _indicesCaste);
        final TableInfo _existingCaste = TableInfo.read(_db, "caste");
        if (! _infoCaste.equals(_existingCaste)) {
          return new RoomOpenHelper.ValidationResult(false, "caste(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Caste).\n"
                  + " Expected:\n" + _infoCaste + "\n"
                  + " Found:\n" + _existingCaste);
        }
        final HashMap<String, TableInfo.Column> _columnsDataLists = new HashMap<String, TableInfo.Column>(6);
        _columnsDataLists.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLists.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLists.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLists.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLists.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataLists.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataLists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataLists = new TableInfo("data_lists", _columnsDataLists, _foreignKeysDataLists, _indicesDataLists);
        final TableInfo _existingDataLists = TableInfo.read(_db, "data_lists");
        if (! _infoDataLists.equals(_existingDataLists)) {
          return new RoomOpenHelper.ValidationResult(false, "data_lists(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.DataList).\n"
                  + " Expected:\n" + _infoDataLists + "\n"
                  + " Found:\n" + _existingDataLists);
        }
        final HashMap<String, TableInfo.Column> _columnsServicearea = new HashMap<String, TableInfo.Column>(6);
        _columnsServicearea.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicearea.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicearea.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicearea.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicearea.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicearea.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicearea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServicearea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServicearea = new TableInfo("servicearea", _columnsServicearea, _foreignKeysServicearea, _indicesServicearea);
        final TableInfo _existingServicearea = TableInfo.read(_db, "servicearea");
        if (! _infoServicearea.equals(_existingServicearea)) {
          return new RoomOpenHelper.ValidationResult(false, "servicearea(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Servicearea).\n"
                  + " Expected:\n" + _infoServicearea + "\n"
                  + " Found:\n" + _existingServicearea);
        }
        final HashMap<String, TableInfo.Column> _columnsLifestyle = new HashMap<String, TableInfo.Column>(6);
        _columnsLifestyle.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifestyle.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifestyle.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifestyle.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifestyle.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLifestyle.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLifestyle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLifestyle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLifestyle = new TableInfo("lifestyle", _columnsLifestyle, _foreignKeysLifestyle, _indicesLifestyle);
        final TableInfo _existingLifestyle = TableInfo.read(_db, "lifestyle");
        if (! _infoLifestyle.equals(_existingLifestyle)) {
          return new RoomOpenHelper.ValidationResult(false, "lifestyle(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.InterestFilterSubValue).\n"
                  + " Expected:\n" + _infoLifestyle + "\n"
                  + " Found:\n" + _existingLifestyle);
        }
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(6);
        _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(_db, "city");
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.City2).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        final HashMap<String, TableInfo.Column> _columnsOccupation2 = new HashMap<String, TableInfo.Column>(6);
        _columnsOccupation2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation2.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation2.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation2.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccupation2.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccupation2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccupation2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccupation2 = new TableInfo("occupation2", _columnsOccupation2, _foreignKeysOccupation2, _indicesOccupation2);
        final TableInfo _existingOccupation2 = TableInfo.read(_db, "occupation2");
        if (! _infoOccupation2.equals(_existingOccupation2)) {
          return new RoomOpenHelper.ValidationResult(false, "occupation2(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.Occupation2).\n"
                  + " Expected:\n" + _infoOccupation2 + "\n"
                  + " Found:\n" + _existingOccupation2);
        }
        final HashMap<String, TableInfo.Column> _columnsResidenceCity = new HashMap<String, TableInfo.Column>(6);
        _columnsResidenceCity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceCity.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceCity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceCity.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceCity.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceCity.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidenceCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidenceCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResidenceCity = new TableInfo("residence_city", _columnsResidenceCity, _foreignKeysResidenceCity, _indicesResidenceCity);
        final TableInfo _existingResidenceCity = TableInfo.read(_db, "residence_city");
        if (! _infoResidenceCity.equals(_existingResidenceCity)) {
          return new RoomOpenHelper.ValidationResult(false, "residence_city(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.ResidenceCity).\n"
                  + " Expected:\n" + _infoResidenceCity + "\n"
                  + " Found:\n" + _existingResidenceCity);
        }
        final HashMap<String, TableInfo.Column> _columnsResidenceState = new HashMap<String, TableInfo.Column>(6);
        _columnsResidenceState.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceState.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceState.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceState.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceState.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResidenceState.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResidenceState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResidenceState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResidenceState = new TableInfo("residence_state", _columnsResidenceState, _foreignKeysResidenceState, _indicesResidenceState);
        final TableInfo _existingResidenceState = TableInfo.read(_db, "residence_state");
        if (! _infoResidenceState.equals(_existingResidenceState)) {
          return new RoomOpenHelper.ValidationResult(false, "residence_state(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.ResidenceState).\n"
                  + " Expected:\n" + _infoResidenceState + "\n"
                  + " Found:\n" + _existingResidenceState);
        }
        final HashMap<String, TableInfo.Column> _columnsIndustry = new HashMap<String, TableInfo.Column>(6);
        _columnsIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndustry.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIndustry = new TableInfo("industry", _columnsIndustry, _foreignKeysIndustry, _indicesIndustry);
        final TableInfo _existingIndustry = TableInfo.read(_db, "industry");
        if (! _infoIndustry.equals(_existingIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "industry(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.Industry).\n"
                  + " Expected:\n" + _infoIndustry + "\n"
                  + " Found:\n" + _existingIndustry);
        }
        final HashMap<String, TableInfo.Column> _columnsOccStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsOccStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccStatus.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccStatus.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccStatus.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccStatus.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOccStatus.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOccStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOccStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOccStatus = new TableInfo("occ_status", _columnsOccStatus, _foreignKeysOccStatus, _indicesOccStatus);
        final TableInfo _existingOccStatus = TableInfo.read(_db, "occ_status");
        if (! _infoOccStatus.equals(_existingOccStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "occ_status(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.OccStatus).\n"
                  + " Expected:\n" + _infoOccStatus + "\n"
                  + " Found:\n" + _existingOccStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsActivityStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsActivityStatus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityStatus.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityStatus = new TableInfo("activity_status", _columnsActivityStatus, _foreignKeysActivityStatus, _indicesActivityStatus);
        final TableInfo _existingActivityStatus = TableInfo.read(_db, "activity_status");
        if (! _infoActivityStatus.equals(_existingActivityStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_status(com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.Lookups2.ActivityStatus).\n"
                  + " Expected:\n" + _infoActivityStatus + "\n"
                  + " Found:\n" + _existingActivityStatus);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "af63691e5d9241b5d6705ed28ab9e6c2", "eeb533a0e3c0e9198673112b419f3e32");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "state", "tehsil", "district", "currency", "from_income", "to_income", "red_zone", "category", "occupation", "relationship", "caste", "data_lists", "servicearea", "lifestyle", "city", "occupation2", "residence_city", "residence_state", "industry", "occ_status", "activity_status");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `state`");
      _db.execSQL("DELETE FROM `tehsil`");
      _db.execSQL("DELETE FROM `district`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `from_income`");
      _db.execSQL("DELETE FROM `to_income`");
      _db.execSQL("DELETE FROM `red_zone`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `occupation`");
      _db.execSQL("DELETE FROM `relationship`");
      _db.execSQL("DELETE FROM `caste`");
      _db.execSQL("DELETE FROM `data_lists`");
      _db.execSQL("DELETE FROM `servicearea`");
      _db.execSQL("DELETE FROM `lifestyle`");
      _db.execSQL("DELETE FROM `city`");
      _db.execSQL("DELETE FROM `occupation2`");
      _db.execSQL("DELETE FROM `residence_city`");
      _db.execSQL("DELETE FROM `residence_state`");
      _db.execSQL("DELETE FROM `industry`");
      _db.execSQL("DELETE FROM `occ_status`");
      _db.execSQL("DELETE FROM `activity_status`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LookupDao2 lookupDaoV2() {
    if (_lookupDao2 != null) {
      return _lookupDao2;
    } else {
      synchronized(this) {
        if(_lookupDao2 == null) {
          _lookupDao2 = new RoomLookupDao(this);
        }
        return _lookupDao2;
      }
    }
  }

  @Override
  public LookupDao lookupDao() {
    if (_lookupDao != null) {
      return _lookupDao;
    } else {
      synchronized(this) {
        if(_lookupDao == null) {
          _lookupDao = new LookupDao_Impl(this);
        }
        return _lookupDao;
      }
    }
  }
}
