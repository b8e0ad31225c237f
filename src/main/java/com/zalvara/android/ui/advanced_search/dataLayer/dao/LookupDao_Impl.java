/*
 * Runs the lookup queries through one private helper. Each public method only picks its SQL and
 * passes its arguments in the order of the '?' marks. The helper expands list arguments, binds
 * every value as text or NULL, reads the cursor on the calling thread, and copies the ref_id,
 * value, display_value and currency columns into a new QueryResponseModel per row. Its cursor and
 * statement are released whether or not reading succeeds.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LookupDao's queries, as Room runs them: each @Query's SQL with its arguments bound in order (a
 * list argument becomes one placeholder per value); the columns that a query selects fill the
 * model's fields of the same names, the others keep their defaults.
 */
public final class LookupDao_Impl implements LookupDao {
  private final RoomDatabase database;

  public LookupDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  /** The SQL with each "(?*)" widened to as many placeholders as its list argument holds. */
  private List<QueryResponseModel> query(String sql, Object... args) {
    // Holds the values in placeholder order; a null entry is bound as SQL NULL.
    List<String> bound = new ArrayList<>();
    StringBuilder text = new StringBuilder();
    int from = 0;
    for (Object arg : args) {
      // Each argument takes the next '?' after the previous one; with no arguments the loop is
      // skipped and the SQL is used unchanged. Example: "a IN(?) AND b= ?" with (["x","y"], "z")
      // gives "a IN(?,?) AND b= ?" bound to x, y, z.
      int mark = sql.indexOf('?', from);
      text.append(sql, from, mark);
      if (arg instanceof List) {
        List<?> values = (List<?>) arg;
        // An empty list still gets one placeholder, bound to NULL on the next line; IN(NULL)
        // matches no row, so an empty list yields an empty result.
        text.append(String.join(",", Collections.nCopies(Math.max(values.size(), 1), "?")));
        if (values.isEmpty()) bound.add(null);
        // Each element is bound as its text, so a null element becomes the string "null", not SQL
        // NULL.
        for (Object value : values) bound.add(String.valueOf(value));
      } else {
        text.append('?');
        // A null single argument is not a List, so it too is bound as the string "null".
        bound.add(String.valueOf(arg));
      }
      // Skips past the consumed '?' so the next search starts after it.
      from = mark + 1;
    }
    // Appends whatever follows the last consumed '?', or the whole SQL when there were no
    // arguments.
    text.append(sql.substring(from));
    // Takes a statement from Room's shared pool sized to the bound count; release in the finally
    // block returns it, so it must not be used after that.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(text.toString(), bound.size());
    for (int i = 0; i < bound.size(); i++) {
      // SQLite argument indexes start at 1, hence i + 1.
      if (bound.get(i) == null) statement.bindNull(i + 1); else statement.bindString(i + 1, bound.get(i));
    }
    database.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without copying its rows; null passes no cancellation
    // signal.
    Cursor cursor = DBUtil.query(database, statement, false, null);
    try {
      // The row count only sizes the list up front.
      List<QueryResponseModel> rows = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        QueryResponseModel row = new QueryResponseModel();
        // Columns are matched by name, not position, so the differing select orders of the methods
        // below make no difference, and a column not named here leaves its field at the default.
        for (int c = 0; c < cursor.getColumnCount(); c++) {
          String column = cursor.getColumnName(c);
          if (column.equals("ref_id")) row.setRef_id(cursor.getInt(c));
          else if (column.equals("value")) row.setValue(cursor.getString(c));
          else if (column.equals("display_value")) row.setDisplay_value(cursor.getString(c));
          else if (column.equals("currency")) row.setCurrency(cursor.getString(c));
        }
        rows.add(row);
      }
      return rows;
    } finally {
      // Closed before the statement is released, also when reading a row throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getOccupation(List<String> value) {
    // One placeholder per list element; an empty list returns no rows.
    return query("SELECT display_value,ref_id,value,currency FROM occupation WHERE value IN(?) ", value);
  }

  @Override
  public List<QueryResponseModel> getOccupationContactFilter(String industry) {
    // The single industry value is compared with cat_id.
    return query("SELECT display_value,value,ref_id,currency FROM occupation WHERE cat_id IN(?)", industry);
  }

