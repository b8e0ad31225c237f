package com.zalvara.android.ui.advanced_search.dataLayer.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of LookupDao: each query runs on the calling thread against the lookup
 * database, binds its arguments in the order they appear in the SQL, and maps the columns it
 * selects onto QueryResponseModel; a column a query does not select keeps its default.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LookupDao_Impl implements LookupDao {
  private final RoomDatabase __db;

  public LookupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<QueryResponseModel> getOccupation(final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,ref_id,value,currency FROM occupation WHERE value IN(");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getOccupationContactFilter(final String industry) {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM occupation WHERE cat_id IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (industry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, industry);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getCaste(final List<String> religion, final List<String> caste) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(");
    final int _inputSize_religion = religion.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_religion);
    _stringBuilder.append(") AND value IN(");
    final int _inputSize_caste = caste.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_caste);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_religion + _inputSize_caste;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_religion : religion) {
      if (_item_religion == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_religion);
      }
      _argIndex++;
    }
    for (String _item_caste : caste) {
      if (_item_caste == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_caste);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getCasteContactFilter(final String religion) {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM caste WHERE cat_id IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (religion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, religion);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromCurrencyTable() {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE 1 order by order_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getCurrency(final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE value IN(");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDisplayValueList(final String tag, final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND value IN (");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + 1 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex++;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QueryResponseModel getDisplayValue(final String tag, final String value) {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (?) AND value= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex++;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final QueryResponseModel _result;
      if (_cursor.moveToFirst()) {
        _result = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _result.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _result.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.setCurrency(_tmpCurrency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getFromIncome(final String curreny) {
    final String _sql = "SELECT currency FROM currency_incomes WHERE ref_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (curreny == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curreny);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrency = 0;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getFromIncome(final String incomeId, final String curreny) {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (?) AND currency= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (incomeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incomeId);
    }
    _argIndex++;
    if (curreny == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curreny);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getToIncome(final String curreny) {
    final String _sql = "SELECT currency FROM currency_incomes WHERE ref_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (curreny == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curreny);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCurrency = 0;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getToIncome(final String incomeId, final String curreny) {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM currency_incomes WHERE ref_id IN (?) AND currency= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (incomeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, incomeId);
    }
    _argIndex++;
    if (curreny == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curreny);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getRelationship(final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT value,cat_id FROM category WHERE value IN(");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfValue = 0;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getLessContactFilterSubValues(final String key) {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM lifestyle WHERE category IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromCityTable() {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM city  order by display_value ASC limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromOccupationTable() {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM occupation where value!='16'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getCity(final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN (");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(")  order by display_value ASC limit 50");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getState(final List<String> value) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN (");
    final int _inputSize_value = value.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_value);
    _stringBuilder.append(")  limit 50");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize_value;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item_value : value) {
      if (_item_value == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_value);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getCity(final String state) {
    final String _sql = "SELECT display_value,value,ref_id FROM residence_city WHERE cat_id IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, state);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getStateContactFilter(final String country) {
    final String _sql = "SELECT display_value,value,ref_id FROM residence_state WHERE cat_id IN(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromStateTable() {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromCasteTable() {
    final String _sql = "SELECT display_value,value,ref_id,currency FROM caste order by display_value ASC limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfValue = 1;
      final int _cursorIndexOfRefId = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QueryResponseModel> getDataFromDataListTable(final String tag) {
    final String _sql = "SELECT display_value,ref_id,value,currency FROM data_lists WHERE tag IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayValue = 0;
      final int _cursorIndexOfRefId = 1;
      final int _cursorIndexOfValue = 2;
      final int _cursorIndexOfCurrency = 3;
      final List<QueryResponseModel> _result = new ArrayList<QueryResponseModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QueryResponseModel _item;
        _item = new QueryResponseModel();
        final String _tmpDisplay_value;
        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
          _tmpDisplay_value = null;
        } else {
          _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
        }
        _item.setDisplay_value(_tmpDisplay_value);
        final int _tmpRef_id;
        _tmpRef_id = _cursor.getInt(_cursorIndexOfRefId);
        _item.setRef_id(_tmpRef_id);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item.setValue(_tmpValue);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
