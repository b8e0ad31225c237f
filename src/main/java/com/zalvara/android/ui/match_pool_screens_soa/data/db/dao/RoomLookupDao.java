/*
 * Runs read-only SQL lookups against a Room database and maps each result row to
 * QueryResponseModel objects or to a single string. Every method follows the same sequence:
 * acquire a pooled RoomSQLiteQuery, bind the arguments by position, check the calling context,
 * open a cursor, read the rows, and close the cursor and release the statement in a finally block.
 * Most queries filter data_list, state, district, occupation, caste, fromusd or tousd by a value
 * or display_value, or by ref_id links to another table's id. The class keeps no state besides the
 * database handle, so the methods can be called in any order.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LookupDao2 with hand-bound positional SQL. Each query that selects all columns
 * expects the table to have id, ref_id, value, display_value, currency and category columns,
 * because the column lookups throw if any one is missing.
 */
public final class RoomLookupDao implements LookupDao2 {
	/**
	 * This is the only shared state, and every method reads from it. No method opens a
	 * transaction, so each query stands alone.
	 */
	private final RoomDatabase database;

	/**
	 * The handle must point to a database that already has the tables named in the queries. If a
	 * table is missing, the query itself fails.
	 */
	public RoomLookupDao(RoomDatabase database) {
		this.database = database;
	}

