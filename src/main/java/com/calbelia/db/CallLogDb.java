package com.calbelia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbelia.services.CACommonService;

/**
 * The calling SDK's database: settings (also the class names of the app's targets), the member's
 * profile and its pictures, contacts, chat messages, the call log, the ids of handled pushes and
 * promotional messages. Every method is static and opens the database on first use with the
 * application context that CACommonService holds.
 */
public final class CallLogDb {
    private static final String DB_NAME = "calling_sdk.db";
    private static final int DB_VERSION = 1;
    private static volatile Helper helper;

    private CallLogDb() {
    }

    /** Opens the database with this context; later calls reuse it. */
    public static synchronized void open(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
    }

    private static SQLiteDatabase db() {
        if (helper == null) {
            open(CACommonService.appContext);
        }
        return helper.getWritableDatabase();
    }

    // Settings

    /** The stored value, or "" when the key was never set. */
    public static String getSetting(String key) {
        try (Cursor c = db().rawQuery("SELECT value FROM settings WHERE key=?", new String[]{key})) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    /** The stored number, or 0 when the key was never set or holds no number. */
    public static int getSettingInt(String key) {
        try {
            return Integer.parseInt(getSetting(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getIntSetting(String key) {
        return getSettingInt(key);
    }

    public static void setSetting(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        db().insertWithOnConflict("settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void updateSetting(String key, String value) {
        setSetting(key, value);
    }

    public static void putStringSetting(String key, String value) {
        setSetting(key, value);
    }

    public static void putIntSetting(String key, int value) {
        setSetting(key, String.valueOf(value));
    }

    public static Cursor getSettings() {
        return db().rawQuery("SELECT * FROM settings", null);
    }

    /** Whether the last login is still stored as signed in. */
    public static boolean hasSavedSession() {
        return getSetting("setings_loginstatus").equals("1");
    }

    /** Stores the class name of the app's screen or receiver for an ActivityTargets key. */
    public static void saveValue(String target, String className) {
        setSetting(target, className == null ? "" : className);
    }

    public static String getClassName(String target) {
        return getSetting(target);
    }

    public static String getReceiverClassName(String target) {
        return getSetting(target);
    }

    // Profile and pictures

    /** The member's own profile row(s): sUserId, sUserName, sPresenceStatusMsg, sProfilePicId. */
    public static Cursor queryContacts() {
        return db().rawQuery("SELECT * FROM profile", null);
    }

    /** Replaces the member's own profile row. */
    public static void saveProfile(ContentValues profile) {
        db().delete("profile", null, null);
        db().insert("profile", null, profile);
    }

    /** Stores a picture's url under its id. */
    public static void saveImage(String imageId, String url) {
        ContentValues values = new ContentValues();
        values.put("imageid", imageId);
        values.put("imageurl", url);
        db().insertWithOnConflict("images", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The url stored for a picture id, or "" when there is none. */
    public static String getProfileImageUrl(String imageId) {
        try (Cursor c = db().rawQuery("SELECT imageurl FROM images WHERE imageid=?", new String[]{imageId})) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    /** A text column of a picture's row, "" when there is none. */
    public static String getImageValue(String imageId, String column) {
        try (Cursor c = db().query("images", new String[]{column}, "imageid=?", new String[]{imageId}, null, null, null)) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    public static void updateProfileString(String imageId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("images", values, "imageid=?", new String[]{imageId});
    }

    public static void updateProfileBlob(String imageId, String column, byte[] value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("images", values, "imageid=?", new String[]{imageId});
    }

    // Contacts

    /** Contacts rows by number: contact_id, contact_number, contact_name, rawnumber. */
    public static Cursor getContactCursor(String number) {
        return db().rawQuery("SELECT * FROM contacts WHERE contact_number=?", new String[]{number});
    }

    public static Cursor getContactByRawNumber(String column, String rawNumber) {
        return db().query("contacts", null, column + "=?", new String[]{rawNumber}, null, null, null);
    }

    public static Cursor queryByColumn(String column, String value) {
        return db().query("contacts", null, column + "=?", new String[]{value}, null, null, null);
    }

    public static void updateContactGroup(String contactId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("contactorgroup", values, "contactorgroup_id=?", new String[]{contactId});
    }

    public static void updateDestination(String keyColumn, String key, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("destinations", values, keyColumn + "=?", new String[]{key});
    }

    // Chats

    /**
     * Stores a chat message. status: 0 not sent, 1 sent, 2 delivered; readStatus: 0 unread, 1 read
     * here with its receipt still to send; isGroup 1 for group chats; messageType is the chat type
     * (text, or a file kind of MediaType).
     */
    public static void insertChatMessage(String chatId, String message, long sendTime, int status, int readStatus,
                                         int isGroup, String destinationNumber, String groupId, int messageType,
                                         String replyId, String thumbnailUrl, String contentType, String fileName,
                                         long fileLength, boolean isSender) {
        ContentValues values = new ContentValues();
        values.put("chat_id", chatId);
        values.put("message", message);
        values.put("send_time", sendTime);
        values.put("status", status);
        values.put("read_status", readStatus);
        values.put("is_group", isGroup);
        values.put("destination_number", destinationNumber);
        values.put("group_id", groupId);
        values.put("message_type", messageType);
        values.put("reply_id", replyId);
        values.put("thumbnail_url", thumbnailUrl);
        values.put("content_type", contentType);
        values.put("file_name", fileName);
        values.put("file_length", fileLength);
        values.put("is_sender", isSender ? 1 : 0);
        db().insertWithOnConflict("chats", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor queryChats(String column, String value) {
        return db().query("chats", null, column + "=?", new String[]{value}, null, null, null);
    }

    public static void updateChatInt(String chatId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("chats", values, "chat_id=?", new String[]{chatId});
    }

    public static void updateChatString(String chatId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("chats", values, "chat_id=?", new String[]{chatId});
    }

    /** Chat messages in a send state (see insertChatMessage), oldest first. */
    public static Cursor getCallsByStatus(String column, int status) {
        return db().query("chats", null, column + "=?", new String[]{String.valueOf(status)}, null, null, "send_time ASC");
    }

    /** Received messages read here whose read receipt is still to send. */
    public static Cursor getReadCalls() {
        return db().rawQuery("SELECT * FROM chats WHERE is_sender=0 AND read_status=1", null);
    }

    /** Sent image or video messages in a send state whose thumbnail is not uploaded. */
    public static Cursor getPendingThumbnails(int status, int imageType, int videoType) {
        return db().rawQuery("SELECT * FROM chats WHERE is_sender=1 AND status=? AND message_type IN (?,?) AND (thumbnail_url IS NULL OR thumbnail_url='')",
                new String[]{String.valueOf(status), String.valueOf(imageType), String.valueOf(videoType)});
    }

    public static Cursor getPendingDownloads(String column, String value) {
        return db().query("chats", null, column + "=?", new String[]{value}, null, null, null);
    }

    /** Received files of these types whose download was started and not finished. */
    public static Cursor getPendingFileDownloads(int imageType, int videoType, int documentType, int audioType) {
        return db().rawQuery("SELECT * FROM chats WHERE is_sender=0 AND chatfileautosendorrecv=1 AND message_type IN (?,?,?,?)",
                new String[]{String.valueOf(imageType), String.valueOf(videoType), String.valueOf(documentType), String.valueOf(audioType)});
    }

    // Call log

    public static void insertCallLog(String name, String number, String direction, long time, String duration,
                                     String extra, String callId) {
        ContentValues values = new ContentValues();
        values.put("calllog_callid", callId);
        values.put("calllog_name", name);
        values.put("calllog_number", number);
        values.put("calllog_direction", direction);
        values.put("calllog_time", time);
        values.put("calllog_duration", duration);
        values.put("calllog_extra", extra);
        db().insertWithOnConflict("calllog", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor queryCallLogs(String column, String value) {
        return db().query("calllog", null, column + "=?", new String[]{value}, null, null, "calllog_time DESC");
    }

    public static void updateCallLogName(String number, String name) {
        updateCallLogField(number, "calllog_name", name);
    }

    /** Updates a column of every call log row of this number. */
    public static void updateCallLogField(String number, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("calllog", values, "calllog_number=?", new String[]{number});
    }

    /** The answer SDP that arrived for this call, "" while none has. */
    public static String getRemoteSdp(String callId) {
        try (Cursor c = db().rawQuery("SELECT calllog_remotesdp FROM calllog WHERE calllog_callid=?", new String[]{callId})) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    /** Sets a column of the call log row that started at this time. */
    public static void updateCallLog(long startTime, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("calllog", values, "calllog_time=?", new String[]{String.valueOf(startTime)});
    }

    /** Marks how a call ended (e.g. "FAILED_OUTGOING VIDEO CALL"), when, and for how long. */
    public static void updateCallLogStatus(String callId, long time, String direction, int duration) {
        ContentValues values = new ContentValues();
        values.put("calllog_direction", direction);
        values.put("calllog_time", time);
        values.put("calllog_duration", String.valueOf(duration));
        db().update("calllog", values, "calllog_callid=?", new String[]{callId});
    }

    public static void deleteCallLog(String callId) {
        db().delete("calllog", "calllog_callid=?", new String[]{callId});
    }

    // Handled pushes and promotions

    public static void insertUniqueId(String type, String id1, String id2, String id3, int status) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("uniqueid1", id1);
        values.put("uniqueid2", id2);
        values.put("uniqueid3", id3);
        values.put("status", status);
        db().insert("uniqueids", null, values);
    }

    public static Cursor queryUniqueIds(String column, String value) {
        return db().query("uniqueids", null, column + "=?", new String[]{value}, null, null, null);
    }

    public static void insertPromotionalMessage(String messageId, String api, String type, String message, String notified) {
        ContentValues values = new ContentValues();
        values.put("message_id", messageId);
        values.put("api", api);
        values.put("promotional_type", type);
        values.put("message", message);
        values.put("notified", notified);
        db().insertWithOnConflict("promotional", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
            db.execSQL("CREATE TABLE profile (sUserId TEXT PRIMARY KEY, sUserName TEXT, sPresenceStatusMsg TEXT, sProfilePicId TEXT)");
            db.execSQL("CREATE TABLE images (imageid TEXT PRIMARY KEY, imageurl TEXT, imagefilepath TEXT, imagefilethumbnailpath TEXT, imagedata BLOB)");
            db.execSQL("CREATE TABLE contacts (contact_id TEXT, contact_number TEXT PRIMARY KEY, contact_name TEXT, rawnumber TEXT)");
            db.execSQL("CREATE TABLE contactorgroup (contactorgroup_id TEXT PRIMARY KEY, contactorgroup_name TEXT)");
            db.execSQL("CREATE TABLE destinations (destination_number TEXT PRIMARY KEY, destination_name TEXT)");
            db.execSQL("CREATE TABLE chats (chat_id TEXT PRIMARY KEY, message TEXT, send_time INTEGER, status INTEGER, read_status INTEGER,"
                    + " is_group INTEGER, destination_number TEXT, group_id TEXT, message_type INTEGER, reply_id TEXT, thumbnail_url TEXT,"
                    + " content_type TEXT, file_name TEXT, file_length INTEGER, is_sender INTEGER, download_file_path TEXT,"
                    + " chatfileautosendorrecv INTEGER DEFAULT 0, chatfiletransferid INTEGER DEFAULT 0, imagependingdownload TEXT DEFAULT '0')");
            db.execSQL("CREATE TABLE calllog (calllog_callid TEXT PRIMARY KEY, calllog_name TEXT, calllog_number TEXT, calllog_direction TEXT,"
                    + " calllog_time INTEGER, calllog_duration TEXT, calllog_extra TEXT, calllog_remotesdp TEXT DEFAULT '')");
            db.execSQL("CREATE TABLE uniqueids (type TEXT, uniqueid1 TEXT, uniqueid2 TEXT, uniqueid3 TEXT, status INTEGER)");
            db.execSQL("CREATE TABLE promotional (message_id TEXT PRIMARY KEY, api TEXT, promotional_type TEXT, message TEXT, notified TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Version 1 is the only schema so far.
        }
    }
}
