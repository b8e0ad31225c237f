/*
 * Owns the SQLite database file named CHAT at schema version 24. It creates and migrates its own
 * chat-message table and the tables of several DAO classes. One instance is built eagerly when the
 * class loads, and a static block opens the writable connection at once, which may run onCreate or
 * onUpgrade at that moment. getDB caches that connection for callers. On a fresh install onCreate
 * builds every table. On a version bump onUpgrade replays per-version steps from the stored
 * version up to the new one, and most steps print or log their failures and carry on.
 */
package com.zalvara.android.ui.chat.chat.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.BannerProfileTableModelDao;
import com.zalvara.android.data.Dao.InboxTableModelDAO;
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao;
import com.zalvara.android.data.Dao.MatchesTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.PreferenceDao;
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao;
import com.zalvara.android.data.Dao.SoaErrorMessageModelDao;
import com.zalvara.android.data.network.models.MatchesTableModel;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager extends SQLiteOpenHelper {
    /**
     * Serves both as the database file name and as the name of the message table created by
     * SQL_CREATE_ENTERIES.
     */
    private static final String DATABASE_NAME = "CHAT";
    /**
     * When this is higher than the version stored in the file, SQLiteOpenHelper calls onUpgrade
     * with both numbers. onUpgrade only acts for versions that have a case.
     */
    private static final int DATABASE_VERSION = 24;



    /**
     * Column names of the message table. The string values are what is stored on disk, so the
     * sent-status column is named return_m.
     */
    private static final String DB_ATTRIBUTE_SENDER_NAME = "sender_name";
    private static final String DB_ATTRIBUTE_DELIVERED_STATUS = "delivered";
    private static final String DB_ATTRIBUTE_FROM_ID = "fromID";
    private static final String DB_ATTRIBUTE_DEVICE_ID = "deviceID";
    private static final String DB_ATTRIBUTE_TOKEN = "token";
    private static final String DB_ATTRIBUTE_READ_STATUS = "readStatus";
    private static final String DB_ATTRIBUTE_SENT_STATUS = "return_m";
    private static final String DB_ATTRIBUTE_MESSAGE_ID = "messageID";
    private static final String DB_ATTRIBUTE_SERVER_TS = "serverTS";
    private static final String DB_ATTRIBUTE_CLIENT_TS = "clientTS";
    private static final String DB_ATTRIBUTE_TO_ID = "toID";
    private static final String DB_ATTRIBUTE_MESSAGE = "body";
    private static final String DB_ATTRIBUTE_MESSAGE_TYPE = "type";
    private static final String DB_ATTRIBUTE_MEET_DURATION = "meet_duration";
    private static final String DB_ATTRIBUTE_MEET_STATUS = "meet_status";
    private static final String DB_ATTRIBUTE_CANSEND_STATUS = "canSendMessage";


    private static final SQLiteException DOWNGRAD_EXCEPTION = new SQLiteException("Database file was deleted");
    /**
     * Schema of the message table. messageID is the primary key, so a second row with the same ID
     * is rejected. serverTS, token, type and the two meet columns may be null. canSendMessage
     * defaults to 1 and sender_name defaults to null. IF NOT EXISTS lets the statement run against
     * an existing table without error.
     */
    private static final String SQL_CREATE_ENTERIES =
            "CREATE TABLE IF NOT EXISTS " + DATABASE_NAME + " (" +
                    DB_ATTRIBUTE_SENDER_NAME + " TEXT DEFAULT null, " +
                    DB_ATTRIBUTE_MESSAGE + " TEXT not null, " +
                    DB_ATTRIBUTE_CLIENT_TS + " TEXT not null, " +
                    DB_ATTRIBUTE_DELIVERED_STATUS + " TEXT not null, " +
                    DB_ATTRIBUTE_DEVICE_ID + " TEXT not null, " +
                    DB_ATTRIBUTE_FROM_ID + " TEXT not null, " +
                    DB_ATTRIBUTE_MESSAGE_ID + " TEXT primary key not null, " +
                    DB_ATTRIBUTE_READ_STATUS + " TEXT not null, " +
                    DB_ATTRIBUTE_SENT_STATUS + " TEXT not null, " +
                    DB_ATTRIBUTE_SERVER_TS + " TEXT , " +
                    DB_ATTRIBUTE_TO_ID + " TEXT not null, " +
                    DB_ATTRIBUTE_TOKEN + " TEXT, " +
                    DB_ATTRIBUTE_MESSAGE_TYPE + " TEXT, " +
                    DB_ATTRIBUTE_MEET_DURATION + " TEXT, " +
                    DB_ATTRIBUTE_MEET_STATUS + " TEXT, " +
                    DB_ATTRIBUTE_CANSEND_STATUS + " TEXT not null DEFAULT 1" +
                    ");";

    /**
     * Eager singleton. It is declared before the static block, so that block sees it already
     * constructed.
     */
    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }



    static {
        // open the writable database as soon as the class is loaded
        instance.getDB();
    }

    /**
     * Cached writable connection. It is null until getDB first runs.
     */
    private SQLiteDatabase db;

    /**
     * Passes the application-wide context from MyApplication rather than any caller's context.
     */
    public DatabaseManager() {
        super(MyApplication.getInstance(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Opens the connection once through the singleton's getWritableDatabase and returns the same
     * object afterwards. The first call may trigger onCreate or onUpgrade.
     */
    public SQLiteDatabase getDB() {
        if (db == null) {
            db = getInstance().getWritableDatabase();
        }
        return db;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Falls back to the cached connection only when the framework passes null.
        if (db == null) {
            db = getDB();
        }
        if (db != null) {
            // Creates the message table first, then each DAO's tables on the same connection, so
            // all tables live in this one file.
            db.execSQL(SQL_CREATE_ENTERIES);
            MiniProfileDataDao.onCreate(db);
            InboxTableModelDAO.onCreate(db);
            MatchesTableModelDao.onCreate(db); //v3
            SoaErrorMessageModelDao.onCreate(db);
            ProfileSubDataTableModelDao.onCreate(db);
            LookupPrivacyOptionDao.onCreate(db);
            PreferenceDao.onCreate(db);
            BannerProfileTableModelDao.onCreate(db); //v12

            ZalvaraUtils.showLog("Create Queri", SQL_CREATE_ENTERIES);
        }
        ZalvaraUtils.showLog("Database Manager", "DB Manager onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        ZalvaraUtils.showLog("database", "DB Manager onUpgrade");

        // Turns the version gap into a list of step names, one for each version after the stored
        // one up to and including the new one. For an upgrade from 21 to 24 the list holds "22",
        // "23" and "24".
        List<String> migrations = new ArrayList<>();

        for (int i = oldVersion + 1; i <= newVersion; i++)
            migrations.add(String.valueOf(i));

        // Steps run in ascending order, so each one sees the schema left by the steps before it. A
        // version with no case, such as 9, 13, 20 or 24, changes nothing. SQLiteOpenHelper runs
        // onUpgrade inside a transaction, so an exception that escapes here rolls back every step.
        for (String migration : migrations) {
            switch (migration) {
                // Adds the profile, inbox and matches tables to databases created before they
                // existed.
                case "3":
                    MiniProfileDataDao.onCreate(db);
                    InboxTableModelDAO.onCreate(db);
                    MatchesTableModelDao.onCreate(db); //v3
                    break;

                case "4":
                    // Ensures the mini profile table exists, then adds DISTRICT and COUNTRY. If
                    // the first ALTER throws, for example because the column already exists, the
                    // second is skipped and the error is only printed.
                    MiniProfileDataDao.onCreate(db);
                    try {
                        String DATABASE_ALTER_MINI_DISTRICT = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN DISTRICT TEXT";

                        String DATABASE_ALTER_MINI_COUNTRY = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN COUNTRY TEXT";

                        db.execSQL(DATABASE_ALTER_MINI_DISTRICT);
                        db.execSQL(DATABASE_ALTER_MINI_COUNTRY);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;

                case "5":
                    SoaErrorMessageModelDao.onCreate(db); //v5
                    break;

                case "6":
                    MiniProfileDataDao.onCreate(db); //v6
                    try {
                        // A failing ALTER here is printed and the upgrade continues with the next
                        // version.
                        String DATABASE_ALTER_VIEWED_DATE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN VIEWED_DATE INTEGER";

                        db.execSQL(DATABASE_ALTER_VIEWED_DATE);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;

                case "7":
                    MiniProfileDataDao.onCreate(db); //v7
                    try {
                        // The column is declared with type STRING. SQLite gives it numeric
                        // affinity because that name matches none of its type keywords.
                        String DATABASE_ALTER_INCOME = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN INCOME STRING";
                        db.execSQL(DATABASE_ALTER_INCOME);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;

                case "8":

                    try {
                        // Calls deleteByKey five times on the matches DAO, with MATCHES_TYPE
                        // values 1 through 5. A failure at any call skips the calls after it and
                        // is logged. The step then still creates the profile sub-data table and
                        // adds MATCHES_DATA.
                        AbstractDao<MatchesTableModel, Long> dao = new MatchesTableModelDao(db, MatchesTableModelDao.class); //v8
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 1));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 2));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 3));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 4));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 5));
                    } catch (Exception ee) {
                        ZalvaraUtils.showLog("database", "DB listing delete issue " + ee.getMessage());
                    }

                    ProfileSubDataTableModelDao.onCreate(db);
                    MiniProfileDataDao.onCreate(db);
                    try {
                        String DATABASE_ALTER_INCOME = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN MATCHES_DATA STRING";
                        db.execSQL(DATABASE_ALTER_INCOME);
                    } catch (Exception ee) {
                        ZalvaraUtils.showLog("database", "DB Manager adding clolum issue " + ee.getMessage());
                        ee.printStackTrace();
                    }
                    break;

                case "10":
                    try {
                        // Repeats the MATCHES_TYPE 1 to 5 deletes from step 8 with the same error
                        // handling. It then creates the privacy-lookup and preference tables.
                        AbstractDao<MatchesTableModel, Long> dao = new MatchesTableModelDao(db, MatchesTableModelDao.class);
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 1));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 2));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 3));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 4));
                        dao.deleteByKey(new AbstractDao.ColumnPair("MATCHES_TYPE", 5));
                    } catch (Exception ee) {
                        ZalvaraUtils.showLog("database", "DB listing delete issue " + ee.getMessage());
                    }
                    LookupPrivacyOptionDao.onCreate(db);
                    PreferenceDao.onCreate(db);
                    break;

                case "11":
                    MiniProfileDataDao.onCreate(db); //v11
                    try {
                        // Adds DISC_PROFILE_IMG_PATH after making sure the mini profile table
                        // exists.
                        String DATABASE_ALTER_DISC_PROFILE_IMG_PATH = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN DISC_PROFILE_IMG_PATH STRING";
                        db.execSQL(DATABASE_ALTER_DISC_PROFILE_IMG_PATH);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;


                case "12":
                    // Both ALTERs share one try block, so a failure on CHAT_ICON_STATUS also skips
                    // LAST_ONLINE. The banner table is created afterwards in either case.
                    try { //v12
                        String DATABASE_ALTER_CHAT_STATUS = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN CHAT_ICON_STATUS STRING";
                        String DATABASE_ALTER_LAST_ONLINE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN LAST_ONLINE STRING";
                        db.execSQL(DATABASE_ALTER_CHAT_STATUS);
                        db.execSQL(DATABASE_ALTER_LAST_ONLINE);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    BannerProfileTableModelDao.onCreate(db); //v12

                    break;

                case "14":
                    try {
                        // Like step 12, this adds a column without first calling
                        // MiniProfileDataDao.onCreate.
                        String DATABASE_ALTER_VERIFICATION = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN VERIFICATION STRING";
                        db.execSQL(DATABASE_ALTER_VERIFICATION);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                case "15":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        // MASK_NEW_PROFILE is declared INT, which gives the column integer
                        // affinity.
                        String MASK_NEW_PROFILE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN MASK_NEW_PROFILE INT";
                        db.execSQL(MASK_NEW_PROFILE);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                case "16":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        String DATABASE_ALTER_MASKED_PHONE_NUMBER = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN MASKED_PHONE_NUMBER TEXT";
                        db.execSQL(DATABASE_ALTER_MASKED_PHONE_NUMBER);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;

                case "17":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        // Five columns are added in one try block. A failure on any of them leaves
                        // every later column in this step unadded.
                        String DATABASE_ALTER_TABLE_COLUMN_CACHE_TEMP = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN TABLE_COLUMN_CACHE_TEMP TEXT";
                        db.execSQL(DATABASE_ALTER_TABLE_COLUMN_CACHE_TEMP);

                        String DATABASE_ALTER_REQUEST_TO = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN REQUEST_TO TEXT";
                        db.execSQL(DATABASE_ALTER_REQUEST_TO);

                        String DATABASE_ALTER_REQUEST_FROM = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN REQUEST_FROM TEXT";
                        db.execSQL(DATABASE_ALTER_REQUEST_FROM);

                        String DATABASE_ALTER_REQUEST_ACCEPTED_DATE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN REQUEST_ACCEPTED_DATE TEXT";
                        db.execSQL(DATABASE_ALTER_REQUEST_ACCEPTED_DATE);

                        String DATABASE_ALTER_REQUEST_TYPE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN REQUEST_TYPE TEXT";
                        db.execSQL(DATABASE_ALTER_REQUEST_TYPE);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                case "18":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        // SIGNATURE_PROFILE and MEMBERSHIP_TAG share one try block, so a failure
                        // on the first also skips the second.
                        String DATABASE_ALTER_SIGNATURE_PROFILE = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN SIGNATURE_PROFILE INT";
                        db.execSQL(DATABASE_ALTER_SIGNATURE_PROFILE);

                        String DATABASE_ALTER_MEMBERSHIP_TAG = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN MEMBERSHIP_TAG TEXT";
                        db.execSQL(DATABASE_ALTER_MEMBERSHIP_TAG);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
                case "19":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        // The variable name and the added column differ. The table gets the name
                        // written in the SQL string, REQUEST_ACTION_DATE.
                        String DATABASE_ALTER_BLOCK_RESET_TIME = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN REQUEST_ACTION_DATE TEXT";
                        db.execSQL(DATABASE_ALTER_BLOCK_RESET_TIME);
                    } catch (Exception ee) { ee.printStackTrace();}
                    break;

                case "21":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        String DATABASE_ALTER_HIDE_MSG = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN HIDE_MSG INT";
                        db.execSQL(DATABASE_ALTER_HIDE_MSG);
                    } catch (Exception ee) { ee.printStackTrace();}
                    break;


                case "22":
                    MiniProfileDataDao.onCreate(db);
                    try {
                        // Adds IS_BLOCK_CONNECT and then IS_RECENTLY_JOINED. A failure on the
                        // first also skips the second.
                        String IS_BLOCK_CONNECT = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN IS_BLOCK_CONNECT INT";
                        db.execSQL(IS_BLOCK_CONNECT);

                        String IS_RECENTLY_JOINED = "ALTER TABLE MINI_PROFILE_DATA ADD COLUMN IS_RECENTLY_JOINED INT";
                        db.execSQL(IS_RECENTLY_JOINED);
                    } catch (Exception ee) { ee.printStackTrace();}
                    break;

                case "23":
                    PreferenceDao.onCreate(db);
                    try {
                        // Targets the lowercase preference table, which PreferenceDao.onCreate is
                        // called for just before, and adds dob_format.
                        String DATABASE_ALTER_DOB_FORMAT = "ALTER TABLE preference ADD COLUMN dob_format TEXT";
                        db.execSQL(DATABASE_ALTER_DOB_FORMAT);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    break;
            }
        }


    }


}