	/**
	 * Looks up the value column in fromusd for the row whose display_value equals the argument and
	 * returns the first match, or null if no row matches. A null argument binds SQL NULL, and
	 * display_value=NULL never matches, so the result is then null.
	 */
	@Override
	public String findFromUsdValue(String displayValue) {
		int locRef = 1;
		String _sql = "SELECT value FROM fromusd where display_value=?";
		// acquire takes a statement from Room's pool sized for locRef placeholders. release in the
		// finally block hands it back, so each acquire must be followed by exactly one release.
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		// Placeholders are numbered from 1. A null is bound explicitly because bindString does not
		// take null.
		if (displayValue == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, displayValue);
		}
		// Throws if the call comes from inside a suspending transaction, because this method
		// blocks while the query runs.
		database.assertNotSuspendingTransaction();
		String _result = null;
		// The false argument asks DBUtil not to copy the cursor into memory, and null means the
		// query has no cancellation signal.
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// Only the first row is read. If several fromusd rows share a display_value, the rest
			// are ignored, and which one comes first is not fixed because the query has no ORDER
			// BY.
			if (_cursor.moveToFirst()) {
				// Index 0 is the only column in the SELECT, value. getString returns null if that
				// column is NULL.
				final String _tmp = _cursor.getString(0);
				_result = _tmp;
			}
			return _result;
		} finally {
			// Closing before releasing runs on both return and exception paths, so a failed read
			// still returns the statement to the pool.
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns data_list rows with ref_id '23' whose value appears in the currency column of any
	 * data_list row whose value or display_value is in the given list. The same list fills two IN
	 * groups, so it is bound twice. Passing a null list throws at values.size().
	 */
	@Override
	public List<QueryResponseModel> findDataListByValues(List<String> values) {
		StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("SELECT ");
		_stringBuilder.append("*");
		// The inner SELECT DISTINCT collects currency codes, and the outer query returns the
		// ref_id '23' rows keyed by those codes. Duplicates in the input do not duplicate output
		// rows, because IN tests membership.
		_stringBuilder.append(" FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(");
		final int _inputSize = values.size();
		// appendPlaceholders writes _inputSize comma-separated question marks. With an empty list
		// it writes none and _argCount becomes 0.
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(") OR display_value IN (");
		final int _inputSize_1 = values.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
		_stringBuilder.append(")   )");
		final String _sql = _stringBuilder.toString();
		// Example: for values ["a","b","c"] the SQL gets "?,?,?" twice, so _argCount is 0+3+3=6,
		// and the statement is acquired with room for six bindings.
		final int _argCount = 0 + _inputSize + _inputSize_1;
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// The first loop fills positions 1 to _inputSize, which belong to the value IN group. A
		// null element binds NULL, which matches no row in an IN test.
		for (String _item : values) {
			if (_item == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item);
			}
			_argIndex++;
		}
		// The index moves to the start of the second group. For three values, the second loop
		// binds positions 4, 5 and 6 to the same strings in the same order, for the display_value
		// IN group.
		_argIndex = 1 + _inputSize;
		for (String _item_1 : values) {
			if (_item_1 == null) {
				_statement.bindNull(_argIndex);
			} else {
				_statement.bindString(_argIndex, _item_1);
			}
			_argIndex++;
		}
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			// getColumnIndexOrThrow throws IllegalArgumentException if the column is missing. That
			// happens before any row is read, and the finally block still closes the cursor and
			// releases the statement.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			// getCount sizes the list to the number of rows up front. An empty result gives an
			// empty list, never null.
			final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item_2 = new QueryResponseModel();
				final int _tmpId;
				// If id or ref_id is NULL in the row, the Android cursor's getInt returns 0, so 0
				// cannot be told apart from a stored zero.
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item_2.setId(_tmpId);
				final int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item_2.setRef_id(_tmpRef_id);
				final String _tmpValue;
				// String columns come back as null when the stored value is NULL, and the setters
				// receive that null unchanged.
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item_2.setValue(_tmpValue);
				final String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item_2.setDisplay_value(_tmpDisplay_value);
				final String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item_2.setCurrency(_tmpCurrency);
				final String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item_2.setCategory(_tmpCategory);
				// Each row gets a new model object, so the returned list shares no objects between
				// rows.
				_result.add(_item_2);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns every state row whose ref_id is the id of a data_list row whose value equals the
	 * argument. If several data_list rows share that value, the states of all of them are returned
	 * together.
	 */
	@Override
	public List<QueryResponseModel> findStatesByValue(String value) {
		int locRef = 1;
		// IN(?) with a single placeholder acts like equality. A null argument therefore matches
		// nothing and gives an empty list.
		String _sql = "SELECT * FROM state where ref_id IN (SELECT id FROM data_list WHERE value IN(?))";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			// The list order is the order SQLite yields rows in, since the query has no ORDER BY.
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the first data_list row that belongs to a tag with the given tag_name and whose
	 * value or display_value equals value, or null if there is none. Only one row is mapped even
	 * when several qualify.
	 */
	@Override
	public QueryResponseModel findDataListByTagAndValue(String value, String tag_name) {
		int locRef = 3;
		// Placeholder 1 is in the tags subquery and placeholders 2 and 3 are in the OR test, which
		// is why tag_name is bound before value even though value is the first parameter.
		String _sql = "SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND (value=?  OR display_value=?)";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (tag_name == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, tag_name);
		}
		if (value == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, value);
		}
		// The same value fills both sides of the OR, so for value "x" a row matches if value='x'
		// or display_value='x'. With a null value, neither side can match.
		if (value == null) {
			_statement.bindNull(3);
		} else {
			_statement.bindString(3, value);
		}
		database.assertNotSuspendingTransaction();
		QueryResponseModel _result = null;
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			// moveToFirst returns false on an empty cursor, which leaves _result null. Callers
			// must handle null.
			if (_cursor.moveToFirst()) {
				_result = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_result.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_result.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_result.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_result.setCategory(_tmpCategory);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Mirrors findFromUsdValue against the tousd table. It returns the value column of the first
	 * row whose display_value equals the argument, or null if there is no such row or the argument
	 * is null.
	 */
	@Override
	public String findToUsdValue(String display_value) {
		int locRef = 1;
		String _sql = "SELECT value FROM tousd where display_value=?";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (display_value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, display_value);
		}
		database.assertNotSuspendingTransaction();
		String _result = null;
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			if (_cursor.moveToFirst()) {
				// Column 0 is value, the only column selected.
				final String _tmp = _cursor.getString(0);
				_result = _tmp;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Follows the same ref_id link as findStatesByValue but reads the occupation table: rows whose
	 * ref_id is the id of any data_list row with a matching value.
	 */
	@Override
	public List<QueryResponseModel> findOccupationsByValue(String value) {
		int locRef = 1;
		// With a null value, the subquery yields no ids, so the list is empty.
		String _sql = "SELECT * FROM occupation where ref_id IN (SELECT id FROM data_list WHERE value IN(?))";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Same pattern as the occupation and state lookups, against the caste table.
	 */
	@Override
	public List<QueryResponseModel> findCastesByValue(String value) {
		int locRef = 1;
		// Each caste row must carry all six mapped columns, or the column lookups below throw
		// before any row is read.
		String _sql = "SELECT * FROM caste where ref_id IN (SELECT id FROM data_list WHERE value IN(?))";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Goes one level further than the state lookup. It returns district rows whose ref_id is the
	 * id of a state row whose value equals the argument, so the argument is a state value, not a
	 * data_list value.
	 */
	@Override
	public List<QueryResponseModel> getCity(String value) {
		int locRef = 1;
		// Together with findStatesByValue, this gives a two-step chain: data_list.value selects
		// states through state.ref_id, and a state's value selects districts through
		// district.ref_id.
		String _sql = "SELECT * FROM district where ref_id IN (SELECT id FROM state WHERE value IN(?))";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns all data_list rows whose ref_id is '24', with no arguments. An empty table gives an
	 * empty list.
	 */
	@Override
	public List<QueryResponseModel> getDataFromCurrencyTable() {
		// Zero placeholders, so nothing is bound before the query runs.
		int locRef = 0;
		String _sql = "SELECT * FROM data_list where ref_id IN ('24')";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns every data_list row that belongs to any tag row with the given tag_name, in whatever
	 * order SQLite yields them, with no limit. With a null tag_name, the = test matches no tag, so
	 * the list is empty.
	 */
	@Override
	public List<QueryResponseModel> getDataFromDataListTable(String tag_name) {
		int locRef = 1;
		// If several tags rows share the name, rows under all of their ids are returned.
		String _sql = "SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?)";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (tag_name == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, tag_name);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * dataListValue selects the data_list row (value equal to it, ref_id 24), and value then
	 * filters the fromusd rows under that row by their own value column. The two parameters play
	 * different roles, even though value is declared first.
	 */
	@Override
	public List<QueryResponseModel> getFromIncome(String value,
			String dataListValue) {
		int locRef = 2;
		String _sql = "SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 ) and value=?";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		// dataListValue goes to placeholder 1 because the subquery comes first in the SQL text,
		// and value goes to placeholder 2 for the outer value test. Swapping the two bindings
		// would change the result.
		if (dataListValue == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, dataListValue);
		}
		if (value == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Same shape as the two-argument getFromIncome, but it reads tousd and requires the parent
	 * data_list row to have ref_id 25 instead of 24.
	 */
	@Override
	public List<QueryResponseModel> getToIncome(String value,
			String dataListValue) {
		int locRef = 2;
		String _sql = "SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) and value=?";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		// Binding order follows the SQL text: dataListValue for the subquery first, then value for
		// tousd.value.
		if (dataListValue == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, dataListValue);
		}
		if (value == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns at most one data_list row with ref_id '25' whose currency equals the argument, or
	 * null when none exists or the argument is null.
	 */
	@Override
	public QueryResponseModel findCurrencyDataByCurrency(String currency) {
		int locRef = 1;
		// LIMIT 1 and moveToFirst both restrict the result to one row. Without an ORDER BY, which
		// matching row comes back is not fixed when several share a currency.
		String _sql = "SELECT * FROM data_list where ref_id IN ('25') AND currency IN (? ) LIMIT 1";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (currency == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, currency);
		}
		database.assertNotSuspendingTransaction();
		QueryResponseModel _result = null;
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			if (_cursor.moveToFirst()) {
				_result = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_result.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_result.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_result.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_result.setCategory(_tmpCategory);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns up to ten data_list rows under the tags with the given name. LIMIT 10 caps the list
	 * size, and with no ORDER BY, which ten rows are returned is not fixed.
	 */
	@Override
	public List<QueryResponseModel> findDataListByTagName(String tag_name) {
		int locRef = 1;
		// Unlike the = tests elsewhere, IS treats two NULLs as equal. A null tag_name therefore
		// matches tags rows whose tag_name is NULL, instead of matching nothing.
		String _sql = "SELECT * FROM data_list WHERE ref_id IN (SELECT id FROM tags WHERE tag_name IS ?) LIMIT 10";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (tag_name == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, tag_name);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Runs the same query as findDataListByValues for a single input but returns only the first
	 * row, or null. The argument is tested against both value and display_value of the source
	 * rows.
	 */
	@Override
	public QueryResponseModel findCurrencyDataByValueOrDisplay(String display_value) {
		int locRef = 2;
		// Placeholders 1 and 2 both take display_value. Example: for "x", the subquery collects
		// the currency of every data_list row with value 'x' or display_value 'x', and the outer
		// query picks the ref_id '23' row whose value is one of those codes.
		String _sql = "SELECT * FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(?) OR display_value IN (?))";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (display_value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, display_value);
		}
		if (display_value == null) {
			_statement.bindNull(2);
		} else {
			_statement.bindString(2, display_value);
		}
		database.assertNotSuspendingTransaction();
		QueryResponseModel _result = null;
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			// If the subquery yields several currencies, several outer rows can match, but only
			// the first is mapped.
			if (_cursor.moveToFirst()) {
				_result = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_result.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_result.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_result.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_result.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_result.setCategory(_tmpCategory);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * The one-argument form drops the outer value filter. Here value selects the data_list row
	 * (value equal to it, ref_id 24), and every fromusd row under that row is returned.
	 */
	@Override
	public List<QueryResponseModel> getFromIncome(String value) {
		int locRef = 1;
		// One placeholder, so value is bound at position 1 for the subquery. This is a different
		// role from the two-argument overload, where value filters fromusd.value.
		String _sql = "SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 )";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Counterpart of the one-argument getFromIncome. It returns every tousd row whose ref_id is
	 * the id of a data_list row with the given value and ref_id 25.
	 */
	@Override
	public List<QueryResponseModel> getToIncome(String value) {
		int locRef = 1;
		String _sql = "SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) ";
		RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, locRef);
		// A null value binds NULL, the subquery then yields no ids, and the method returns an
		// empty list rather than null.
		if (value == null) {
			_statement.bindNull(1);
		} else {
			_statement.bindString(1, value);
		}
		database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_id");
			int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
			int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
			int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
			// The list is sized from getCount, and rows are added in cursor order, like every
			// other list method here.
			List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final QueryResponseModel _item = new QueryResponseModel();
				int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				_item.setId(_tmpId);
				int _tmpRef_id;
				_tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
				_item.setRef_id(_tmpRef_id);
				String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				String _tmpDisplay_value;
				_tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
				_item.setDisplay_value(_tmpDisplay_value);
				String _tmpCurrency;
				_tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
				_item.setCurrency(_tmpCurrency);
				String _tmpCategory;
				_tmpCategory = _cursor.getString(_cursorIndexOfCategory);
				_item.setCategory(_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
