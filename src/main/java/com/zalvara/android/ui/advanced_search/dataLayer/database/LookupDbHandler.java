package com.zalvara.android.ui.advanced_search.dataLayer.database;

import android.content.Context;

import java.io.IOException;

/**
 * One open lookup database for the whole app. Building the helper deletes the database file, so
 * the handler copies it from the assets again before opening it.
 */
public class LookupDbHandler {

    private static LookupDbHandler instance;

    public final LookUpDataBaseHelper myDbHelper;

    private LookupDbHandler(Context context) {
        myDbHelper = new LookUpDataBaseHelper(context);
        try {
            myDbHelper.createDataBase();
        } catch (IOException e) {
            throw new IllegalStateException("lookup database could not be copied", e);
        }
        myDbHelper.openDataBase();
    }

    public static synchronized LookupDbHandler getDB(Context context) {
        if (instance == null) {
            instance = new LookupDbHandler(context.getApplicationContext());
        }
        return instance;
    }
}
