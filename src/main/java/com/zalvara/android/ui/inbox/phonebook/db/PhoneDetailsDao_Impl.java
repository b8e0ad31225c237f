/*
 * Stores PhoneDetails rows in the phone_details table and reads the ComposedPhoneDetails view back
 * as observable LiveData. One RoomDatabase handle and one ProfileConverters instance are shared by
 * every operation. The converters turn SMS and photo lists into text on the way in and back into
 * lists on the way out. The three write methods run synchronously on the calling thread inside a
 * transaction, after first asserting they are not inside a suspending transaction. The read query
 * is re-run by Room's invalidation tracker whenever ComposedPhoneDetails changes.
 */
package com.zalvara.android.ui.inbox.phonebook.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails;
import com.zalvara.android.ui.profile.detail.dao.ProfileConverters;
import com.zalvara.android.ui.profile.detail.data.PhoneDetails;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.SmsDetails;

import java.util.List;
import java.util.concurrent.Callable;

public final class PhoneDetailsDao_Impl extends PhonebookDao {
    /**
     * Source of every transaction and of the invalidation tracker that drives the LiveData read.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor; it binds one PhoneDetails into the thirteen placeholders, in
     * column order.
     */
    private final EntityInsertionAdapter<PhoneDetails> __insertionAdapterOfPhoneDetails;

    /**
     * Compiled once and reused; each acquire must be matched by a release, or the shared statement
     * is not returned.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSmsSent;

    /**
     * Used in both directions, so whatever fromSmsDetailsList writes must be readable by
     * toSmsDetailsList, and photo text must be readable by toPhotoList.
     */
    private final ProfileConverters __profileConverters = new ProfileConverters();

