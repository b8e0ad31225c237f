package com.zalvara.android.data.db;

import android.content.Context;

import java.io.IOException;

/**
 * Holds the one copy of the bundled application database: the first getDB copies it from the
 * assets and opens it read-only; later calls return the same handler.
 */
public class ZalvaraDbHandler {

    private static ZalvaraDbHandler instance;

    public final ZalvaraDBHelper myDbHelper;

    private ZalvaraDbHandler(Context context) {
        myDbHelper = new ZalvaraDBHelper(context);
        try {
            myDbHelper.createDataBase();
            myDbHelper.openDataBase();
        } catch (IOException e) {
            // Without the bundled file the database stays unopened (myDataBase null).
            e.printStackTrace();
        }
    }

    public static synchronized ZalvaraDbHandler getDB(Context context) {
        if (instance == null) {
            instance = new ZalvaraDbHandler(context.getApplicationContext());
        }
        return instance;
    }
}
