/*
 * Persists and reads back MatchPoolOptionUI rows in the contact_filter_selected table through
 * Room's SQLite layer, flattening each option into 32 columns. Writes go through two statement
 * binders built in the constructor that share one column layout: list fields pass through
 * typeConverter into single text columns, and the nullable Range, Income, Flags and Suggestions
 * parts each fill their own column group or leave it NULL. Reads reverse that mapping and rebuild
 * a nested part only when at least one of its columns is non-NULL. getAll hands back a LiveData
 * that re-queries whenever the table changes, update suspends on a coroutine, and insertAll,
 * getByDbKey and deleteAll block the calling thread, with every write wrapped in a transaction.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolValueConverter;
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags;
import com.zalvara.android.ui.match_pool_screens_soa.model.Income;
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue;
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI;
import com.zalvara.android.ui.match_pool_screens_soa.model.Range;
import com.zalvara.android.ui.match_pool_screens_soa.model.Suggestions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method works against the one RoomDatabase given to the constructor; the binders and the
 * delete statement are built once there and reused on each call, so the SQL column lists, the bind
 * indexes and the cursor reads in getAll and getByDbKey must all be kept in step with one another.
 */
public final class ContactFilterSelectedDaoImpl extends MatchPoolScreensDao {
   /**
    * Database every query, transaction and shared statement runs on; update, insertAll and
    * deleteAll open and close transactions on it, and getAll registers with its invalidation
    * tracker.
    */
   private final RoomDatabase __db;
   /**
    * Writes whole rows with INSERT OR REPLACE; only insertAll uses it, passing the whole list so
    * every row goes through the same compiled statement.
    */
   private final EntityInsertionAdapter<MatchPoolOptionUI> __insertAdapterOfMatchPoolOptionUI;
   /**
    * Rewrites a row matched by its index; only update uses it.
    */
   private final EntityDeletionOrUpdateAdapter<MatchPoolOptionUI> __updateAdapterOfMatchPoolOptionUI;
   /**
    * Reusable DELETE statement; deleteAll acquires it for each run and must hand it back so the
    * next call can acquire it again.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
   /**
    * One converter serves both binders and both readers, turning list fields into single text
    * values and back, so any change to its format changes what is stored and what is read in the
    * same way.
    */
   private final MatchPoolValueConverter typeConverter = new MatchPoolValueConverter();

