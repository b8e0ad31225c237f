/*
 * Supplies a read-only SQLite database copied from the app asset preferences.sqlite. The
 * constructor deletes any existing database file. createDataBase then has SQLiteOpenHelper create
 * a file through getReadableDatabase, closes it, and overwrites it with the asset's bytes.
 * openDataBase opens that path read-only into myDataBase, which callers query directly, so
 * createDataBase must run before openDataBase. onCreate and onUpgrade do nothing because the
 * schema comes from the asset.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LookUpDataBaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "preferences.sqlite";
    private static final int DATABASE_VERSION = 1;

    public SQLiteDatabase myDataBase;
    Context myContext;
    private long startTime;

    public LookUpDataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Because of this delete, each new instance starts without the database file, and
        // createDataBase copies the asset in again.
        context.deleteDatabase(DATABASE_NAME);
        myContext = context;
        myDataBase = null;
    }


    public void createDataBase() throws IOException {
        startTime = System.nanoTime();
        SQLiteDatabase db = getReadableDatabase();
        if (db != null && db.isOpen()) {
            db.close();
        }

        // getReadableDatabase has just created the file at this path, so the check passes and the
        // copy overwrites it.
        if (myContext.getDatabasePath(DATABASE_NAME).exists()) {
            copyDataBase();
        }
    }


    private void copyDataBase() throws IOException {
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

        String outFileName = myContext.getDatabasePath(DATABASE_NAME).getAbsolutePath();

        OutputStream myOutPut = new FileOutputStream(outFileName);
        //transfer bytes from the InputStream to the OutputStream
        byte[] buffer = new byte[1024];
        int length;

        // read returns -1 at end of stream, which ends the loop. The data is copied in 1024-byte
        // chunks.
        while ((length = myInput.read(buffer)) > 0) {
            myOutPut.write(buffer, 0, length);
        }

        //close the streams
        myOutPut.flush();
        myOutPut.close();
        myInput.close();

        long endTime = System.nanoTime();
        long duration = (endTime - startTime);

    }

    public void openDataBase() {
        String myPath = myContext.getDatabasePath(DATABASE_NAME).getAbsolutePath();
        // Opened read-only, so any write through myDataBase fails.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public synchronized void close() {
        super.close();
        // myDataBase is null until openDataBase has run, so close can be called before that.
        if (myDataBase != null)
            myDataBase.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
