/*
 * Stores and reads meet-tab data in a Room-managed SQLite database: call-log rows in the MeetsLog
 * table, per-profile video and audio meet settings in meet_settings, and member rows read from
 * online_meet_member. Writes go through two insertion adapters that flatten each object into
 * positional SQL parameters, with MeetsTypeConverter and ProfileConverters turning lists, enums
 * and settings objects into strings. Reads run the reverse path: they pull columns by name from a
 * cursor and rebuild objects through the same converters. Each insert and delete runs inside its
 * own transaction on the shared __db. The list queries return LiveData that re-runs whenever the
 * invalidation tracker reports a change to the named table, while getOnlineMeetMember reads once
 * on the calling thread.
 */
package com.zalvara.android.ui.chat.meet_tab;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.data.network.models.MessagesModel;
import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.model.relationship.RelationshipStatus;
import com.zalvara.android.ui.chat.meet.receivers.CallType;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.dao.ProfileConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MeetsDao_Impl extends MeetsDao {
    /**
     * Database shared by every adapter, statement and query below; transactions, statement
     * handling and change tracking for the LiveData results all go through it.
     */
    private final RoomDatabase __db;

    /**
     * Writes MeetsLog rows; because its SQL uses INSERT OR REPLACE, a row that clashes with an
     * existing one on a unique key replaces that whole row instead of failing.
     */
    private final EntityInsertionAdapter<com.zalvara.android.ui.chat.meet_tab.MeetsLog> __insertionAdapterOfMeetsLog;

    /**
     * Writes meet_settings rows, spreading the two settings objects of each MeetSettings over
     * eight flat columns plus profileId.
     */
    private final EntityInsertionAdapter<com.zalvara.android.ui.chat.meet_tab.MeetSettings> __insertionAdapterOfMeetSettings;

    /**
     * Reusable compiled statement that empties meetslog; a caller must acquire it before use and
     * release it afterwards so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeetLogs;

    /**
     * Reusable compiled statement that empties meet_settings; it follows the same acquire and
     * release rule as the one above.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers;

    /**
     * One converter instance serves both the insert binding and every read path, so a value
     * written through a convertFrom method is read back through the matching convertTo method.
     */
    private final MeetsTypeConverter __meetsTypeConverter = new MeetsTypeConverter();

    /**
     * Handles string lists, relationship status and photo lists, shared in the same way as the
     * converter above.
     */
    private final ProfileConverters __profileConverters = new ProfileConverters();

    /**
     * Only stores the database and creates the anonymous adapter and statement objects; no SQL
     * runs until one of the methods below is called.
     */
    public MeetsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMeetsLog = new EntityInsertionAdapter<com.zalvara.android.ui.chat.meet_tab.MeetsLog>(__db) {
            @Override
            public String createQuery() {
                // Thirteen placeholders in column order; bind below must fill positions 1 to 13 in
                // exactly this order, so adding or moving a column means changing both places
                // together.
                return "INSERT OR REPLACE INTO `MeetsLog` (`logId`,`profileId`,`profileName`,`profilePic`,`meetOnlineStatus`,`videoCallLog`,`latestLog`,`callType`,`profileGender`,`callReason`,`relationshipStatus`,`videoMeetSettings`,`audioMeetSettings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeetsLog value) {
                // logId is always bound as a number and can never be NULL, unlike the string
                // columns that follow.
                stmt.bindLong(1, value.getLogId());
                // A null string binds SQL NULL rather than an empty string, so the read path gets
                // null back for that field.
                if (value.getProfileId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProfileId());
                }
                if (value.getProfileName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getProfileName());
                }
                if (value.getProfilePic() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProfilePic());
                }
                // The converter's result is checked rather than the raw field, because the stored
                // value is whatever string the converter produces; only non-null results reach
                // bindString, and the rest become NULL.
                final String _tmp = __meetsTypeConverter.convertFromOnlineStatus(value.getMeetOnlineStatus());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // The video call log list is stored as a single string column through
                // ProfileConverters and rebuilt on read by toStringList.
                final String _tmp_1 = __profileConverters.fromStringList(value.getVideoCallLog());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // The latest log is stored through convertFromMessageModelList and rebuilt on read
                // by convertToMessageModelList.
                final String _tmp_2 = __meetsTypeConverter.convertFromMessageModelList(value.getLatestLog());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                // Call type is stored as the converter's string form and read back through
                // convertToCallType.
                final String _tmp_3 = __meetsTypeConverter.convertFromCallType(value.getCallType());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                if (value.getProfileGender() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProfileGender());
                }
                if (value.getCallReason() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCallReason());
                }
                // Relationship status is stored through ProfileConverters and read back by
                // toRelationshipStatus.
                final String _tmp_4 = __profileConverters.fromRelationshipStatus(value.getRelationshipStatus());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                // Both settings objects go through the same converter but into separate columns,
                // 12 for video and 13 for audio; the read path uses the same column names, so
                // swapping positions here would swap the two settings for every stored row.
                final String _tmp_5 = __meetsTypeConverter.convertFromZalvaraMeetSettings(value.getVideoMeetSettings());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6 = __meetsTypeConverter.convertFromZalvaraMeetSettings(value.getAudioMeetSettings());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
            }
        };
        this.__insertionAdapterOfMeetSettings = new EntityInsertionAdapter<com.zalvara.android.ui.chat.meet_tab.MeetSettings>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders: profileId, then four video columns, then four audio columns;
                // each column name is the group prefix followed by the field name, the same names
                // the online_meet_member reads look up.
                return "INSERT OR REPLACE INTO `meet_settings` (`profileId`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeetSettings value) {
                // profileId binds NULL when absent, like the other nullable strings.
                if (value.getProfileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getProfileId());
                }
                // The video columns come from getZalvaraMeetSettings, while the audio columns come
                // from getAudioMeetSettings.
                final ZalvaraMeetSettings _tmpVideoMeetSettings = value.getZalvaraMeetSettings();
                // A null settings object fills all four of its columns with NULL, the same pattern
                // the read code below treats as a missing settings object.
                if (_tmpVideoMeetSettings != null) {
                    if (_tmpVideoMeetSettings.getStatus() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmpVideoMeetSettings.getStatus());
                    }
                    if (_tmpVideoMeetSettings.getPreferredTime() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, _tmpVideoMeetSettings.getPreferredTime());
                    }
                    // Booleans are stored as 1 or 0; the read code turns any nonzero integer back
                    // into true.
                    final int _tmp = _tmpVideoMeetSettings.isCanMeet() ? 1 : 0;
                    stmt.bindLong(4, _tmp);
                    final int _tmp_1 = _tmpVideoMeetSettings.isCanMeetGamified() ? 1 : 0;
                    stmt.bindLong(5, _tmp_1);
                } else {
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                }
                // Audio settings use the same layout as video, shifted to positions 6 to 9, with
                // the same all-NULL rule when the object is null.
                final ZalvaraMeetSettings _tmpAudioMeetSettings = value.getAudioMeetSettings();
                if (_tmpAudioMeetSettings != null) {
                    if (_tmpAudioMeetSettings.getStatus() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpAudioMeetSettings.getStatus());
                    }
                    if (_tmpAudioMeetSettings.getPreferredTime() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpAudioMeetSettings.getPreferredTime());
                    }
                    final int _tmp_2 = _tmpAudioMeetSettings.isCanMeet() ? 1 : 0;
                    stmt.bindLong(8, _tmp_2);
                    final int _tmp_3 = _tmpAudioMeetSettings.isCanMeetGamified() ? 1 : 0;
                    stmt.bindLong(9, _tmp_3);
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
            }
        };
        // Deletes every row of meetslog with no WHERE clause; the row count returned by
        // executeUpdateDelete is not used by the caller.
        this.__preparedStmtOfDeleteAllMeetLogs = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM meetslog";
                return _query;
            }
        };
        // Deletes every row of meet_settings, the table that insertZalvaraMeetStatus writes to.
        this.__preparedStmtOfDeleteAllOnlineMembers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM meet_settings";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, if a bind or
     * insert throws, none of them are.
     */
    @Override
    public void insertMeetLogs(List<com.zalvara.android.ui.chat.meet_tab.MeetsLog> meetsLog) {
        // Room's check that this blocking call is not made while a suspending transaction is
        // active on the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMeetsLog.insert(meetsLog);
            // Marking the transaction successful before endTransaction is what commits it; an
            // exception skips this line and the finally block then rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in every case so the transaction is always closed, committed or rolled back,
            // even when insert throws.
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing transaction pattern as insertMeetLogs, applied to meet_settings rows;
     * each element becomes one row keyed by its profileId column.
     */
    @Override
    public void insertZalvaraMeetStatus(List<com.zalvara.android.ui.chat.meet_tab.MeetSettings> zalvaraMeetStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMeetSettings.insert(zalvaraMeetStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllMeetLogs() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after it ends, inside
        // finally, so it returns to its shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeetLogs.acquire();
        __db.beginTransaction();
        try {
            // Removes all meetslog rows; once this commits, the invalidation tracker sees the
            // change to meetslog and the LiveData from getMeetLogs re-runs and delivers an empty
            // list.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllMeetLogs.release(_stmt);
        }
    }

    @Override
    public void deleteAllOnlineMembers() {
        __db.assertNotSuspendingTransaction();
        // Same acquire, transaction and release order as deleteAllMeetLogs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOnlineMembers.acquire();
        __db.beginTransaction();
        try {
            // Empties meet_settings inside the transaction; a failure here rolls back and leaves
            // the rows in place.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllOnlineMembers.release(_stmt);
        }
    }

    /**
     * Returns LiveData over every meetslog row, rebuilt into MeetsLog objects each time the table
     * changes.
     */
    @Override
    public LiveData<List<com.zalvara.android.ui.chat.meet_tab.MeetsLog>> getMeetLogs() {
        // SELECT * with no ORDER BY, so the list follows whatever order SQLite returns the rows
        // in.
        final String _sql = "SELECT * FROM meetslog";
        // The query has no arguments; this one statement is reused for every re-run of the
        // LiveData and released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Listens only to the meetslog table; false means the query is not wrapped in a
        // transaction. The Callable runs each time the LiveData is active and the table has
        // changed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"meetslog"}, false, new Callable<List<MeetsLog>>() {
            @Override
            public List<MeetsLog> call() throws Exception {
                // Runs the query without copying the cursor and without a cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run before the loop;
                    // getColumnIndexOrThrow throws if a name is absent, so a table missing any of
                    // these thirteen columns makes the whole query fail.
                    final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "logId");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
                    final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
                    final int _cursorIndexOfMeetOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetOnlineStatus");
                    final int _cursorIndexOfVideoCallLog = CursorUtil.getColumnIndexOrThrow(_cursor, "videoCallLog");
                    final int _cursorIndexOfLatestLog = CursorUtil.getColumnIndexOrThrow(_cursor, "latestLog");
                    final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
                    final int _cursorIndexOfProfileGender = CursorUtil.getColumnIndexOrThrow(_cursor, "profileGender");
                    final int _cursorIndexOfCallReason = CursorUtil.getColumnIndexOrThrow(_cursor, "callReason");
                    final int _cursorIndexOfRelationshipStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipStatus");
                    final int _cursorIndexOfVideoMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "videoMeetSettings");
                    final int _cursorIndexOfAudioMeetSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "audioMeetSettings");
                    // Sized to the row count so the list never has to grow; an empty table yields
                    // an empty list, never null.
                    final List<MeetsLog> _result = new ArrayList<MeetsLog>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final MeetsLog _item;
                        final int _tmpLogId;
                        _tmpLogId = _cursor.getInt(_cursorIndexOfLogId);
                        final String _tmpProfileId;
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        final String _tmpProfileName;
                        _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
                        final String _tmpProfilePic;
                        _tmpProfilePic = _cursor.getString(_cursorIndexOfProfilePic);
                        final MeetOnlineStatus _tmpMeetOnlineStatus;
                        final String _tmp;
                        // Each converted column is read as a raw string first and handed to the
                        // converter that matches the one used when binding, so a NULL column
                        // reaches the converter as null.
                        _tmp = _cursor.getString(_cursorIndexOfMeetOnlineStatus);
                        _tmpMeetOnlineStatus = __meetsTypeConverter.convertToOnlineStatus(_tmp);
                        final List<String> _tmpVideoCallLog;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfVideoCallLog);
                        _tmpVideoCallLog = __profileConverters.toStringList(_tmp_1);
                        final MessagesModel _tmpLatestLog;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfLatestLog);
                        _tmpLatestLog = __meetsTypeConverter.convertToMessageModelList(_tmp_2);
                        final com.zalvara.android.ui.chat.meet.receivers.CallType _tmpCallType;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCallType);
                        _tmpCallType = __meetsTypeConverter.convertToCallType(_tmp_3);
                        final String _tmpProfileGender;
                        _tmpProfileGender = _cursor.getString(_cursorIndexOfProfileGender);
                        final String _tmpCallReason;
                        _tmpCallReason = _cursor.getString(_cursorIndexOfCallReason);
                        final RelationshipStatus _tmpRelationshipStatus;
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfRelationshipStatus);
                        _tmpRelationshipStatus = __profileConverters.toRelationshipStatus(_tmp_4);
                        final ZalvaraMeetSettings _tmpVideoMeetSettings;
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfVideoMeetSettings);
                        _tmpVideoMeetSettings = __meetsTypeConverter.convertToZalvaraMeetSettings(_tmp_5);
                        final ZalvaraMeetSettings _tmpAudioMeetSettings;
                        final String _tmp_6;
                        _tmp_6 = _cursor.getString(_cursorIndexOfAudioMeetSettings);
                        _tmpAudioMeetSettings = __meetsTypeConverter.convertToZalvaraMeetSettings(_tmp_6);
                        // Arguments follow the table's column order, logId first and audio
                        // settings last; changing MeetsLog's constructor requires this call to
                        // change with it.
                        _item = new MeetsLog(_tmpLogId,_tmpProfileId,_tmpProfileName,_tmpProfilePic,_tmpMeetOnlineStatus,_tmpVideoCallLog,_tmpLatestLog,_tmpCallType,_tmpProfileGender,_tmpCallReason,_tmpRelationshipStatus,_tmpVideoMeetSettings,_tmpAudioMeetSettings);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even when a converter throws; the
                    // statement itself stays held for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to Room's pool only when this Callable is garbage
                // collected, because the LiveData may run the same query many times before then.
                _statement.release();
            }
        });
    }

    /**
     * Returns LiveData over every online_meet_member row, re-queried whenever that table changes.
     */
    @Override
    public LiveData<List<com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember>> getOnlineMeetMembersAsync() {
        // The table's flat column names carry group prefixes such as basic, photoDetails,
        // chatDetails, relationshipActions and briefInfo in front of the field name.
        final String _sql = "select * from online_meet_member";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"online_meet_member"}, false, new Callable<List<OnlineMeetMember>>() {
            @Override
            public List<OnlineMeetMember> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All twenty column indexes are resolved before the loop; any missing name
                    // throws and no list is delivered for that run.
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfVideoMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
                    final int _cursorIndexOfVideoMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
                    final int _cursorIndexOfVideoMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
                    final int _cursorIndexOfVideoMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
                    final int _cursorIndexOfAudioMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
                    final int _cursorIndexOfAudioMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
                    final int _cursorIndexOfAudioMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
                    final int _cursorIndexOfAudioMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
                    final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
                    final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    final int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
                    final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
                    final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
                    final List<OnlineMeetMember> _result = new ArrayList<OnlineMeetMember>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OnlineMeetMember _item;
                        final String _tmpProfileId;
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        final String _tmpProfileName;
                        // The display name comes from the basicdisplayName column and becomes the
                        // member's profile name.
                        _tmpProfileName = _cursor.getString(_cursorIndexOfDisplayName);
                        final List<Photo> _tmpProfilePicPath;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
                        // The photos column holds one string that toPhotoList turns into the list
                        // of photos.
                        _tmpProfilePicPath = __profileConverters.toPhotoList(_tmp);
                        final String _tmpProfileStatus;
                        _tmpProfileStatus = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
                        final String _tmpIconStatus;
                        _tmpIconStatus = _cursor.getString(_cursorIndexOfIconStatus);
                        final String _tmpContactStatus;
                        _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
                        final String _tmpLastOnlineText;
                        _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
                        final String _tmpAge;
                        _tmpAge = _cursor.getString(_cursorIndexOfAge);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        final String _tmpMotherTongue;
                        _tmpMotherTongue = _cursor.getString(_cursorIndexOfMotherTongue);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        final ZalvaraMeetSettings _tmpVideoMeetSettings;
                        // A settings object is null only when all four of its columns are NULL; if
                        // even one holds a value, for example videostatus set and the other three
                        // NULL, a settings object is still built from whatever the cursor returns
                        // for each column.
                        if (_cursor.isNull(_cursorIndexOfVideoMeetSettingsStatus)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsPreferredTime)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeet)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeetGamified)) {
                            _tmpVideoMeetSettings = null;
                        } else {
                            _tmpVideoMeetSettings = new ZalvaraMeetSettings();
                            _tmpVideoMeetSettings.setStatus(_cursor.getString(_cursorIndexOfVideoMeetSettingsStatus));
                            _tmpVideoMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfVideoMeetSettingsPreferredTime));
                            final int _tmp_1;
                            // canMeet is stored as an integer; any nonzero value becomes true,
                            // matching the 1 or 0 written by the meet_settings adapter.
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeet);
                            _tmpVideoMeetSettings.setCanMeet(_tmp_1 != 0);
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeetGamified);
                            _tmpVideoMeetSettings.setCanMeetGamified(_tmp_2 != 0);
                        }
                        final ZalvaraMeetSettings _tmpAudioMeetSettings;
                        // Audio settings follow the same all-four-NULL rule as video, using the
                        // audio-prefixed columns.
                        if (_cursor.isNull(_cursorIndexOfAudioMeetSettingsStatus)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsPreferredTime)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeet)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeetGamified)) {
                            _tmpAudioMeetSettings = null;
                        } else {
                            _tmpAudioMeetSettings = new ZalvaraMeetSettings();
                            _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfAudioMeetSettingsStatus));
                            _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfAudioMeetSettingsPreferredTime));
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeet);
                            _tmpAudioMeetSettings.setCanMeet(_tmp_3 != 0);
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeetGamified);
                            _tmpAudioMeetSettings.setCanMeetGamified(_tmp_4 != 0);
                        }
                        // Argument order differs from column order, with gender third and the two
                        // settings objects last; it must match OnlineMeetMember's constructor,
                        // since several adjacent arguments are plain strings that would swap
                        // silently.
                        _item = new OnlineMeetMember(_tmpProfileId,_tmpProfileName,_tmpGender,_tmpProfilePicPath,_tmpAge,_tmpHeight,_tmpMotherTongue,_tmpLocation,_tmpProfileStatus,_tmpLastOnlineText,_tmpIconStatus,_tmpContactStatus,_tmpVideoMeetSettings,_tmpAudioMeetSettings);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor on every run, including runs that throw; the statement
                    // stays held.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when the Callable is collected, as in getMeetLogs.
                _statement.release();
            }
        });
    }

    @Override
    public com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember getOnlineMeetMember(String profileId) {
        final String _sql = "select * from online_meet_member where profileId = ?";
        // One argument slot, filled with the profileId just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null profileId binds NULL, and because profileId = NULL is never true in SQL, the call
        // then finds no row and returns null.
        if (profileId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, profileId);
        }
        // Same check as the write methods, since this read also blocks the caller.
        __db.assertNotSuspendingTransaction();
        // The cursor is opened immediately; both it and the statement are freed in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookup matches the LiveData queries, so a missing column throws here as well.
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfVideoMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
            final int _cursorIndexOfVideoMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
            final int _cursorIndexOfVideoMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
            final int _cursorIndexOfVideoMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
            final int _cursorIndexOfAudioMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
            final int _cursorIndexOfAudioMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
            final int _cursorIndexOfAudioMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
            final int _cursorIndexOfAudioMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
            final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
            final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
            final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
            final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
            final int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
            final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
            final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
            final com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember _result;
            // Only the first row is used; if several rows share the profileId the rest are
            // ignored, and when there is no row the method returns null instead of throwing.
            if(_cursor.moveToFirst()) {
                final String _tmpProfileId;
                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                final String _tmpProfileName;
                _tmpProfileName = _cursor.getString(_cursorIndexOfDisplayName);
                final List<Photo> _tmpProfilePicPath;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
                _tmpProfilePicPath = __profileConverters.toPhotoList(_tmp);
                final String _tmpProfileStatus;
                _tmpProfileStatus = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
                final String _tmpIconStatus;
                _tmpIconStatus = _cursor.getString(_cursorIndexOfIconStatus);
                final String _tmpContactStatus;
                _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
                final String _tmpLastOnlineText;
                _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
                final String _tmpGender;
                _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
                final String _tmpAge;
                _tmpAge = _cursor.getString(_cursorIndexOfAge);
                final String _tmpHeight;
                _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                final String _tmpMotherTongue;
                _tmpMotherTongue = _cursor.getString(_cursorIndexOfMotherTongue);
                final String _tmpLocation;
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                final ZalvaraMeetSettings _tmpVideoMeetSettings;
                // Same all-four-NULL rule as the list queries decides whether the video settings
                // object exists.
                if (_cursor.isNull(_cursorIndexOfVideoMeetSettingsStatus)
                    && _cursor.isNull(_cursorIndexOfVideoMeetSettingsPreferredTime)
                    && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeet)
                    && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeetGamified)) {
                    _tmpVideoMeetSettings = null;
                } else {
                    _tmpVideoMeetSettings = new ZalvaraMeetSettings();
                    _tmpVideoMeetSettings.setStatus(_cursor.getString(_cursorIndexOfVideoMeetSettingsStatus));
                    _tmpVideoMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfVideoMeetSettingsPreferredTime));
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeet);
                    _tmpVideoMeetSettings.setCanMeet(_tmp_1 != 0);
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeetGamified);
                    _tmpVideoMeetSettings.setCanMeetGamified(_tmp_2 != 0);
                }
                final ZalvaraMeetSettings _tmpAudioMeetSettings;
                // Same rule for the audio settings columns.
                if (_cursor.isNull(_cursorIndexOfAudioMeetSettingsStatus)
                    && _cursor.isNull(_cursorIndexOfAudioMeetSettingsPreferredTime)
                    && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeet)
                    && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeetGamified)) {
                    _tmpAudioMeetSettings = null;
                } else {
                    _tmpAudioMeetSettings = new ZalvaraMeetSettings();
                    _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfAudioMeetSettingsStatus));
                    _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfAudioMeetSettingsPreferredTime));
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeet);
                    _tmpAudioMeetSettings.setCanMeet(_tmp_3 != 0);
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeetGamified);
                    _tmpAudioMeetSettings.setCanMeetGamified(_tmp_4 != 0);
                }
                // Same constructor argument order as in getOnlineMeetMembersAsync.
                _result = new OnlineMeetMember(_tmpProfileId,_tmpProfileName,_tmpGender,_tmpProfilePicPath,_tmpAge,_tmpHeight,_tmpMotherTongue,_tmpLocation,_tmpProfileStatus,_tmpLastOnlineText,_tmpIconStatus,_tmpContactStatus,_tmpVideoMeetSettings,_tmpAudioMeetSettings);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Unlike the LiveData queries, the statement is released at once, because it runs only
            // this one time.
            _cursor.close();
            _statement.release();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public LiveData<List<com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember>> getSelectedOnlineMeetMember(List<String> profileIdList) {
        // For three ids the finished SQL reads select DISTINCT * from online_meet_member where
        // profileId IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select DISTINCT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" from online_meet_member where profileId IN (");
        // profileIdList must not be null, because size() is read from it here.
        final int _inputSize = profileIdList.size();
        // Appends one placeholder per id, separated by commas, so the placeholder count always
        // equals the list size.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The id placeholders are the only parameters, so the argument count is the list size.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQL parameters are numbered from 1, so binding starts at 1 and advances once per list
        // element, null or not.
        int _argIndex = 1;
        // Duplicate ids each take a placeholder but can't duplicate rows, since IN only tests
        // membership for each row and DISTINCT drops fully identical rows.
        for (String _item : profileIdList) {
            // A null id binds NULL, which never matches in an IN test, so it adds no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        // The ids are bound once, here; later changes to profileIdList don't affect this LiveData,
        // which keeps re-running the same bound statement whenever online_meet_member changes.
        return __db.getInvalidationTracker().createLiveData(new String[]{"online_meet_member"}, false, new Callable<List<OnlineMeetMember>>() {
            @Override
            public List<OnlineMeetMember> call() throws Exception {
                // Runs the bound IN query without copying the cursor and without a cancellation
                // signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Same twenty-column lookup as the other member queries; a missing column
                    // throws.
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfVideoMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
                    final int _cursorIndexOfVideoMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
                    final int _cursorIndexOfVideoMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
                    final int _cursorIndexOfVideoMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
                    final int _cursorIndexOfAudioMeetSettingsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
                    final int _cursorIndexOfAudioMeetSettingsPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
                    final int _cursorIndexOfAudioMeetSettingsCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
                    final int _cursorIndexOfAudioMeetSettingsCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
                    final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
                    final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    final int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
                    final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
                    final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
                    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
                    // Rows come back in no set order, not in the order of profileIdList, and ids
                    // with no row simply don't appear.
                    final List<OnlineMeetMember> _result = new ArrayList<OnlineMeetMember>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OnlineMeetMember _item_1;
                        final String _tmpProfileId;
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        final String _tmpProfileName;
                        _tmpProfileName = _cursor.getString(_cursorIndexOfDisplayName);
                        final List<Photo> _tmpProfilePicPath;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
                        _tmpProfilePicPath = __profileConverters.toPhotoList(_tmp);
                        final String _tmpProfileStatus;
                        _tmpProfileStatus = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
                        final String _tmpIconStatus;
                        _tmpIconStatus = _cursor.getString(_cursorIndexOfIconStatus);
                        final String _tmpContactStatus;
                        _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
                        final String _tmpLastOnlineText;
                        _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
                        final String _tmpAge;
                        _tmpAge = _cursor.getString(_cursorIndexOfAge);
                        final String _tmpHeight;
                        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                        final String _tmpMotherTongue;
                        _tmpMotherTongue = _cursor.getString(_cursorIndexOfMotherTongue);
                        final String _tmpLocation;
                        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                        final ZalvaraMeetSettings _tmpVideoMeetSettings;
                        // Video settings become null only when all four video columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfVideoMeetSettingsStatus)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsPreferredTime)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeet)
                            && _cursor.isNull(_cursorIndexOfVideoMeetSettingsCanMeetGamified)) {
                            _tmpVideoMeetSettings = null;
                        } else {
                            _tmpVideoMeetSettings = new ZalvaraMeetSettings();
                            _tmpVideoMeetSettings.setStatus(_cursor.getString(_cursorIndexOfVideoMeetSettingsStatus));
                            _tmpVideoMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfVideoMeetSettingsPreferredTime));
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeet);
                            _tmpVideoMeetSettings.setCanMeet(_tmp_1 != 0);
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfVideoMeetSettingsCanMeetGamified);
                            _tmpVideoMeetSettings.setCanMeetGamified(_tmp_2 != 0);
                        }
                        final ZalvaraMeetSettings _tmpAudioMeetSettings;
                        // Audio settings become null only when all four audio columns are NULL.
                        if (_cursor.isNull(_cursorIndexOfAudioMeetSettingsStatus)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsPreferredTime)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeet)
                            && _cursor.isNull(_cursorIndexOfAudioMeetSettingsCanMeetGamified)) {
                            _tmpAudioMeetSettings = null;
                        } else {
                            _tmpAudioMeetSettings = new ZalvaraMeetSettings();
                            _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfAudioMeetSettingsStatus));
                            _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfAudioMeetSettingsPreferredTime));
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeet);
                            _tmpAudioMeetSettings.setCanMeet(_tmp_3 != 0);
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfAudioMeetSettingsCanMeetGamified);
                            _tmpAudioMeetSettings.setCanMeetGamified(_tmp_4 != 0);
                        }
                        // Same constructor argument order as the other member queries.
                        _item_1 = new OnlineMeetMember(_tmpProfileId,_tmpProfileName,_tmpGender,_tmpProfilePicPath,_tmpAge,_tmpHeight,_tmpMotherTongue,_tmpLocation,_tmpProfileStatus,_tmpLastOnlineText,_tmpIconStatus,_tmpContactStatus,_tmpVideoMeetSettings,_tmpAudioMeetSettings);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    // Closes the cursor after each run while keeping the statement for the next
                    // one.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the bound statement to Room's pool once the Callable is collected.
                _statement.release();
            }
        });
    }
}