   public ContactFilterSelectedDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfMatchPoolOptionUI = new EntityInsertionAdapter<MatchPoolOptionUI>(__db) {
         // The 32 names in the column list pair one to one with the placeholders and with the bind
         // indexes below: placeholder n takes the value bound at index n. Adding a column means
         // adding it here, in bind, in the update SQL and in both cursor readers.
         public String createQuery() {
            // nullif(?, 0) turns an index of 0 into SQL NULL, so an option built with index 0 is
            // never stored with a literal 0, while any other index is written as given; for
            // example index 0 binds NULL and index 5 stores 5. OR REPLACE means a row that clashes
            // on a unique or primary key column is removed before the new row goes in.
            return "INSERT OR REPLACE INTO `contact_filter_selected` (`index`,`key`,`dbKey`,`parentKeys`,`childKeys`,`childDataKeys`,`display_value`,`selectedValues`,`parent_constraints`,`toValue`,`fromValue`,`min_range`,`min_value`,`max_value`,`currency`,`baseCurrency`,`incomeMin`,`incomeMax`,`includeNotspecifiedIncome`,`contentType`,`placeholder`,`hasNestedValues`,`showSuggestions`,`showMiscField`,`includeEggiterian`,`includeManglik`,`showWarning`,`showIncome`,`isFieldVisible`,`hasParentConstraintDependency`,`suggestionHint`,`suggestions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills all 32 placeholders in column order; a null nested part binds NULL across its
         // whole column group, which is how the readers later tell a missing part from one holding
         // zeros or false.
         public void bind(SupportSQLiteStatement statement, MatchPoolOptionUI value) {
            // The index is bound as a long; turning 0 into NULL is left to nullif in the SQL.
            statement.bindLong(1, (long)value.getIndex());
            // bindString only ever receives non-null text here; a null string becomes SQL NULL
            // through bindNull.
            if (value.getKey() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getKey());
            }

            // dbKey is the column getByDbKey searches; a row stored with a NULL dbKey can never be
            // found by that lookup.
            if (value.getDbKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getDbKey());
            }

            String _tmp;
            // Each list field is flattened to one text value by the converter; when the converter
            // returns null the column is left NULL, and on read that NULL is handed back to
            // toStringList.
            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getParentKeys());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getChildKeys());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getChildDataKeys());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            // display_value is stored as plain text with no conversion.
            if (value.getDisplay_value() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDisplay_value());
            }

            // Selected values use the MPValue list conversion rather than the string-list one, and
            // the readers undo it with toValueList.
            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromValueList(value.getSelectedValues());
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getParentConstraints());
            if (_tmp == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp);
            }

            // A non-null Range always writes all five ints, so on read at least one of its columns
            // is non-NULL and the Range is rebuilt; a null Range writes five NULLs and reads back
            // as null. Example: a Range with toValue 40 and fromValue 25 stores 40 in column 10
            // and 25 in column 11.
            Range rangeUI = value.getRange();
            if (rangeUI != null) {
               statement.bindLong(10, (long)rangeUI.getToValue());
               statement.bindLong(11, (long)rangeUI.getFromValue());
               statement.bindLong(12, (long)rangeUI.getMinRange());
               statement.bindLong(13, (long)rangeUI.getMinValue());
               statement.bindLong(14, (long)rangeUI.getMaxValue());
            } else {
               statement.bindNull(10);
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
               statement.bindNull(14);
            }

            // Income columns 15 to 18 are text and may each be NULL, but column 19 is always 0 or
            // 1 whenever Income is present, and that is what lets the readers rebuild an Income
            // whose four strings are all null.
            Income incomeUI = value.getIncome();
            if (incomeUI != null) {
               if (incomeUI.getCurrency() == null) {
                  statement.bindNull(15);
               } else {
                  statement.bindString(15, incomeUI.getCurrency());
               }

               if (incomeUI.getBaseCurrency() == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, incomeUI.getBaseCurrency());
               }

               // incomeMin and incomeMax are stored as text, not numbers, so the database compares
               // them as strings if any query ever orders or filters on them.
               if (incomeUI.getIncomeMin() == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, incomeUI.getIncomeMin());
               }

               if (incomeUI.getIncomeMax() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, incomeUI.getIncomeMax());
               }

               int _tmp_1;
               // Booleans are stored as 1 for true and 0 for false; the readers take any non-zero
               // value as true.
               if (incomeUI.getIncludeNotspecifiedIncome()) {
                  _tmp_1 = 1;
               } else {
                  _tmp_1 = 0;
               }

               statement.bindLong(19, (long)_tmp_1);
            } else {
               statement.bindNull(15);
               statement.bindNull(16);
               statement.bindNull(17);
               statement.bindNull(18);
               statement.bindNull(19);
            }

            // Flags binds a nullable contentType and ten booleans as 1 or 0. The booleans keep
            // columns 21 to 30 non-NULL whenever Flags is present, so a Flags whose contentType is
            // null still reads back as an object.
            Flags flagUI = value.getFlags();
            if (flagUI != null) {
               if (flagUI.getContentType() == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindString(20, flagUI.getContentType());
               }

               // _tmp_2 is reused for all ten flags; each if/else sets it afresh right before its
               // bindLong, so no flag carries over the previous one's value.
               int _tmp_2;
               if (flagUI.getPlaceholder()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(21, (long)_tmp_2);
               if (flagUI.getHasNestedValues()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(22, (long)_tmp_2);
               if (flagUI.getShowSuggestions()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(23, (long)_tmp_2);
               if (flagUI.getShowMiscField()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(24, (long)_tmp_2);
               if (flagUI.getIncludeEggiterian()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(25, (long)_tmp_2);
               if (flagUI.getIncludeManglik()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(26, (long)_tmp_2);
               if (flagUI.getShowWarning()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(27, (long)_tmp_2);
               if (flagUI.getShowIncome()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(28, (long)_tmp_2);
               if (flagUI.isFieldVisible()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(29, (long)_tmp_2);
               if (flagUI.getHasParentConstraintDependency()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(30, (long)_tmp_2);
            } else {
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
               statement.bindNull(23);
               statement.bindNull(24);
               statement.bindNull(25);
               statement.bindNull(26);
               statement.bindNull(27);
               statement.bindNull(28);
               statement.bindNull(29);
               statement.bindNull(30);
            }

            // Suggestions is the one group with no column that is always set: if the hint is null
            // and the converter also returns null for the list, both columns are NULL and the
            // readers rebuild the field as null rather than as an empty Suggestions.
            Suggestions suggestionsUI = value.getSuggestions();
            if (suggestionsUI != null) {
               if (suggestionsUI.getSuggestionHint() == null) {
                  statement.bindNull(31);
               } else {
                  statement.bindString(31, suggestionsUI.getSuggestionHint());
               }

               _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromValueList(suggestionsUI.getSuggestions());
               if (_tmp == null) {
                  statement.bindNull(32);
               } else {
                  statement.bindString(32, _tmp);
               }
            } else {
               statement.bindNull(31);
               statement.bindNull(32);
            }

         }
      };
      // Shares the insert binder's layout for parameters 1 to 32 and adds parameter 33 for the
      // WHERE clause, so the two binders have to be changed together.
      this.__updateAdapterOfMatchPoolOptionUI = new EntityDeletionOrUpdateAdapter<MatchPoolOptionUI>(__db) {
         public String createQuery() {
            // Changes only the row whose index equals the option's index; when no row matches,
            // nothing is written, unlike the insert path. There is no nullif here, so index 0 is
            // bound as 0 and matches only a row whose stored index is 0, and OR REPLACE makes a
            // uniqueness clash with another row remove that row instead of failing.
            return "UPDATE OR REPLACE `contact_filter_selected` SET `index` = ?,`key` = ?,`dbKey` = ?,`parentKeys` = ?,`childKeys` = ?,`childDataKeys` = ?,`display_value` = ?,`selectedValues` = ?,`parent_constraints` = ?,`toValue` = ?,`fromValue` = ?,`min_range` = ?,`min_value` = ?,`max_value` = ?,`currency` = ?,`baseCurrency` = ?,`incomeMin` = ?,`incomeMax` = ?,`includeNotspecifiedIncome` = ?,`contentType` = ?,`placeholder` = ?,`hasNestedValues` = ?,`showSuggestions` = ?,`showMiscField` = ?,`includeEggiterian` = ?,`includeManglik` = ?,`showWarning` = ?,`showIncome` = ?,`isFieldVisible` = ?,`hasParentConstraintDependency` = ?,`suggestionHint` = ?,`suggestions` = ? WHERE `index` = ?";
         }

         public void bind(SupportSQLiteStatement statement, MatchPoolOptionUI value) {
            // Parameter 1 rewrites index with the option's own index; because parameter 33 takes
            // the same getter, the SET leaves the matched row's index as it was.
            statement.bindLong(1, (long)value.getIndex());
            if (value.getKey() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getKey());
            }

            if (value.getDbKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getDbKey());
            }

            String _tmp;
            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getParentKeys());
            if (_tmp == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getChildKeys());
            if (_tmp == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getChildDataKeys());
            if (_tmp == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, _tmp);
            }

            if (value.getDisplay_value() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getDisplay_value());
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromValueList(value.getSelectedValues());
            if (_tmp == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, _tmp);
            }

            _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromStringList(value.getParentConstraints());
            if (_tmp == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, _tmp);
            }

            Range rangeUI = value.getRange();
            if (rangeUI != null) {
               statement.bindLong(10, (long)rangeUI.getToValue());
               statement.bindLong(11, (long)rangeUI.getFromValue());
               statement.bindLong(12, (long)rangeUI.getMinRange());
               statement.bindLong(13, (long)rangeUI.getMinValue());
               statement.bindLong(14, (long)rangeUI.getMaxValue());
            } else {
               statement.bindNull(10);
               statement.bindNull(11);
               statement.bindNull(12);
               statement.bindNull(13);
               statement.bindNull(14);
            }

            // The update repeats the Income rule: column 19 gets 0 or 1 whenever Income exists, so
            // an update that clears all four income strings still leaves the row reading back with
            // an Income.
            Income incomeUI = value.getIncome();
            if (incomeUI != null) {
               if (incomeUI.getCurrency() == null) {
                  statement.bindNull(15);
               } else {
                  statement.bindString(15, incomeUI.getCurrency());
               }

               if (incomeUI.getBaseCurrency() == null) {
                  statement.bindNull(16);
               } else {
                  statement.bindString(16, incomeUI.getBaseCurrency());
               }

               if (incomeUI.getIncomeMin() == null) {
                  statement.bindNull(17);
               } else {
                  statement.bindString(17, incomeUI.getIncomeMin());
               }

               if (incomeUI.getIncomeMax() == null) {
                  statement.bindNull(18);
               } else {
                  statement.bindString(18, incomeUI.getIncomeMax());
               }

               int _tmp_1;
               if (incomeUI.getIncludeNotspecifiedIncome()) {
                  _tmp_1 = 1;
               } else {
                  _tmp_1 = 0;
               }

               statement.bindLong(19, (long)_tmp_1);
            } else {
               statement.bindNull(15);
               statement.bindNull(16);
               statement.bindNull(17);
               statement.bindNull(18);
               statement.bindNull(19);
            }

            // When the passed option's Flags is null the update writes NULL into all eleven flag
            // columns, so the row then reads back with null Flags instead of keeping its earlier
            // flags.
            Flags flagUI = value.getFlags();
            if (flagUI != null) {
               if (flagUI.getContentType() == null) {
                  statement.bindNull(20);
               } else {
                  statement.bindString(20, flagUI.getContentType());
               }

               int _tmp_2;
               if (flagUI.getPlaceholder()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(21, (long)_tmp_2);
               if (flagUI.getHasNestedValues()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(22, (long)_tmp_2);
               if (flagUI.getShowSuggestions()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(23, (long)_tmp_2);
               if (flagUI.getShowMiscField()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(24, (long)_tmp_2);
               if (flagUI.getIncludeEggiterian()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(25, (long)_tmp_2);
               if (flagUI.getIncludeManglik()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(26, (long)_tmp_2);
               if (flagUI.getShowWarning()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(27, (long)_tmp_2);
               if (flagUI.getShowIncome()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(28, (long)_tmp_2);
               if (flagUI.isFieldVisible()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(29, (long)_tmp_2);
               if (flagUI.getHasParentConstraintDependency()) {
                  _tmp_2 = 1;
               } else {
                  _tmp_2 = 0;
               }

               statement.bindLong(30, (long)_tmp_2);
            } else {
               statement.bindNull(20);
               statement.bindNull(21);
               statement.bindNull(22);
               statement.bindNull(23);
               statement.bindNull(24);
               statement.bindNull(25);
               statement.bindNull(26);
               statement.bindNull(27);
               statement.bindNull(28);
               statement.bindNull(29);
               statement.bindNull(30);
            }

            // Every column is set on update, so a null Suggestions on the passed option clears the
            // stored hint and list; there is no way to update a single field on its own.
            Suggestions suggestionsUI = value.getSuggestions();
            if (suggestionsUI != null) {
               if (suggestionsUI.getSuggestionHint() == null) {
                  statement.bindNull(31);
               } else {
                  statement.bindString(31, suggestionsUI.getSuggestionHint());
               }

               _tmp = ContactFilterSelectedDaoImpl.this.typeConverter.fromValueList(suggestionsUI.getSuggestions());
               if (_tmp == null) {
                  statement.bindNull(32);
               } else {
                  statement.bindString(32, _tmp);
               }
            } else {
               statement.bindNull(31);
               statement.bindNull(32);
            }

            // Parameter 33 is the WHERE key; it comes from the same getIndex call as parameter 1,
            // which keeps the SET from moving the row to a different index.
            statement.bindLong(33, (long)value.getIndex());
         }
      };
      // Statement for clearing selected values by dbKey; it is created but never kept.
      new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "UPDATE contact_filter_selected SET selectedValues = NULL WHERE `dbKey` = ?";
         }
      };
      // DELETE with no WHERE clause, so every row in the table is removed.
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM contact_filter_selected";
         }
      };
   }

   /**
    * Suspending update: CoroutinesRoom.execute runs the Callable on Room's executor rather than
    * the caller's thread, with the true argument marking it as a transaction, and resumes the
    * continuation with Unit once the write has ended.
    */
   @Override
   public Object update(final MatchPoolOptionUI optionUI, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         public Unit call() throws Exception {
            // The explicit transaction means an exception in handle skips
            // setTransactionSuccessful, and endTransaction in finally then rolls the write back
            // before the exception reaches the caller.
            ContactFilterSelectedDaoImpl.this.__db.beginTransaction();

            try {
               // handle binds the option with the update binder and runs it; the affected row
               // count it returns is not checked, so updating an option whose index has no row
               // completes without error and changes nothing.
               ContactFilterSelectedDaoImpl.this.__updateAdapterOfMatchPoolOptionUI.handle(optionUI);
               ContactFilterSelectedDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ContactFilterSelectedDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Returns a LiveData of every row sorted by ascending index. The query runs when the LiveData
    * becomes active and again each time the invalidation tracker reports a change to
    * contact_filter_selected, such as after update, insertAll or deleteAll; the false argument
    * runs it outside a transaction.
    */
   @Override
   public LiveData<List<MatchPoolOptionUI>> getAll() {
      // The query is acquired once, with no arguments, and reused on every refresh, so it cannot
      // be released at the end of each run.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_filter_selected ORDER BY `index`", 0);
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"contact_filter_selected"}, false, new Callable<List<MatchPoolOptionUI>>() {
         // The shared query is released only when this Callable is garbage-collected, which ties
         // its lifetime to the LiveData that holds the Callable.
         protected void finalize() {
            _statement.release();
         }

         public List<MatchPoolOptionUI> call() throws Exception {
            // Each refresh opens a new cursor on the shared query, and finally closes it even when
            // mapping a row throws.
            Cursor _cursor = DBUtil.query(ContactFilterSelectedDaoImpl.this.__db, _statement, false, null);
            List<MatchPoolOptionUI> _result;
            try {
               // Column positions are looked up by name once per refresh rather than once per row;
               // getColumnIndexOrThrow throws when a name is missing, so a renamed column makes
               // the read fail instead of producing default values.
               int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
               int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
               int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
               int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
               int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
               int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
               int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
               int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
               int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
               int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
               int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
               int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
               int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
               int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
               int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
               int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
               int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
               int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
               int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
               int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
               int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
               int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
               int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
               int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
               int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
               int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
               int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
               int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
               int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
               int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
               int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
               // Capacity comes from the row count so the list does not need to grow; an empty
               // table yields an empty list, never null.
               _result = new ArrayList<>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  // Each row is mapped by the same steps getByDbKey uses for its single row, so a
                  // change to one mapping has to be copied to the other.
                  int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                  String _tmpKey = _cursor.getString(_cursorIndexOfKey);
                  String _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
                  String _tmpParentKeys = _cursor.getString(_cursorIndexOfParentKeys);
                  // Text list columns go back through the converter; a NULL column passes null to
                  // toStringList, and whatever it returns becomes the option's list as it is.
                  List<String> _tmpParentKeys_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toStringList(_tmpParentKeys);
                  String _tmpChildKeys = _cursor.getString(_cursorIndexOfChildKeys);
                  List<String> _tmpChildKeys_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toStringList(_tmpChildKeys);
                  String _tmpChildDataKeys = _cursor.getString(_cursorIndexOfChildDataKeys);
                  List<String> _tmpChildDataKeys_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toStringList(_tmpChildDataKeys);
                  String _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
                  // selectedValues goes through toValueList, the counterpart of fromValueList in
                  // the binders; a NULL column hands null to the converter.
                  String _tmpSelectedValues = _cursor.getString(_cursorIndexOfSelectedValues);
                  List<MPValue> _tmpSelectedValues_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toValueList(_tmpSelectedValues);
                  String _tmpParentConstraints = _cursor.getString(_cursorIndexOfParentConstraints);
                  List<String> _tmpParentConstraints_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toStringList(_tmpParentConstraints);
                  Range _tmpRange;
                  // A Range is rebuilt when any of its five columns is non-NULL and stays null
                  // only when all five are NULL, which matches the binders writing either all five
                  // values or five NULLs.
                  if (!_cursor.isNull(_cursorIndexOfToValue)
                     || !_cursor.isNull(_cursorIndexOfFromValue)
                     || !_cursor.isNull(_cursorIndexOfMinRange)
                     || !_cursor.isNull(_cursorIndexOfMinValue)
                     || !_cursor.isNull(_cursorIndexOfMaxValue)) {
                     int _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
                     int _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
                     int _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
                     int _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                     int _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
                     _tmpRange = new Range(_tmpToValue, _tmpFromValue, _tmpMinRange, _tmpMinValue, _tmpMaxValue);
                  } else {
                     _tmpRange = null;
                  }

                  Income _tmpIncome;
                  // includeNotspecifiedIncome was written as 0 or 1 whenever Income existed, so
                  // this test passes for any stored Income even if its four text fields were null.
                  // Example: an Income with four null strings and false stores 0 in column 19 and
                  // reads back as an Income holding false.
                  if (!_cursor.isNull(_cursorIndexOfCurrency)
                     || !_cursor.isNull(_cursorIndexOfBaseCurrency)
                     || !_cursor.isNull(_cursorIndexOfIncomeMin)
                     || !_cursor.isNull(_cursorIndexOfIncomeMax)
                     || !_cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
                     // incomeMin and incomeMax come back as text, the same form the binders wrote
                     // them in.
                     String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                     String _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
                     String _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
                     String _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
                     boolean _tmpIncludeNotspecifiedIncome = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome) != 0;
                     _tmpIncome = new Income(_tmpCurrency, _tmpBaseCurrency, _tmpIncomeMin, _tmpIncomeMax, _tmpIncludeNotspecifiedIncome);
                  } else {
                     _tmpIncome = null;
                  }

                  Flags _tmpFlags;
                  // The same rule holds for Flags: its ten boolean columns are non-NULL for any
                  // stored Flags, so a row written with Flags always reads back with Flags.
                  if (!_cursor.isNull(_cursorIndexOfContentType)
                     || !_cursor.isNull(_cursorIndexOfPlaceholder)
                     || !_cursor.isNull(_cursorIndexOfHasNestedValues)
                     || !_cursor.isNull(_cursorIndexOfShowSuggestions)
                     || !_cursor.isNull(_cursorIndexOfShowMiscField)
                     || !_cursor.isNull(_cursorIndexOfIncludeEggiterian)
                     || !_cursor.isNull(_cursorIndexOfIncludeManglik)
                     || !_cursor.isNull(_cursorIndexOfShowWarning)
                     || !_cursor.isNull(_cursorIndexOfShowIncome)
                     || !_cursor.isNull(_cursorIndexOfIsFieldVisible)
                     || !_cursor.isNull(_cursorIndexOfHasParentConstraintDependency)) {
                     String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                     // Stored flags map back through != 0, so a stored 1 gives true and 0 gives
                     // false.
                     boolean _tmpPlaceholder = _cursor.getInt(_cursorIndexOfPlaceholder) != 0;
                     boolean _tmpHasNestedValues = _cursor.getInt(_cursorIndexOfHasNestedValues) != 0;
                     boolean _tmpShowSuggestions = _cursor.getInt(_cursorIndexOfShowSuggestions) != 0;
                     boolean _tmpShowMiscField = _cursor.getInt(_cursorIndexOfShowMiscField) != 0;
                     boolean _tmpIncludeEggiterian = _cursor.getInt(_cursorIndexOfIncludeEggiterian) != 0;
                     boolean _tmpIncludeManglik = _cursor.getInt(_cursorIndexOfIncludeManglik) != 0;
                     boolean _tmpShowWarning = _cursor.getInt(_cursorIndexOfShowWarning) != 0;
                     boolean _tmpShowIncome = _cursor.getInt(_cursorIndexOfShowIncome) != 0;
                     boolean _tmpIsFieldVisible = _cursor.getInt(_cursorIndexOfIsFieldVisible) != 0;
                     boolean _tmpHasParentConstraintDependency = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency) != 0;
                     _tmpFlags = new Flags(
                        _tmpContentType,
                        _tmpPlaceholder,
                        _tmpHasNestedValues,
                        _tmpShowSuggestions,
                        _tmpShowMiscField,
                        _tmpIncludeEggiterian,
                        _tmpIncludeManglik,
                        _tmpShowWarning,
                        _tmpShowIncome,
                        _tmpIsFieldVisible,
                        _tmpHasParentConstraintDependency
                     );
                  } else {
                     _tmpFlags = null;
                  }

                  Suggestions _tmpSuggestions;
                  // Suggestions is rebuilt when either the hint or the list column is non-NULL;
                  // with both NULL the field is null.
                  if (!_cursor.isNull(_cursorIndexOfSuggestionHint) || !_cursor.isNull(_cursorIndexOfSuggestions)) {
                     String _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
                     // The suggestion list is decoded with toValueList, the same conversion used
                     // for selectedValues.
                     String _tmpSuggestionsJson = _cursor.getString(_cursorIndexOfSuggestions);
                     List<MPValue> _tmpSuggestions_1 = ContactFilterSelectedDaoImpl.this.typeConverter.toValueList(_tmpSuggestionsJson);
                     _tmpSuggestions = new Suggestions(_tmpSuggestionHint, _tmpSuggestions_1);
                  } else {
                     _tmpSuggestions = null;
                  }

                  // Rows are added in cursor order, which the ORDER BY makes ascending index
                  // order.
                  _result.add(
                     new MatchPoolOptionUI(
                        _tmpIndex,
                        _tmpKey,
                        _tmpDbKey,
                        _tmpParentKeys_1,
                        _tmpChildKeys_1,
                        _tmpChildDataKeys_1,
                        _tmpDisplayValue,
                        _tmpSelectedValues_1,
                        _tmpParentConstraints_1,
                        _tmpRange,
                        _tmpIncome,
                        _tmpFlags,
                        _tmpSuggestions
                     )
                  );
               }
            } finally {
               // Closing the cursor here does not release _statement, which stays alive for the
               // next refresh.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Blocking insert of the whole list in one transaction: either every option is written or, if
    * any bind or insert throws, endTransaction rolls all of them back.
    * assertNotSuspendingTransaction is Room's guard against running this blocking call inside a
    * suspending transaction, and an empty list commits a transaction that writes nothing.
    */
   @Override
   public void insertAll(final List<MatchPoolOptionUI> optionUIs) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Options are inserted in list order through the one compiled INSERT OR REPLACE; if index
         // is a unique key, two options in the same list sharing a non-zero index leave only the
         // later one in the table.
         this.__insertAdapterOfMatchPoolOptionUI.insert(optionUIs);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Blocking lookup of one option by dbKey that returns null when no row matches. A null dbKey
    * binds SQL NULL, and `dbKey`=NULL is never true in SQL, so a call with null returns null even
    * when rows with a NULL dbKey exist. When several rows match, only the first the cursor yields
    * is returned, and with no ORDER BY which one that is has no fixed rule.
    */
   @Override
   public MatchPoolOptionUI getByDbKey(final String dbKey) {
      // Acquired for this call with one argument slot and released in finally, unlike the
      // long-lived query in getAll.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_filter_selected WHERE `dbKey`=?", 1);
      if (dbKey == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, dbKey);
      }

      // This runs the query on the calling thread, so a caller on the main thread blocks until the
      // cursor is built.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      MatchPoolOptionUI _output;
      try {
         int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
         int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
         int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
         int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
         int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
         int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
         int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
         int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
         int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
         int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
         int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
         int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
         int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
         int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
         int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
         int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
         int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
         int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
         int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
         int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
         int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
         int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
         int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
         int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
         int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
         int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
         int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
         int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
         int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
         int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
         int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
         int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
         MatchPoolOptionUI _result;
         // moveToFirst is false on an empty result, and that is what sends the method to the null
         // branch.
         if (_cursor.moveToFirst()) {
            int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            String _tmpKey = _cursor.getString(_cursorIndexOfKey);
            String _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
            String _tmpParentKeys = _cursor.getString(_cursorIndexOfParentKeys);
            List<String> _tmpParentKeys_1 = this.typeConverter.toStringList(_tmpParentKeys);
            String _tmpChildKeys = _cursor.getString(_cursorIndexOfChildKeys);
            List<String> _tmpChildKeys_1 = this.typeConverter.toStringList(_tmpChildKeys);
            String _tmpChildDataKeys = _cursor.getString(_cursorIndexOfChildDataKeys);
            List<String> _tmpChildDataKeys_1 = this.typeConverter.toStringList(_tmpChildDataKeys);
            String _tmpDisplayValue = _cursor.getString(_cursorIndexOfDisplayValue);
            String _tmpSelectedValues = _cursor.getString(_cursorIndexOfSelectedValues);
            List<MPValue> _tmpSelectedValues_1 = this.typeConverter.toValueList(_tmpSelectedValues);
            String _tmpParentConstraints = _cursor.getString(_cursorIndexOfParentConstraints);
            List<String> _tmpParentConstraints_1 = this.typeConverter.toStringList(_tmpParentConstraints);
            Range _tmpRange;
            // The nested parts use the same all-NULL test as getAll, so an option read here and
            // the same row read through getAll agree field for field.
            if (!_cursor.isNull(_cursorIndexOfToValue)
               || !_cursor.isNull(_cursorIndexOfFromValue)
               || !_cursor.isNull(_cursorIndexOfMinRange)
               || !_cursor.isNull(_cursorIndexOfMinValue)
               || !_cursor.isNull(_cursorIndexOfMaxValue)) {
               int _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
               int _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
               int _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
               int _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
               int _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
               _tmpRange = new Range(_tmpToValue, _tmpFromValue, _tmpMinRange, _tmpMinValue, _tmpMaxValue);
            } else {
               _tmpRange = null;
            }

            Income _tmpIncome;
            if (!_cursor.isNull(_cursorIndexOfCurrency)
               || !_cursor.isNull(_cursorIndexOfBaseCurrency)
               || !_cursor.isNull(_cursorIndexOfIncomeMin)
               || !_cursor.isNull(_cursorIndexOfIncomeMax)
               || !_cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
               String _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
               String _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
               String _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
               String _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
               boolean _tmpIncludeNotspecifiedIncome = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome) != 0;
               _tmpIncome = new Income(_tmpCurrency, _tmpBaseCurrency, _tmpIncomeMin, _tmpIncomeMax, _tmpIncludeNotspecifiedIncome);
            } else {
               _tmpIncome = null;
            }

            Flags _tmpFlags;
            if (!_cursor.isNull(_cursorIndexOfContentType)
               || !_cursor.isNull(_cursorIndexOfPlaceholder)
               || !_cursor.isNull(_cursorIndexOfHasNestedValues)
               || !_cursor.isNull(_cursorIndexOfShowSuggestions)
               || !_cursor.isNull(_cursorIndexOfShowMiscField)
               || !_cursor.isNull(_cursorIndexOfIncludeEggiterian)
               || !_cursor.isNull(_cursorIndexOfIncludeManglik)
               || !_cursor.isNull(_cursorIndexOfShowWarning)
               || !_cursor.isNull(_cursorIndexOfShowIncome)
               || !_cursor.isNull(_cursorIndexOfIsFieldVisible)
               || !_cursor.isNull(_cursorIndexOfHasParentConstraintDependency)) {
               String _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
               boolean _tmpPlaceholder = _cursor.getInt(_cursorIndexOfPlaceholder) != 0;
               boolean _tmpHasNestedValues = _cursor.getInt(_cursorIndexOfHasNestedValues) != 0;
               boolean _tmpShowSuggestions = _cursor.getInt(_cursorIndexOfShowSuggestions) != 0;
               boolean _tmpShowMiscField = _cursor.getInt(_cursorIndexOfShowMiscField) != 0;
               boolean _tmpIncludeEggiterian = _cursor.getInt(_cursorIndexOfIncludeEggiterian) != 0;
               boolean _tmpIncludeManglik = _cursor.getInt(_cursorIndexOfIncludeManglik) != 0;
               boolean _tmpShowWarning = _cursor.getInt(_cursorIndexOfShowWarning) != 0;
               boolean _tmpShowIncome = _cursor.getInt(_cursorIndexOfShowIncome) != 0;
               boolean _tmpIsFieldVisible = _cursor.getInt(_cursorIndexOfIsFieldVisible) != 0;
               boolean _tmpHasParentConstraintDependency = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency) != 0;
               _tmpFlags = new Flags(
                  _tmpContentType,
                  _tmpPlaceholder,
                  _tmpHasNestedValues,
                  _tmpShowSuggestions,
                  _tmpShowMiscField,
                  _tmpIncludeEggiterian,
                  _tmpIncludeManglik,
                  _tmpShowWarning,
                  _tmpShowIncome,
                  _tmpIsFieldVisible,
                  _tmpHasParentConstraintDependency
               );
            } else {
               _tmpFlags = null;
            }

            Suggestions _tmpSuggestions;
            if (!_cursor.isNull(_cursorIndexOfSuggestionHint) || !_cursor.isNull(_cursorIndexOfSuggestions)) {
               String _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
               String _tmpSuggestionsJson = _cursor.getString(_cursorIndexOfSuggestions);
               List<MPValue> _tmpSuggestions_1 = this.typeConverter.toValueList(_tmpSuggestionsJson);
               _tmpSuggestions = new Suggestions(_tmpSuggestionHint, _tmpSuggestions_1);
            } else {
               _tmpSuggestions = null;
            }

            // Arguments must follow the order of MatchPoolOptionUI's constructor; swapping two
            // String or two List arguments would still compile and quietly move data between
            // fields.
            _result = new MatchPoolOptionUI(
               _tmpIndex,
               _tmpKey,
               _tmpDbKey,
               _tmpParentKeys_1,
               _tmpChildKeys_1,
               _tmpChildDataKeys_1,
               _tmpDisplayValue,
               _tmpSelectedValues_1,
               _tmpParentConstraints_1,
               _tmpRange,
               _tmpIncome,
               _tmpFlags,
               _tmpSuggestions
            );
         } else {
            _result = null;
         }

         _output = _result;
      } finally {
         // Cursor and statement are both freed on every path; release hands the statement back to
         // Room's pool.
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * Blocking removal of every row in one transaction; once the tracker sees the change, an active
    * LiveData from getAll refreshes and emits an empty list.
    */
   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction and released in finally after
      // endTransaction, so it goes back to its owner whether the delete succeeds or throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // executeUpdateDelete returns the number of removed rows, which is dropped here; running
         // it on an already empty table is no error.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }
   }
}