    public PhoneDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneDetails = new EntityInsertionAdapter<PhoneDetails>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: a row that conflicts with a stored row on a unique key
                // replaces it instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `phone_details` (`profileId`,`phone`,`emailId`,`convenientTime`,`fromConvenientHours`,`fromConvenientMinutes`,`toConvenientHours`,`toConvenientMinutes`,`lastUpdatedDate`,`contactUnavailableText`,`dnd`,`contactSettingStatus`,`lastSmsSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneDetails value) {
                // Each nullable reference field is bound as SQL NULL explicitly instead of passing
                // null to bindString.
                if (value.getProfileId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getProfileId());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhone());
                }
                if (value.getEmailId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmailId());
                }
                if (value.getConvenientTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getConvenientTime());
                }
                // The hour and minute fields are bound as integers with no null check; for
                // example, a from-time of 9:30 stores 9 in column five and 30 in column six.
                stmt.bindLong(5, value.getFromConvenientHours());
                stmt.bindLong(6, value.getFromConvenientMinutes());
                stmt.bindLong(7, value.getToConvenientHours());
                stmt.bindLong(8, value.getToConvenientMinutes());
                // lastUpdatedDate is stored as an integer when present, while the read path reads
                // the view's lastUpdatedDate as a String, so SQLite returns its text form, e.g. 42
                // becomes "42".
                if (value.getLastUpdatedDate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getLastUpdatedDate());
                }
                if (value.getContactUnavailableText() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getContactUnavailableText());
                }
                // dnd is stored as 1 for true and 0 for false; reading treats any nonzero value as
                // true.
                stmt.bindLong(11, value.getDnd() ? 1L : 0L);
                if (value.getContactSettingStatus() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getContactSettingStatus());
                }
                // The SMS list is serialised to text by the converter; a null result is stored as
                // NULL.
                String _tmp = __profileConverters.fromSmsDetailsList(value.getLastSmsSent());
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in phone_details is removed.
                return "Delete from phone_details";
            }
        };
        this.__preparedStmtOfUpdateSmsSent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder one is the serialised SMS list and placeholder two the profile id,
                // matching the bind order in updateSmsSent.
                return "update phone_details set lastSmsSent = ? where profileId = ?";
            }
        };
    }

    @Override
    public void insertAll(List<PhoneDetails> phoneDetails) {
        // The whole list is inserted in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call. An empty list commits an empty transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPhoneDetails.insert(phoneDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it returns to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void updateSmsSent(String objectId, List<SmsDetails> smsDetails) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSmsSent.acquire();
        // Arguments are bound in placeholder order: the serialised list first, then the profile
        // id.
        int _argIndex = 1;
        String _tmp = __profileConverters.fromSmsDetailsList(smsDetails);
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null objectId binds NULL, and profileId = NULL is never true in SQL, so no row is
        // updated.
        if (objectId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, objectId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSmsSent.release(_stmt);
        }
    }

    @Override
    public LiveData<PhoneBookContactDetails> getComposedPhoneDetails(String profileId) {
        final String _sql = "select * from ComposedPhoneDetails where profileId = ?";
        // The query is bound once here and reused on every re-run of the callable below; it is
        // released only when that callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null profileId binds NULL, which matches no row, so the LiveData emits null.
        if (profileId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, profileId);
        }
        // Room re-runs the callable each time the tracker reports a change to
        // ComposedPhoneDetails; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"ComposedPhoneDetails"}, false, new Callable<PhoneBookContactDetails>() {
            @Override
            public PhoneBookContactDetails call() throws Exception {
                // No cursor copy and no cancellation signal; the cursor is read directly and
                // closed in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Fifteen column indexes are looked up by name, and getColumnIndexOrThrow
                    // throws if the view lacks any of them, so renaming a view column breaks every
                    // read.
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
                    final int _cursorIndexOfConvenientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "convenientTime");
                    final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
                    final int _cursorIndexOfContactUnavailableText = CursorUtil.getColumnIndexOrThrow(_cursor, "contactUnavailableText");
                    final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
                    final int _cursorIndexOfLastSmsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSmsSent");
                    final int _cursorIndexOfAccountpostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
                    final int _cursorIndexOfOtherse = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
                    final int _cursorIndexOfBasicgender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
                    final int _cursorIndexOfRelationshipActionsContactstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
                    final int _cursorIndexOfBasicdisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
                    final int _cursorIndexOfPhotoDetailsphotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
                    final int _cursorIndexOfAccountmembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
                    final PhoneBookContactDetails _result;
                    // Only the first row is used; extra rows are ignored and an empty result
                    // yields null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpProfileId;
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpEmailId;
                        _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
                        final String _tmpConvenientTime;
                        _tmpConvenientTime = _cursor.getString(_cursorIndexOfConvenientTime);
                        final String _tmpLastUpdatedDate;
                        _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
                        final String _tmpContactUnavailableText;
                        _tmpContactUnavailableText = _cursor.getString(_cursorIndexOfContactUnavailableText);
                        final boolean _tmpDnd;
                        final int _tmp;
                        // dnd is decoded from its integer form: 1 gives true, 0 gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfDnd);
                        _tmpDnd = _tmp != 0;
                        final String _tmpLastSmsSent;
                        _tmpLastSmsSent = _cursor.getString(_cursorIndexOfLastSmsSent);
                        final List<SmsDetails> _tmpLastSmsSent_1;
                        // Stored text is turned back into lists by the same converter instance
                        // used for writes.
                        _tmpLastSmsSent_1 = __profileConverters.toSmsDetailsList(_tmpLastSmsSent);
                        final String _tmpAccountpostedBy;
                        _tmpAccountpostedBy = _cursor.getString(_cursorIndexOfAccountpostedBy);
                        final String _tmpOtherse;
                        _tmpOtherse = _cursor.getString(_cursorIndexOfOtherse);
                        final String _tmpBasicgender;
                        _tmpBasicgender = _cursor.getString(_cursorIndexOfBasicgender);
                        final String _tmpRelationshipActionsContactstatus;
                        _tmpRelationshipActionsContactstatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactstatus);
                        final String _tmpBasicdisplayName;
                        _tmpBasicdisplayName = _cursor.getString(_cursorIndexOfBasicdisplayName);
                        final List<Photo> _tmpPhotoDetailsphotos;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfPhotoDetailsphotos);
                        // The photo column is stored as text and rebuilt into a list of Photo by
                        // the converter.
                        _tmpPhotoDetailsphotos = __profileConverters.toPhotoList(_tmp_1);
                        final String _tmpAccountmembershipTag;
                        _tmpAccountmembershipTag = _cursor.getString(_cursorIndexOfAccountmembershipTag);
                        // Argument order differs from column lookup order and must follow the
                        // PhoneBookContactDetails constructor: for example, accountpostedBy is
                        // second and basicdisplayName third.
                        _result = new PhoneBookContactDetails(_tmpProfileId,_tmpAccountpostedBy,_tmpBasicdisplayName,_tmpPhotoDetailsphotos,_tmpConvenientTime,_tmpLastSmsSent_1,_tmpLastUpdatedDate,_tmpPhone,_tmpDnd,_tmpAccountmembershipTag,_tmpEmailId,_tmpContactUnavailableText,_tmpRelationshipActionsContactstatus,_tmpBasicgender,_tmpOtherse);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    _cursor.close();
                }
            }

            // Releases the bound query back to its pool only when the callable is garbage
            // collected, because the same query serves every re-run while the LiveData is alive.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
