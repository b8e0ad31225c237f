package com.zalvara.android.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Ships a prebuilt read-only database from assets and copies it over the system copy.
 */
public class ZalvaraDBHelper extends SQLiteOpenHelper {

    //File name of the bundled application database.
    private static final String DB_NAME = "zalvara.sqlite";

    private final Context myContext;
    public SQLiteDatabase myDataBase;
    private static final int dbVersion = 1;

    /**
     * Keeps a reference of the passed context in order to access the application assets
     * and removes any previously stored copy of the database.
     */

    public ZalvaraDBHelper(Context context) {

        // Version 1 with empty onCreate/onUpgrade: schema comes entirely from the asset file,
        // never from SQL here.
        super(context, DB_NAME, null, dbVersion);
        this.myContext = context;
        // Deleting on every construction means each new helper starts from the bundled file,
        // discarding any earlier local copy.
        context.deleteDatabase(DB_NAME);
        myDataBase = null;
    }

    /**
     * Creates the database on the system and overwrites it with the bundled database.
     */

    public void createDataBase() throws IOException {

        // Opening once forces SQLite to create the file and directories at the database path; it
        // is closed before being overwritten by the copy.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen()) {
            db.close();
        }

        File databaseFile = myContext.getDatabasePath(DB_NAME);
        // The copy only runs if that open produced a file; otherwise nothing is copied.
        if (databaseFile.exists()) {
            copyDataBase();
        }
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     */

    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        try (InputStream myInput = myContext.getAssets().open(DB_NAME)) {
            // Path to the just created empty db
            File databaseFile = myContext.getDatabasePath(DB_NAME);
            String outFileName = databaseFile.getAbsolutePath();
            //Open the empty db as the output stream
            try (OutputStream myOutput = new FileOutputStream(outFileName)) {
                //transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, so the loop stops there; a zero-length read would also
                // end it.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                //Flush the output; the streams are closed when the try blocks end
                myOutput.flush();
            }
        }

    }

    public void openDataBase() {
        File databaseFile = myContext.getDatabasePath(DB_NAME);
        //Open the database
        String myPath = databaseFile.getAbsolutePath();
        // Opened read-only straight from the path, bypassing the helper, so close() must close it
        // separately.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close() {

        // Closes both the helper's own connection and the read-only handle from openDataBase.
        super.close();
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
