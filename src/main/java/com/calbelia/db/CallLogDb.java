package com.calbelia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calbelia.services.CACommonService;

/**
 * The calling SDK's database: settings (also the class names of the app's targets), the member's
 * profile and its pictures, contacts, chat messages, the call log, the ids of handled pushes,
 * promotional messages, and the groups, channels and streams that the server told about. Every method is static and opens the database on first use with the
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

    /**
     * Stores a group activity text or other message that a member sent: as insertChatMessage, with
     * the sender's id in place of the send time, which is now.
     */
    public static void insertMessage(String chatId, String message, String senderId, int status, int readStatus,
                                     int isGroup, String destinationNumber, String groupId, int messageType,
                                     String replyId, String thumbnailUrl, String contentType, String fileName,
                                     long fileLength, boolean isSender) {
        insertChatMessage(chatId, message, System.currentTimeMillis(), status, readStatus, isGroup, destinationNumber,
                groupId, messageType, replyId, thumbnailUrl, contentType, fileName, fileLength, isSender);
        updateChatString(chatId, "sender", senderId);
    }

    // The member's own profile

    /** A column of the member's own profile row, "" when there is none. */
    public static String getProfileValue(String column) {
        try (Cursor c = db().query("profile", new String[]{column}, null, null, null, null, null, "1")) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    /** The rows of every profile that names a picture: channel admins, subscribers and stream viewers. */
    public static Cursor queryProfilePics(String column, String value) {
        return db().query("allprofilepics", null, column + "=?", new String[]{value}, null, null, null);
    }

    public static void updateImage(String imageId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("images", values, "imageid=?", new String[]{imageId});
    }

    public static void deleteImage(String column, String value) {
        db().delete("images", column + "=?", new String[]{value});
    }

    public static Cursor queryContacts(String column, String value) {
        return queryByColumn(column, value);
    }

    /** The picture id stored for a contact's number, "" when there is none. */
    public static String getContactProfilePic(String number) {
        try (Cursor c = db().rawQuery("SELECT contact_profilepic FROM contacts WHERE contact_number=?", new String[]{number})) {
            if (c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return "";
        }
    }

    public static Cursor queryGroups(String column, String value) {
        return db().query("chatgroups", null, column + "=?", new String[]{value}, null, null, null);
    }

    // Channels the member belongs to, and their admins, subscribers, comments and ratings

    public static void insertChannel(String userType, String channelId, String name, String description, String picUrl,
                                     int liveChannel, int subscriberCount, String location, int category, int type,
                                     float averageRating, int numberOfLikes, long time, String streamId) {
        ContentValues values = new ContentValues();
        values.put("ChannelID", channelId);
        values.put("usertype", userType);
        values.put("ChannelName", name);
        values.put("ChannelDescription", description);
        values.put("ChannelPicURL", picUrl);
        values.put("LiveChannel", liveChannel);
        values.put("subscribercount", subscriberCount);
        values.put("Location", location);
        values.put("ChannelCategory", category);
        values.put("ChannelType", type);
        values.put("AverageRating", averageRating);
        values.put("Numberoflikes", numberOfLikes);
        values.put("Time", time);
        values.put("channelstreamid", streamId);
        db().insertWithOnConflict("channels", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor getChannel(String channelId) {
        return db().query("channels", null, "ChannelID=?", new String[]{channelId}, null, null, null);
    }

    public static void updateChannel(String channelId, ContentValues values) {
        db().update("channels", values, "ChannelID=?", new String[]{channelId});
    }

    public static void updateChannelField(String channelId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        updateChannel(channelId, values);
    }

    /** Sets a column of the channel whose current stream this is. */
    public static void updateChannelByStream(String streamId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("channels", values, "channelstreamid=?", new String[]{streamId});
    }

    public static void deleteChannel(String channelId) {
        db().delete("channels", "ChannelID=?", new String[]{channelId});
    }

    public static void insertChannelAdmin(String channelId, String channelName, String userId, String userName,
                                          String presenceStatusMsg, String profilePicId) {
        ContentValues values = new ContentValues();
        values.put("ChannelID", channelId);
        values.put("ChannelName", channelName);
        values.put("admin_userid", userId);
        values.put("admin_username", userName);
        values.put("admin_presence", presenceStatusMsg);
        values.put("admin_picid", profilePicId);
        db().insert("channeladmins", null, values);
    }

    public static Cursor getChannelAdmin(String channelId, String userId) {
        return db().query("channeladmins", null, "ChannelID=? AND admin_userid=?", new String[]{channelId, userId},
                null, null, null);
    }

    /** Refreshes the channel name, presence text and picture of the channel's admin of this name. */
    public static void updateChannelAdmin(String channelId, String channelName, String userName,
                                          String presenceStatusMsg, String profilePicId) {
        ContentValues values = new ContentValues();
        values.put("ChannelName", channelName);
        values.put("admin_presence", presenceStatusMsg);
        values.put("admin_picid", profilePicId);
        db().update("channeladmins", values, "ChannelID=? AND admin_username=?", new String[]{channelId, userName});
    }

    public static void deleteChannelAdmins(String channelId) {
        db().delete("channeladmins", "ChannelID=?", new String[]{channelId});
    }

    public static void insertSubscriber(String channelId, String channelName, String userId, String userName,
                                        String presenceStatusMsg, String profilePicId) {
        ContentValues values = new ContentValues();
        values.put("ChannelID", channelId);
        values.put("ChannelName", channelName);
        values.put("subscriber_userid", userId);
        values.put("subscriber_username", userName);
        values.put("subscriber_presence", presenceStatusMsg);
        values.put("subscriber_picid", profilePicId);
        db().insert("subscribers", null, values);
    }

    public static void deleteChannelSubscribers(String channelId) {
        db().delete("subscribers", "ChannelID=?", new String[]{channelId});
    }

    public static void insertComment(String channelId, String userName, String comment, long commentTime, String userId,
                                     String profilePicId, String rating) {
        ContentValues values = new ContentValues();
        values.put("ChannelID", channelId);
        values.put("comment_username", userName);
        values.put("comment", comment);
        values.put("comment_time", commentTime);
        values.put("comment_userid", userId);
        values.put("comment_picid", profilePicId);
        values.put("comment_rating", rating);
        db().insert("comments", null, values);
    }

    public static void deleteChannelComments(String channelId) {
        db().delete("comments", "ChannelID=?", new String[]{channelId});
    }

    public static void deleteChannelRatings(String channelId) {
        db().delete("ratings", "ChannelID=?", new String[]{channelId});
    }

    // Channels listed by the server (search and browse), kept apart from the member's own

    public static void insertListedChannel(String userType, String channelId, String name, String description,
                                           String picUrl, int liveChannel, int subscriberCount, String location,
                                           int category, int type, float averageRating, int numberOfLikes, long time) {
        ContentValues values = new ContentValues();
        values.put("sChannelID", channelId);
        values.put("susertype", userType);
        values.put("sChannelName", name);
        values.put("sChannelDescription", description);
        values.put("sChannelPicURL", picUrl);
        values.put("sLiveChannel", liveChannel);
        values.put("ssubscribercount", subscriberCount);
        values.put("sLocation", location);
        values.put("sChannelCategory", category);
        values.put("sChannelType", type);
        values.put("sAverageRating", averageRating);
        values.put("sNumberoflikes", numberOfLikes);
        values.put("sTime", time);
        db().insertWithOnConflict("listedchannels", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor getListedChannel(String channelId) {
        return db().query("listedchannels", null, "sChannelID=?", new String[]{channelId}, null, null, null);
    }

    public static void updateListedChannel(String channelId, ContentValues values) {
        db().update("listedchannels", values, "sChannelID=?", new String[]{channelId});
    }

    public static void updateListedChannelField(String channelId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        updateListedChannel(channelId, values);
    }

    // Streams

    public static void insertStream(String streamId, String profilePic, String picIds, String picId, String picId1,
                                    String picId2, String description, String status, String creator, String startTime,
                                    String stopTime, String originType) {
        ContentValues values = new ContentValues();
        values.put("stream_id", streamId);
        values.put("stream_profilepic", profilePic);
        values.put("stream_picids", picIds);
        values.put("stream_picid", picId);
        values.put("stream_picid1", picId1);
        values.put("stream_picid2", picId2);
        values.put("stream_description", description);
        values.put("stream_status", status);
        values.put("stream_creator", creator);
        values.put("stream_starttime", startTime);
        values.put("stream_stoptime", stopTime);
        values.put("stream_origintype", originType);
        db().insertWithOnConflict("streams", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void insertStreamViewer(String streamId, String userId, String userName, String presenceStatusMsg,
                                          String profilePicId) {
        ContentValues values = new ContentValues();
        values.put("streamviewers_streamid", streamId);
        values.put("streamviewers_userid", userId);
        values.put("streamviewers_username", userName);
        values.put("streamviewers_presence", presenceStatusMsg);
        values.put("streamviewers_picid", profilePicId);
        db().insert("streamviewers", null, values);
    }

    /** Sets a column of every viewer row of the stream. */
    public static void updateStreamViewers(String streamId, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db().update("streamviewers", values, "streamviewers_streamid=?", new String[]{streamId});
    }

    public static void insertStreamInfo(String streamId, String creatorNumber, String creatorName, String description,
                                        String profilePicId) {
        ContentValues values = new ContentValues();
        values.put("streminfo_Streamid", streamId);
        values.put("streminfo_creatornumber", creatorNumber);
        values.put("streminfo_creatorname", creatorName);
        values.put("streminfo_description", description);
        values.put("streminfo_picid", profilePicId);
        db().insertWithOnConflict("streaminfo", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static Cursor queryStreamInfo(String column, String value) {
        return db().query("streaminfo", null, column + "=?", new String[]{value}, null, null, null);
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
            db.execSQL("CREATE TABLE contacts (contact_id TEXT, contact_number TEXT PRIMARY KEY, contact_name TEXT, rawnumber TEXT,"
                    + " contact_profilepic TEXT DEFAULT '')");
            db.execSQL("CREATE TABLE contactorgroup (contactorgroup_id TEXT PRIMARY KEY, contactorgroup_name TEXT)");
            db.execSQL("CREATE TABLE destinations (destination_number TEXT PRIMARY KEY, destination_name TEXT)");
            db.execSQL("CREATE TABLE chats (chat_id TEXT PRIMARY KEY, message TEXT, send_time INTEGER, status INTEGER, read_status INTEGER,"
                    + " is_group INTEGER, destination_number TEXT, group_id TEXT, message_type INTEGER, reply_id TEXT, thumbnail_url TEXT,"
                    + " content_type TEXT, file_name TEXT, file_length INTEGER, is_sender INTEGER, download_file_path TEXT,"
                    + " chatfileautosendorrecv INTEGER DEFAULT 0, chatfiletransferid INTEGER DEFAULT 0, imagependingdownload TEXT DEFAULT '0',"
                    + " sender TEXT DEFAULT '')");
            db.execSQL("CREATE TABLE calllog (calllog_callid TEXT PRIMARY KEY, calllog_name TEXT, calllog_number TEXT, calllog_direction TEXT,"
                    + " calllog_time INTEGER, calllog_duration TEXT, calllog_extra TEXT, calllog_remotesdp TEXT DEFAULT '')");
            db.execSQL("CREATE TABLE uniqueids (type TEXT, uniqueid1 TEXT, uniqueid2 TEXT, uniqueid3 TEXT, status INTEGER)");
            db.execSQL("CREATE TABLE promotional (message_id TEXT PRIMARY KEY, api TEXT, promotional_type TEXT, message TEXT, notified TEXT)");
            db.execSQL("CREATE TABLE chatgroups (group_id TEXT PRIMARY KEY, group_name TEXT, group_profile_pic TEXT)");
            db.execSQL("CREATE TABLE channels (ChannelID TEXT PRIMARY KEY, usertype TEXT, ChannelName TEXT, ChannelDescription TEXT,"
                    + " ChannelPicURL TEXT, LiveChannel INTEGER, subscribercount INTEGER, Location TEXT, ChannelCategory INTEGER,"
                    + " ChannelType INTEGER, AverageRating REAL, Numberoflikes INTEGER, Time INTEGER, channelstreamid TEXT)");
            db.execSQL("CREATE TABLE listedchannels (sChannelID TEXT PRIMARY KEY, susertype TEXT, sChannelName TEXT,"
                    + " sChannelDescription TEXT, sChannelPicURL TEXT, sLiveChannel INTEGER, ssubscribercount INTEGER, sLocation TEXT,"
                    + " sChannelCategory INTEGER, sChannelType INTEGER, sAverageRating REAL, sNumberoflikes INTEGER, sTime INTEGER)");
            db.execSQL("CREATE TABLE channeladmins (ChannelID TEXT, ChannelName TEXT, admin_userid TEXT, admin_username TEXT,"
                    + " admin_presence TEXT, admin_picid TEXT)");
            db.execSQL("CREATE TABLE subscribers (ChannelID TEXT, ChannelName TEXT, subscriber_userid TEXT, subscriber_username TEXT,"
                    + " subscriber_presence TEXT, subscriber_picid TEXT)");
            db.execSQL("CREATE TABLE comments (ChannelID TEXT, comment_username TEXT, comment TEXT, comment_time INTEGER,"
                    + " comment_userid TEXT, comment_picid TEXT, comment_rating TEXT)");
            db.execSQL("CREATE TABLE ratings (ChannelID TEXT PRIMARY KEY, overall_rating REAL, number_of_ratings INTEGER,"
                    + " number_of_comments INTEGER)");
            db.execSQL("CREATE TABLE streams (stream_id TEXT PRIMARY KEY, stream_profilepic TEXT, stream_picids TEXT, stream_picid TEXT,"
                    + " stream_picid1 TEXT, stream_picid2 TEXT, stream_description TEXT, stream_status TEXT, stream_creator TEXT,"
                    + " stream_starttime TEXT, stream_stoptime TEXT, stream_origintype TEXT)");
            db.execSQL("CREATE TABLE streamviewers (streamviewers_streamid TEXT, streamviewers_userid TEXT, streamviewers_username TEXT,"
                    + " streamviewers_presence TEXT, streamviewers_picid TEXT, streamviewers_streamstatus TEXT DEFAULT 'online',"
                    + " streamviewers_stoptime TEXT DEFAULT '')");
            db.execSQL("CREATE TABLE streaminfo (streminfo_Streamid TEXT PRIMARY KEY, streminfo_creatornumber TEXT,"
                    + " streminfo_creatorname TEXT, streminfo_description TEXT, streminfo_picid TEXT)");
            db.execSQL("CREATE VIEW allprofilepics AS SELECT admin_picid AS allsProfilePicId FROM channeladmins"
                    + " UNION ALL SELECT subscriber_picid FROM subscribers UNION ALL SELECT streamviewers_picid FROM streamviewers");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Version 1 is the only schema so far.
        }
    }
}