  @Override
  public List<QueryResponseModel> getCaste(List<String> religion, List<String> caste) {
    // religion fills the first placeholder (cat_id) and caste the second (value); swapping the
    // arguments swaps the filters.
    return query("SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(?) AND value IN(?)", religion, caste);
  }

  @Override
  public List<QueryResponseModel> getCasteContactFilter(String religion) {
    return query("SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(?)", religion);
  }

  @Override
  public List<QueryResponseModel> getDataFromCurrencyTable() {
    // WHERE 1 holds for every row, so this returns the whole table ordered by order_id.
    return query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE 1 order by order_id");
  }

  @Override
  public List<QueryResponseModel> getCurrency(List<String> value) {
    return query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE value IN(?)", value);
  }

  @Override
  public List<QueryResponseModel> getDisplayValueList(String tag, List<String> value) {
    return query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (?) AND value IN (?)", tag, value);
  }

  /** The first matching row; with none, Room's generated code answers null for this query. */
  @Override
  public QueryResponseModel getDisplayValue(String tag, String value) {
    List<QueryResponseModel> rows = query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (?) AND value= ?", tag, value);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public List<QueryResponseModel> getFromIncome(String curreny) {
    // The argument is compared with ref_id and only currency is selected, so each row's other
    // fields keep their defaults.
    return query("SELECT currency FROM currency_incomes WHERE ref_id=?", curreny);
  }

  @Override
  public List<QueryResponseModel> getFromIncome(String incomeId, String curreny) {
    // incomeId fills the IN list as one value and curreny the equality.
    return query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (?) AND currency= ?", incomeId, curreny);
  }

  @Override
  public List<QueryResponseModel> getToIncome(String curreny) {
    // Same SQL as the one-argument getFromIncome, so both return the same rows for the same
    // argument.
    return query("SELECT currency FROM currency_incomes WHERE ref_id=?", curreny);
  }

  @Override
  public List<QueryResponseModel> getToIncome(String incomeId, String curreny) {
    return query("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (?) AND currency= ?", incomeId, curreny);
  }

  @Override
  public List<QueryResponseModel> getRelationship(List<String> value) {
    // value and cat_id are selected, but the row mapping copies only value; the other fields keep
    // their defaults.
    return query("SELECT value,cat_id FROM category WHERE value IN(?)", value);
  }

  @Override
  public List<QueryResponseModel> getLessContactFilterSubValues(String key) {
    return query("SELECT display_value,value,ref_id,currency FROM lifestyle WHERE category IN(?)", key);
  }

  @Override
  public List<QueryResponseModel> getDataFromCityTable() {
    // The first 50 cities in ascending display_value order.
    return query("SELECT display_value,value,ref_id,currency FROM city  order by display_value ASC limit 50");
  }

  @Override
  public List<QueryResponseModel> getDataFromOccupationTable() {
    // Every occupation except rows whose value text is '16'.
    return query("SELECT display_value,value,ref_id,currency FROM occupation where value!='16'");
  }

  @Override
  public List<QueryResponseModel> getCity(List<String> value) {
    // Cities under any of the given cat_id values, at most 50, sorted by display_value.
    return query("SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN (?)  order by display_value ASC limit 50", value);
  }

  @Override
  public List<QueryResponseModel> getState(List<String> value) {
    // With no ORDER BY, which 50 rows come back is left to SQLite.
    return query("SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN (?)  limit 50", value);
  }

  @Override
  public List<QueryResponseModel> getCity(String state) {
    return query("SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN(?)", state);
  }

  @Override
  public List<QueryResponseModel> getStateContactFilter(String country) {
    return query("SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN(?)", country);
  }

  @Override
  public List<QueryResponseModel> getDataFromStateTable() {
    // All states, in no set order.
    return query("SELECT display_value,value,ref_id,currency FROM state");
  }

  @Override
  public List<QueryResponseModel> getDataFromCasteTable() {
    // The first 50 castes by display_value.
    return query("SELECT display_value,ref_id,value,currency FROM caste order by display_value ASC limit 50");
  }

  @Override
  public List<QueryResponseModel> getDataFromDataListTable(String tag) {
    // Every data_lists row whose tag equals the single given tag.
    return query("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (?)", tag);
  }
}
