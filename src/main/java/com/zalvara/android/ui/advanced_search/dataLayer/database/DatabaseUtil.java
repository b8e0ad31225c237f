/*
 * Runs lookup queries against the database held by LookupDbHandler (myDbHelper.myDataBase) and
 * maps rows to QueryResponseModel. The data forms a chain: data_list rows point through ref_id to
 * a tags row, and further tables point through ref_id to data_list or to another table. Each query
 * walks that chain with nested IN subqueries. Every method reads columns 0–3 as id, ref_id, value
 * and display_value, and some also read column 4 as currency. Table and column names are joined
 * into the SQL text, while values are bound as ? arguments. Only the list form of
 * getDisplayValueForGenericList calls openDataBase itself; the others use myDataBase as it already
 * stands.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;
import com.zalvara.android.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {
    /**
     * Used by getDisplayValueForGenericList(List), getCasteList, getCurencyList,
     * geCurrencyFromValue and geCurrencyToValue. The other methods fetch the handler with
     * MyApplication.getAppContext().
     */
    private final Context context;

    public DatabaseUtil(Context context) {
        this.context = context;
    }

    /**
     * One model is created before the loop and each row overwrites its fields. With no matching
     * row, an empty model is returned, not null.
     */
    public QueryResponseModel getModelByValue(String value,
                                              String tableName) {
        String select = "select * "
                + "from " + tableName + " where value = ?";



        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{value});
        QueryResponseModel responseModel = new QueryResponseModel();
        // the last matching row wins
        if (cursor.moveToFirst()) {
            do {
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));

            } while (cursor.moveToNext());
        }
        cursor.close();
        return responseModel;
    }

    /**
     * Returns every data_list row whose ref_id is the id of a tags row named tagName. An unknown
     * tag gives an empty list.
     */
    public List<QueryResponseModel> getTypeList(String tagName) {
        Gson gson = new Gson();
        List<QueryResponseModel> tagsList = new ArrayList<>();


        String select = "select * "
                + "from " + DataBaseHelper.TABLE_DATA_LIST + " where ref_id in (select id from tags where tag_name = ?)";


        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                tagsList.add(responseModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        String debugMsg = "getTypeList: " + tagsList.size();
        return tagsList;
    }

    public List<QueryResponseModel> getDisplayValueForGenericList(String tagName, List<String> selectedValue) {
        StringBuilder whereClause = new StringBuilder();

        // Builds one placeholder per selected value, joined by commas; three values give "?,?,?".
        for (int i = 0; i < selectedValue.size(); i++) {
            whereClause.append("?");

            if (i != selectedValue.size() - 1) {
                whereClause.append(",");
            }

        }


        LookupDbHandler dbHandler = LookupDbHandler.getDB(context);
        // This is the only method here that opens the database before querying, and it opens it
        // read-only.
        dbHandler.myDbHelper.openDataBase();
        Gson gson = new Gson();
        List<QueryResponseModel> tagsList = new ArrayList<>();

        String select = "SELECT * FROM " + DataBaseHelper.TABLE_DATA_LIST + " where ref_id IN " +
                "(select id from tags where tag_name = ?) AND value in (" + whereClause.toString() + ")";
        // Slot 0 holds tagName for the first ? in the tag subquery, and the selected values fill
        // the rest in order. For ["a","b"] the array is [tagName, "a", "b"].
        String[] selectionArgs = new String[selectedValue.size() + 1];
        selectionArgs[0] = tagName;
        for (int i = 0; i < selectedValue.size(); i++) {
            selectionArgs[i + 1] = selectedValue.get(i);
        }

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, selectionArgs);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                // Column 4 is read as currency, so the table must have at least five columns.
                responseModel.setCurrency(cursor.getString(4));
                tagsList.add(responseModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        String debugMsg = "getTypeList: " + tagsList.size();
        return tagsList;
    }

    /**
     * columnValue names the column to compare and is pasted into the SQL. selectedValue is bound
     * to the second ?, after tagName.
     */
    public List<QueryResponseModel> getDisplayValueForGenericList(String selectedValue, String tagName, String columnValue) {

        final LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        final Gson gson = new Gson();
        List<QueryResponseModel> tagsList = new ArrayList<>();
        String select = "SELECT * FROM " + DataBaseHelper.TABLE_DATA_LIST + " where ref_id IN " +
                "(select id from tags where tag_name = ?) AND " + columnValue + " = ?";
        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, selectedValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                responseModel.setCurrency(cursor.getString(4));

                tagsList.add(responseModel);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return tagsList;
    }

    /**
     * Doubles every apostrophe, the SQL way to write a quote inside a single-quoted literal;
     * "O'Neil" becomes "O''Neil". Null or empty input comes back unchanged.
     */
    public String checkIfQueryContainsApostrophe(String selectedValue) {

        if(!TextUtils.isEmpty(selectedValue) && selectedValue.contains("\'")){
            selectedValue = selectedValue.replace("\'" , "\'\'");

        }

        return  selectedValue;
    }

    /**
     * Works across two levels. data_list rows under tagName are kept where columnName equals
     * parentValue, then rows of tableToSearchIn pointing at them are kept where columnName equals
     * tagValue. columnName must exist in both tables. The arguments are bound in the order
     * tagName, parentValue, tagValue.
     */
    public List<QueryResponseModel> getListForInnerList(String tagValue, String tagName, String columnName,
                                                        String tableToSearchIn, String parentValue) {
        List<QueryResponseModel> tagsList = new ArrayList<>();

        String select = "Select * from " + tableToSearchIn + " where ref_id IN (SELECT id FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND " + columnName + " = ?) AND " + columnName + " = ?";

        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, parentValue, tagValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                tagsList.add(responseModel);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return tagsList;
    }

    /**
     * Works across three levels, binding ? in this order: tag_name = tagName; the data_list column
     * = tagValue; the refrenceIndDataList column = firstParentValue; the tableToSearchIn column =
     * secondParentValue. columnName must exist in all three tables.
     */
    public List<QueryResponseModel> getInnerMostListData(String tableToSearchIn, String refrenceIndDataList,
                                                         String tagName, String columnName, String tagValue,
                                                         String firstParentValue, String secondParentValue) {
        List<QueryResponseModel> tagsList = new ArrayList<>();

        String select = "select * " +
                "from " +tableToSearchIn+
                " where ref_id" +
                " in (select id from "+ refrenceIndDataList +
                " where ref_id" +
                " in (select id from data_list where ref_id in (select id from tags where tag_name = ?)" +
                " AND " +columnName+" = ?)" +
                " AND " +columnName+" = ?)" +
                " AND " +columnName+" = ?" ;

        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, tagValue, firstParentValue, secondParentValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                tagsList.add(responseModel);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return tagsList;
    }

    /**
     * The tag_name and value conditions in the inner subquery both apply to tags, so tagValue is
     * compared with tags.value, while caseName is compared with tableNameValue's value.
     */
    public QueryResponseModel getCasteList(String tableNameValue, String caseName, String tagName, String tagValue) {

        String select = "select * from " + tableNameValue + " where ref_id in(select id from data_list where ref_id in (select id from tags where tag_name = ?"
                + " and value=?)) and value =?";
        String debugMsg = "default vale " + select;
        LookupDbHandler dbHandler = LookupDbHandler.getDB(context);

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, tagValue, caseName});

        // This stays null when nothing matches, unlike getModelByValue, which returns an empty
        // model.
        QueryResponseModel responseModel = null;
        // only the first row is used
        if (cursor.moveToFirst()) {
           responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));


        }
        cursor.close();

        return responseModel;
    }

    /**
     * Here tagValue is compared with data_list.value.
     */
    public List<QueryResponseModel> getCurencyList(String tableName, String tagName, String tagValue, int items) {

        String select = "select * "
                + "from "+tableName+" where ref_id in(select id from data_list where ref_id in (select id from tags where tag_name = ?) and value=?)";

        List<QueryResponseModel> tagsList = new ArrayList<>();
        LookupDbHandler dbHandler = LookupDbHandler.getDB(context);

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, tagValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Rows before position items are skipped. With items = 2 and five rows, positions
                // 2, 3 and 4 are returned; items of 0 or less keeps every row.
                if (cursor.getPosition() >= items) {
                    QueryResponseModel responseModel = new QueryResponseModel();
                    responseModel.setId(cursor.getInt(0));
                    responseModel.setRef_id(cursor.getInt(1));
                    responseModel.setValue((cursor.getString(2)));
                    responseModel.setDisplay_value(cursor.getString(3));
                    tagsList.add(responseModel);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        String debugMsgg = select + "getTypeList: " + tagsList.size();

        return tagsList;
    }

    public QueryResponseModel geCurrencyFromValue(String tableName,String tagValue, String tagName, String cuurencyTag) {

        String select = "select * "
                + "from " +tableName +" where ref_id in(select id from data_list where ref_id in (select id from tags where tag_name = ?) and value=?)" ;

       LookupDbHandler dbHandler = LookupDbHandler.getDB(context);

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, tagValue});

        QueryResponseModel responseModel = null;
        // look for the row whose value matches the currency tag
        if (!TextUtils.isEmpty(cuurencyTag)&& cursor.moveToFirst()) {
            do {

                // Column 2 (value) is compared without regard to case.
                if (cursor.getString(2).equalsIgnoreCase(cuurencyTag)) {
                    responseModel = new QueryResponseModel();
                    responseModel.setId(cursor.getInt(0));
                    responseModel.setRef_id(cursor.getInt(1));
                    responseModel.setValue((cursor.getString(2)));
                    responseModel.setDisplay_value(cursor.getString(3));
                    // The ordinal is the row's zero-based place in the result. A match on the
                    // third row stores 2.
                    responseModel.setOrdinal(cursor.getPosition());
                    String debugMsg = " " + cursor.getPosition();
                    break;
                }

            } while (cursor.moveToNext());

        }
        // With no match or an empty tag, the first row is used. On an empty result, an empty
        // model is returned.
        if(responseModel==null){
            responseModel = new QueryResponseModel();
            if (cursor.moveToFirst()) {
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                responseModel.setOrdinal(cursor.getPosition());
            }

        }

        cursor.close();

        return responseModel;
    }




    /**
     * currencyValue is not read.
     */
    public QueryResponseModel geCurrencyToValue(String tableName,String tagValue, String tagName, String cuurencyTag,int currencyValue,int toPosition) {
        // Same query as geCurrencyFromValue; only the row picked differs.
        String select = "select * "
                + "from " +tableName +" where ref_id in(select id from data_list where ref_id in (select id from tags where tag_name = ?) and value=?)" ;

        LookupDbHandler dbHandler = LookupDbHandler.getDB(context);

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{tagName, tagValue});

        QueryResponseModel responseModel =null;
        // take the matching row, or the first row after it, at or beyond toPosition
        if (!TextUtils.isEmpty(cuurencyTag)&& cursor.moveToFirst()) {
            // Set once the tag's row has been seen before toPosition. After that, the first row at
            // or beyond toPosition is taken. For example, with values [A, B, C, D], tag "B" and
            // toPosition 3: B at position 1 sets the flag, C at 2 is too early, and D at 3 is
            // returned with ordinal 3. With toPosition 0, B itself is returned.
            boolean isMaxTaken = false;
            do {
                if (cursor.getString(2).equalsIgnoreCase(cuurencyTag)) {
                    if(cursor.getPosition() >= toPosition) {
                        responseModel = new QueryResponseModel();
                        responseModel.setId(cursor.getInt(0));
                        responseModel.setRef_id(cursor.getInt(1));
                        responseModel.setValue((cursor.getString(2)));
                        responseModel.setDisplay_value(cursor.getString(3));
                        responseModel.setOrdinal(cursor.getPosition());
                        break;
                    }
                    isMaxTaken = true;
                } else if(isMaxTaken && cursor.getPosition() >= toPosition) {
                    responseModel = new QueryResponseModel();
                    responseModel.setId(cursor.getInt(0));
                    responseModel.setRef_id(cursor.getInt(1));
                    responseModel.setValue((cursor.getString(2)));
                    responseModel.setDisplay_value(cursor.getString(3));
                    responseModel.setOrdinal(cursor.getPosition());
                    break;

                }

            } while (cursor.moveToNext());


        }
        // Falls back to the last row, without setting an ordinal, or to an empty model when there
        // are no rows.
        if(responseModel==null){
            responseModel = new QueryResponseModel();
            if (cursor.moveToLast()) {
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
            }

        }

        cursor.close();

        return responseModel;
    }

    /**
     * The top tag is fixed in the SQL as 'country', and the nested tables are fixed as state and
     * district. CountryTagName is matched against data_list.value, stateTagName against
     * state.value and districtTagName against district.value.
     */
    public List<QueryResponseModel> getCityList(String CountryTagName, String stateTagName, String districtTagName) {
        List<QueryResponseModel> cityModels = new ArrayList<>();
        String select = "select * from district where ref_id in (select id from state where ref_id in (select id from data_list where ref_id in (select id from tags where tag_name = 'country') AND value= ?) " +
                "and value=?) "+
                "and value=?";

        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{CountryTagName, stateTagName, districtTagName});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                cityModels.add(responseModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
           String debugMsg1 = "getTypeList: " + cityModels.size();

        return cityModels;
    }

    /**
     * Goes up one level only. The parent table is not limited to one tag, so every parentValueIn
     * row whose value equals parentValue contributes its children. Each model records parentValue
     * through setParent.
     */
    public List<QueryResponseModel> getListByParent(String parentValue, String tableToSearchIn, String parentValueIn) {
        List<QueryResponseModel> modelList = new ArrayList<>();
        String select = "select * "
                + "from " + tableToSearchIn + " where ref_id in (select id from " + parentValueIn + " where value = ?)";

        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{parentValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                responseModel.setParent(parentValue);
                modelList.add(responseModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        String debugMsg2 = "getTypeList: " + modelList.size();


        return modelList;
    }


    /**
     * selectedValue is the tag name here. Only data_list rows whose category is 'top' are
     * returned, so data_list must have a category column.
     */
    public List<QueryResponseModel> getCountryTopList(String selectedValue) {
        List<QueryResponseModel> cityModels = new ArrayList<>();
        String select = "select * from data_list where ref_id in (select id from tags where tag_name = ?) AND category = 'top'";

        LookupDbHandler dbHandler = LookupDbHandler.getDB(MyApplication.getAppContext());

        SQLiteDatabase db = dbHandler.myDbHelper.myDataBase;
        Cursor cursor = db.rawQuery(select, new String[]{selectedValue});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                QueryResponseModel responseModel = new QueryResponseModel();
                responseModel.setId(cursor.getInt(0));
                responseModel.setRef_id(cursor.getInt(1));
                responseModel.setValue((cursor.getString(2)));
                responseModel.setDisplay_value(cursor.getString(3));
                cityModels.add(responseModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        String debugMsg3 = "getTypeList: " + cityModels.size();

        return cityModels;
    }

}
