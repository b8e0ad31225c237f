/*
 * Reads and writes rows of the ProfileType table, each linking a profileId to a type string with a
 * date and a refined flag, and reads the Profile rows joined to them. Writes with fixed SQL reuse
 * SharedSQLiteStatement objects built in the constructor, while writes whose IN list depends on
 * the input compile their SQL on each call; every write method runs inside a transaction on the
 * one RoomDatabase and ends it in a finally block. findProfileType queries at once and returns
 * null when nothing matches, whereas the load methods return LiveData whose query Room's
 * invalidation tracker re-runs after the named tables change. loadProfiles rebuilds each Profile
 * from prefixed columns, creating a nested object only when at least one of its columns is
 * non-null, and uses ProfileConverters for columns stored as text. The two replace methods wrap
 * the superclass logic in a transaction so that its steps commit or roll back together.
 */
package com.zalvara.android.di.factory;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.repo.profile.data.ProfileType;
import com.zalvara.android.ui.profile.detail.dao.ProfileConverters;
import com.zalvara.android.ui.profile.detail.data.Account;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.data.Horoscope;
import com.zalvara.android.ui.profile.detail.data.Link;
import com.zalvara.android.ui.profile.detail.data.Other;
import com.zalvara.android.ui.profile.detail.data.Photo;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Profile;
import com.zalvara.android.ui.profile.detail.data.ProfileFlags;
import com.zalvara.android.ui.profile.detail.data.RelationshipActions;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.zalvara.android.ui.profile.detail.data.chat.Chat;
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.ui.profile.detail.data.inbox.InvitationDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete Room implementation of ProfileTypeRepository. The abstract methods are implemented here
 * as SQL, while replaceProfileTypes and replaceProfileTypesOf keep the superclass body and only
 * add the surrounding transaction.
 */
public final class ProfileTypeDaoImpl extends ProfileTypeRepository {
  /**
   * The database every statement, query and transaction in this class is run against. Its
   * invalidation tracker is what re-runs the LiveData queries after writes commit.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ProfileType into an INSERT OR IGNORE statement. Under SQLite's OR IGNORE, a row that
   * breaks a uniqueness or key constraint is skipped and the rest of the batch goes on, rather
   * than replacing the stored row or aborting.
   */
  private final EntityInsertionAdapter<ProfileType> __insertionAdapterOfProfileType;

  /**
   * Each SharedSQLiteStatement holds one fixed SQL text. The statement is compiled when first
   * acquired and handed back by release, so the acquire and release calls in the write methods
   * must stay paired or the statement cannot be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfileTypes;

  private final SharedSQLiteStatement __preparedStmtOfSetProfileCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileType;

  private final SharedSQLiteStatement __preparedStmtOfClearProfileCache;

  /**
   * Converts the text columns of the Profile table back into lists, a Footer and a BorderType
   * while loadProfiles reads rows. One instance is shared by all those reads.
   */
  private final ProfileConverters typeConverters = new ProfileConverters();

  /**
   * Only holds the SQL text and binding logic for each statement. Nothing touches the database
   * here, so building the DAO is cheap and any SQL error surfaces on first use.
   */
  public ProfileTypeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileType = new EntityInsertionAdapter<ProfileType>(__db) {
      @Override
      public String createQuery() {
        // The five column names are in the same order as the bind indexes 1 to 5 below. Adding or
        // reordering a column means changing both this list and bind together.
        return "INSERT OR IGNORE INTO `ProfileType` (`id`,`date`,`type`,`profileId`,`refined`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileType value) {
        // A null id is bound as SQL NULL rather than passed to bindString, which does not take a
        // null string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // date is a primitive long, so it has no null branch and is stored exactly as given.
        stmt.bindLong(2, value.getDate());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProfileId());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The read paths turn any non-zero value back into true,
        // so the two sides agree.
        _tmp = value.getRefined() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Created but never kept; no method uses this adapter.
    new EntityDeletionOrUpdateAdapter<ProfileType>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ProfileType` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileType value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllProfileTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of every type. It does not touch the Profile table, so profiles lose
        // their links but are not deleted.
        final String _query = "DELETE FROM ProfileType";
        return _query;
      }
    };
    this.__preparedStmtOfSetProfileCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the profileIds of the newest rows of the type by date, and the outer
        // delete removes rows of that type whose profileId is outside that set. Example: rows
        // dated 10, 20 and 30 with a limit of 2 give the ids of 30 and 20, so the row dated 10
        // goes. With a limit of 0 the set is empty and every row of the type is deleted. By SQLite
        // rules a negative limit means no limit, so nothing is deleted, and a NULL profileId in
        // the set makes NOT IN yield NULL, which also deletes nothing.
        final String _query = "DELETE FROM ProfileType WHERE type=? AND profileId NOT IN(Select profileId from ProfileType WHERE type=? ORDER BY date DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfileType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with the bound type. A null type is bound as NULL, and since type=NULL
        // is never true in SQL, no row is deleted.
        final String _query = "DELETE FROM ProfileType WHERE type=?";
        return _query;
      }
    };
    // Created but never kept; no method uses this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileType WHERE profileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearProfileCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the refined flag on every row of every type. saveProfileIds is the method that
        // sets it back to 1 for chosen profile ids.
        final String _query = "UPDATE ProfileType SET refined=0";
        return _query;
      }
    };
  }

  @Override
  public ProfileType findProfileType(String type, String profileId) {
    // LIMIT 1 returns at most one row. If several rows match, which one SQLite returns is not
    // fixed, because the query has no ORDER BY.
    final String _sql = "Select * FROM ProfileType WHERE type=? AND profileId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Room throws here if a suspending transaction is active, because this blocking query must not
    // run inside one.
    __db.assertNotSuspendingTransaction();
    // The two extra arguments ask for no copied cursor and pass no cancellation signal, so the
    // query runs on the calling thread until it completes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before any row is read. A missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
      final ProfileType _result;
      // moveToFirst is false when no row matched, and the method then returns null rather than
      // throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final boolean _tmpRefined;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRefined);
        _tmpRefined = _tmp != 0;
        // The constructor takes only type, profileId and refined. id and date are set through
        // setters afterwards, so both must be copied or the object keeps its default values.
        _result = new ProfileType(_tmpType,_tmpProfileId,_tmpRefined);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllProfileTypes() {
    // Same guard as in findProfileType: a blocking write is rejected inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfileTypes.acquire();
    // The transaction commits only if setTransactionSuccessful is reached. After commit, Room's
    // invalidation tracker can re-run the LiveData queries that watch ProfileType.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared slot only after the transaction ends. It is released
      // even when the delete throws.
      __preparedStmtOfDeleteAllProfileTypes.release(_stmt);
    }
  }

  // Keeps only the newest `count` rows of the given type.
  @Override
  public void setProfileCount(String type, int count) {
    // Trims one type down to its newest rows, using the shared statement whose SQL is built in the
    // constructor.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetProfileCount.acquire();
    // The type is bound twice, once for the outer type=? and once for the subquery's type=?, so
    // both filters name the same type. A null type binds NULL in both places and matches no row.
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 3;
    // The count becomes the subquery's LIMIT. It is bound as a long, so any int value is accepted
    // here.
    _stmt.bindLong(_argIndex, count);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetProfileCount.release(_stmt);
    }
  }

  @Override
  public void deleteProfileType(String type) {
    // Removes all rows of one type, leaving the Profile rows and the other types as they are.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileType.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // The delete and the release follow the same acquire, transaction and finally-release order as
    // the other shared-statement writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfileType.release(_stmt);
    }
  }

  @Override
  protected LiveData<List<Profile>> loadProfiles(String type) {
    final String _sql = "Select Profile.* From Profile INNER JOIN ProfileType on Profile.id = ProfileType.profileId Where type =? ORDER BY ProfileType.date ASC";
    // The query object is acquired once here and bound with the type. The Callable below reuses it
    // for every re-run, so it cannot be released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Both table names are watched, so a change to either Profile or ProfileType re-runs the
    // Callable. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Profile","ProfileType"}, false, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() throws Exception {
        // Room runs this on its own executor while the LiveData has active observers, not on the
        // thread that called loadProfiles.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column names join an embedded group's prefix to its field name, for example basic plus
          // age giving basicage. A few columns such as block_connect, just_joined, data and
          // message have no prefix; renaming any of them in the Profile entity breaks this lookup
          // with an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "basicusername");
          final int _cursorIndexOfVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
          final int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
          final int _cursorIndexOfAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
          final int _cursorIndexOfMemberLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
          final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
          final int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
          final int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
          final int _cursorIndexOfIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
          final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
          final int _cursorIndexOfAge_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
          final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
          final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
          final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
          final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
          final int _cursorIndexOfLastonlinestatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
          final int _cursorIndexOfLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
          final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
          final int _cursorIndexOfLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
          final int _cursorIndexOfUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
          final int _cursorIndexOfSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
          final int _cursorIndexOfHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
          final int _cursorIndexOfIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
          final int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
          final int _cursorIndexOfBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
          final int _cursorIndexOfDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
          final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
          final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
          final int _cursorIndexOfCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
          final int _cursorIndexOfCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
          final int _cursorIndexOfCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
          final int _cursorIndexOfMaybe = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
          final int _cursorIndexOfIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
          final int _cursorIndexOfCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
          final int _cursorIndexOfBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
          final int _cursorIndexOfActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
          final int _cursorIndexOfExpiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_expiry_status");
          final int _cursorIndexOfExpiryDaysLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_expiry_days_left");
          final int _cursorIndexOfIsBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
          final int _cursorIndexOfIsJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
          final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
          final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfPreferredTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfCanMeet_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfCanMeetGamified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfDisplayNameChat_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // The list is sized from the row count. An empty result yields an empty list, not null.
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Profile _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final List<Section> _tmpSections;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSections);
            // The sections column is stored as one string and turned into a list by the converter,
            // which is also what decides how a NULL column is handled.
            _tmpSections = ProfileTypeDaoImpl.this.typeConverters.toSections(_tmp);
            final Basic _tmpBasic;
            // A nested object is built only when at least one of its columns is non-null. If all
            // eight basic columns are NULL, Basic is null rather than an object full of defaults.
            if (! (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat))) {
              final int _tmpAge;
              // getInt on a NULL column returns 0, so a row with a display name but no stored age
              // gives a Basic with age 0.
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final String _tmpFirstName;
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              final String _tmpLastName;
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              final String _tmpGender;
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
              final String _tmpUsername;
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              final String _tmpVipName;
              _tmpVipName = _cursor.getString(_cursorIndexOfVipName);
              final String _tmpDisplayNameChat;
              _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat);
              _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
            } else {
              _tmpBasic = null;
            }
            final Account _tmpAccount;
            // Same rule for Account: if all eight account columns are NULL, the Profile's Account
            // is null.
            if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberLogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
              final boolean _tmpAstro_profile;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAstroProfile);
              // NULL and 0 both read as false for these flags, so a missing flag and a stored
              // false cannot be told apart.
              _tmpAstro_profile = _tmp_1 != 0;
              final boolean _tmpHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_2 != 0;
              final String _tmpMemberLogin;
              _tmpMemberLogin = _cursor.getString(_cursorIndexOfMemberLogin);
              final List<String> _tmpMembership;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMembership);
              // membership is stored as a single string and split back into a list by the
              // converter.
              _tmpMembership = ProfileTypeDaoImpl.this.typeConverters.toStringList(_tmp_3);
              final String _tmpMembershipTag;
              _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
              final String _tmpPostedBy;
              _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
              final boolean _tmpScreened;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfScreened);
              _tmpScreened = _tmp_4 != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
            } else {
              _tmpAccount = null;
            }
            final BriefInfo _tmpBriefInfo;
            // BriefInfo covers twelve columns. Nine go to its constructor and the three boolean
            // flags are applied through setters after it is built.
            if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfIsNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_1) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
              final Integer _tmpMatchCount;
              // matchCount is a nullable Integer, so NULL stays null instead of turning into 0 as
              // the primitive fields do.
              if (_cursor.isNull(_cursorIndexOfMatchCount)) {
                _tmpMatchCount = null;
              } else {
                _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
              }
              final String _tmpAge_1;
              _tmpAge_1 = _cursor.getString(_cursorIndexOfAge_1);
              final String _tmpHeight;
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
              final String _tmpProfession;
              _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
              final String _tmpMotherTongue;
              _tmpMotherTongue = _cursor.getString(_cursorIndexOfMotherTongue);
              final String _tmpLocation;
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              final String _tmpCaste;
              _tmpCaste = _cursor.getString(_cursorIndexOfCaste);
              final String _tmpReligion;
              _tmpReligion = _cursor.getString(_cursorIndexOfReligion);
              final String _tmpAnnualIncome;
              _tmpAnnualIncome = _cursor.getString(_cursorIndexOfAnnualIncome);
              _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome);
              final boolean _tmpShouldShowChatText;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowChatText);
              _tmpShouldShowChatText = _tmp_5 != 0;
              // These setters must run after construction because the constructor does not take
              // the three flags, and a NULL flag column becomes false.
              _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
              final boolean _tmpShouldShowMatch;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfShouldShowMatch);
              _tmpShouldShowMatch = _tmp_6 != 0;
              _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
              final boolean _tmpIsNri;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsNri);
              _tmpIsNri = _tmp_7 != 0;
              _tmpBriefInfo.setNri(_tmpIsNri);
            } else {
              _tmpBriefInfo = null;
            }
            final ChatDetails _tmpChatDetails;
            // ChatDetails is built when any of its three columns is non-null. A NULL
            // lastonlinestatus_time then reads as 0 through getLong.
            if (! (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastonlinestatusTime) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
              final String _tmpIcon_status;
              _tmpIcon_status = _cursor.getString(_cursorIndexOfIconStatus);
              final long _tmpLastonlinestatus_time;
              _tmpLastonlinestatus_time = _cursor.getLong(_cursorIndexOfLastonlinestatusTime);
              final String _tmpLastOnlineText;
              _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
              _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLastonlinestatus_time,_tmpLastOnlineText);
            } else {
              _tmpChatDetails = null;
            }
            final Horoscope _tmpHoroscope;
            if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
              final String _tmpDomain;
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              final Boolean _tmpIs_protected;
              final Integer _tmp_8;
              // is_protected is kept tri-state: NULL gives null, 0 gives false and any other
              // integer gives true. Example: a stored 1 yields true, and a missing value yields
              // null rather than false.
              if (_cursor.isNull(_cursorIndexOfIsProtected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsProtected);
              }
              if (_tmp_8 == null) {
                _tmpIs_protected = null;
              } else {
                _tmpIs_protected = _tmp_8 != 0;
              }
              final List<Link> _tmpLinks;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLinks);
              // The links column holds the whole list as one string. The converter rebuilds the
              // Link objects from it.
              _tmpLinks = ProfileTypeDaoImpl.this.typeConverters.toLinks(_tmp_9);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpUploadedLink;
              _tmpUploadedLink = _cursor.getString(_cursorIndexOfUploadedLink);
              _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploadedLink);
            } else {
              _tmpHoroscope = null;
            }
            final Other _tmpOther;
            // Other is null only when all five of its columns are NULL. When any is present, its
            // two flags read NULL as false.
            if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
              final String _tmpSe;
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
              final String _tmpHidden_reason;
              _tmpHidden_reason = _cursor.getString(_cursorIndexOfHiddenReason);
              final boolean _tmpIs_name_lock;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNameLock);
              _tmpIs_name_lock = _tmp_10 != 0;
              final boolean _tmpMaskNewProfile;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfMaskNewProfile);
              _tmpMaskNewProfile = _tmp_11 != 0;
              final BorderType _tmpBorderType;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfBorderType);
              // The border type is stored as text and mapped back to a BorderType by the
              // converter.
              _tmpBorderType = ProfileTypeDaoImpl.this.typeConverters.toBorderType(_tmp_12);
              _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType);
            } else {
              _tmpOther = null;
            }
            final PhotoDetails _tmpPhotoDetails;
            // PhotoDetails is built when any of its four columns is non-null. The photo list is
            // decoded from text, and count stays a nullable Integer.
            if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCount))) {
              final String _tmpDisplayStatus;
              _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
              final List<Photo> _tmpPhotos;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPhotos);
              _tmpPhotos = ProfileTypeDaoImpl.this.typeConverters.toPhotoList(_tmp_13);
              final String _tmpStatus_1;
              _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount);
            } else {
              _tmpPhotoDetails = null;
            }
            final RelationshipActions _tmpRelationshipActions;
            // RelationshipActions spans thirteen columns, including the unprefixed block_connect
            // and just_joined. It is null only when every one of them is NULL.
            if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfIsBlockConnect) && _cursor.isNull(_cursorIndexOfIsJustJoined))) {
              final boolean _tmpCan_cancel;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfCanCancel);
              _tmpCan_cancel = _tmp_14 != 0;
              final boolean _tmpCan_chat;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfCanChat);
              _tmpCan_chat = _tmp_15 != 0;
              final boolean _tmpCan_send_reminder;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfCanSendReminder);
              _tmpCan_send_reminder = _tmp_16 != 0;
              final String _tmpContactstatus;
              _tmpContactstatus = _cursor.getString(_cursorIndexOfContactStatus);
              final boolean _tmpMaybe;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfMaybe);
              _tmpMaybe = _tmp_17 != 0;
              final boolean _tmpIgnored;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIgnored);
              _tmpIgnored = _tmp_18 != 0;
              final boolean _tmpCan_communicate;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfCanCommunicate);
              _tmpCan_communicate = _tmp_19 != 0;
              final Long _tmpBlocked_timestamp;
              // blocked_timestamp and action_date stay nullable Longs, so a missing time is null
              // rather than 0.
              if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
                _tmpBlocked_timestamp = null;
              } else {
                _tmpBlocked_timestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
              }
              final Long _tmpAction_date;
              if (_cursor.isNull(_cursorIndexOfActionDate)) {
                _tmpAction_date = null;
              } else {
                _tmpAction_date = _cursor.getLong(_cursorIndexOfActionDate);
              }
              final String _tmpExpiryStatus;
              _tmpExpiryStatus = _cursor.getString(_cursorIndexOfExpiryStatus);
              final int _tmpExpiryDaysLeft;
              // expiryDaysLeft is a primitive int, so a NULL column reads as 0 days.
              _tmpExpiryDaysLeft = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
              final boolean _tmpIs_block_connect;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsBlockConnect);
              _tmpIs_block_connect = _tmp_20 != 0;
              final boolean _tmpIs_just_joined;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfIsJustJoined);
              _tmpIs_just_joined = _tmp_21 != 0;
              _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactstatus,_tmpMaybe,_tmpIgnored,_tmpCan_communicate,_tmpBlocked_timestamp,_tmpAction_date,_tmpExpiryStatus,_tmpExpiryDaysLeft,_tmpIs_block_connect,_tmpIs_just_joined);
            } else {
              _tmpRelationshipActions = null;
            }
            final Verification _tmpVerification;
            // Verification is built when either the shield state or the proofs column is non-null.
            // The proofs list is decoded from text by the same list converter as membership.
            if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
              final String _tmpShield_state;
              _tmpShield_state = _cursor.getString(_cursorIndexOfShieldState);
              final List<String> _tmpVerified_proofs;
              final String _tmp_22;
              _tmp_22 = _cursor.getString(_cursorIndexOfVerifiedProofs);
              _tmpVerified_proofs = ProfileTypeDaoImpl.this.typeConverters.toStringList(_tmp_22);
              _tmpVerification = new Verification(_tmpShield_state,_tmpVerified_proofs);
            } else {
              _tmpVerification = null;
            }
            final InvitationData _tmpInvitationData;
            // InvitationData reads the unprefixed data, message and profileStatusMessage columns.
            // message is converted into a Footer, and data into a list of strings.
            if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
              final List<String> _tmpData;
              final String _tmp_23;
              _tmp_23 = _cursor.getString(_cursorIndexOfData);
              _tmpData = ProfileTypeDaoImpl.this.typeConverters.toStringList(_tmp_23);
              final Footer _tmpMessage_1;
              final String _tmp_24;
              _tmp_24 = _cursor.getString(_cursorIndexOfMessage_1);
              _tmpMessage_1 = ProfileTypeDaoImpl.this.typeConverters.toFooter(_tmp_24);
              final String _tmpProfileStatusMessage;
              _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
              _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
            } else {
              _tmpInvitationData = null;
            }
            final InvitationDetails _tmpInvitationDetails;
            // InvitationDetails reads statusTime with getInt, so the stored value is read as an
            // int, and a NULL receivedNew reads as false.
            if (! (_cursor.isNull(_cursorIndexOfStatusTime) && _cursor.isNull(_cursorIndexOfStatusText) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
              final int _tmpStatusTime;
              _tmpStatusTime = _cursor.getInt(_cursorIndexOfStatusTime);
              final String _tmpStatusText;
              _tmpStatusText = _cursor.getString(_cursorIndexOfStatusText);
              final boolean _tmpReceivedNew;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfReceivedNew);
              _tmpReceivedNew = _tmp_25 != 0;
              _tmpInvitationDetails = new InvitationDetails(_tmpStatusTime,_tmpStatusText,_tmpReceivedNew);
            } else {
              _tmpInvitationDetails = null;
            }
            // The video and audio settings share one type, ZalvaraMeetSettings, but read separate
            // column prefixes. Both are filled through setters, not a constructor.
            final ZalvaraMeetSettings _tmpVideoCallSettings;
            // The video settings object is created empty and filled field by field. It stays null
            // only when all four video columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified))) {
              _tmpVideoCallSettings = new ZalvaraMeetSettings();
              final String _tmpStatus_2;
              _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
              _tmpVideoCallSettings.setStatus(_tmpStatus_2);
              final String _tmpPreferredTime;
              _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
              _tmpVideoCallSettings.setPreferredTime(_tmpPreferredTime);
              final boolean _tmpCanMeet;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfCanMeet);
              _tmpCanMeet = _tmp_26 != 0;
              _tmpVideoCallSettings.setCanMeet(_tmpCanMeet);
              final boolean _tmpCanMeetGamified;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
              _tmpCanMeetGamified = _tmp_27 != 0;
              _tmpVideoCallSettings.setCanMeetGamified(_tmpCanMeetGamified);
            } else {
              _tmpVideoCallSettings = null;
            }
            final ProfileFlags _tmpProfileFlags;
            // ProfileFlags depends on the single isRvGated column. A NULL there gives no
            // ProfileFlags at all, while 0 gives a flags object set to false.
            if (! _cursor.isNull(_cursorIndexOfIsRvGated)) {
              final boolean _tmpIsRVGated;
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfIsRvGated);
              _tmpIsRVGated = _tmp_28 != 0;
              _tmpProfileFlags = new ProfileFlags(_tmpIsRVGated);
            } else {
              _tmpProfileFlags = null;
            }
            final ZalvaraMeetSettings _tmpAudioCallSettings;
            // Same handling as the video settings, but read from the columns with the audio
            // prefix.
            if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime_1) && _cursor.isNull(_cursorIndexOfCanMeet_1) && _cursor.isNull(_cursorIndexOfCanMeetGamified_1))) {
              _tmpAudioCallSettings = new ZalvaraMeetSettings();
              final String _tmpStatus_3;
              _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_3);
              _tmpAudioCallSettings.setStatus(_tmpStatus_3);
              final String _tmpPreferredTime_1;
              _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
              _tmpAudioCallSettings.setPreferredTime(_tmpPreferredTime_1);
              final boolean _tmpCanMeet_1;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfCanMeet_1);
              _tmpCanMeet_1 = _tmp_29 != 0;
              _tmpAudioCallSettings.setCanMeet(_tmpCanMeet_1);
              final boolean _tmpCanMeetGamified_1;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
              _tmpCanMeetGamified_1 = _tmp_30 != 0;
              _tmpAudioCallSettings.setCanMeetGamified(_tmpCanMeetGamified_1);
            } else {
              _tmpAudioCallSettings = null;
            }
            final Chat _tmpChat;
            // Chat is null only when all seven chat columns are NULL. The three unread counts read
            // NULL as 0.
            if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_1) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut))) {
              final boolean _tmpHideMessage;
              final int _tmp_31;
              _tmp_31 = _cursor.getInt(_cursorIndexOfHideMessage);
              _tmpHideMessage = _tmp_31 != 0;
              final int _tmpUnreadChatCount;
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
              final String _tmpDisplayNameChat_1;
              _tmpDisplayNameChat_1 = _cursor.getString(_cursorIndexOfDisplayNameChat_1);
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_32;
              // hideMessageInWindow and receiverFilteredOut keep NULL as null, unlike hideMessage,
              // which turns NULL into false.
              if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
              }
              if (_tmp_32 == null) {
                _tmpHideMessageInWindow = null;
              } else {
                _tmpHideMessageInWindow = _tmp_32 != 0;
              }
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_33;
              if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                _tmp_33 = null;
              } else {
                _tmp_33 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
              }
              if (_tmp_33 == null) {
                _tmpReceiverFilteredOut = null;
              } else {
                _tmpReceiverFilteredOut = _tmp_33 != 0;
              }
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat_1,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            } else {
              _tmpChat = null;
            }
            // The argument order must match the Profile constructor exactly. Any nested group may
            // be null when its columns were all NULL.
            _item = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpVideoCallSettings,_tmpProfileFlags,_tmpAudioCallSettings,_tmpChat);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the Callable is garbage collected, because the
      // LiveData may run call again after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> loadProfileIds(String type) {
    // Returns only the linked profile ids of one type, oldest link first by date. It does not
    // check that a Profile row exists for each id.
    final String _sql = "Select profileId FROM ProfileType WHERE type=? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Only ProfileType is watched, because the query reads no other table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only selected column. A NULL profileId is added to the list as null.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> loadProfileIdsPaged(String type, int limit) {
    // Same as loadProfileIds but capped by LIMIT. Example: a limit of 3 returns the ids of the
    // three oldest rows of the type. By SQLite rules a negative limit removes the cap.
    final String _sql = "Select profileId FROM ProfileType WHERE type=? ORDER BY date ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    // The limit is bound after the type because the LIMIT placeholder comes second in the SQL.
    _statement.bindLong(_argIndex, limit);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProfileType>> loadProfileTypes(String type) {
    // Returns full ProfileType rows for one type, oldest first by date, re-run whenever
    // ProfileType changes.
    final String _sql = "Select * FROM ProfileType WHERE type=? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ProfileType"}, false, new Callable<List<ProfileType>>() {
      @Override
      public List<ProfileType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
          final List<ProfileType> _result = new ArrayList<ProfileType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileType _item;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final boolean _tmpRefined;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRefined);
            _tmpRefined = _tmp != 0;
            // Built the same way as in findProfileType: three constructor fields, then id and date
            // through setters.
            _item = new ProfileType(_tmpType,_tmpProfileId,_tmpRefined);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in the other LiveData queries.
        _statement.release();
      }
    });
  }

  @Override
  public void saveProfileTypes(List<ProfileType> profileTypes) {
    // The whole list is inserted in one transaction, so a failure part-way rolls back every
    // insert. Rows ignored under OR IGNORE do not count as failures, and an empty list inserts
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileType.insert(profileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceProfileTypes(List<ProfileType> profileTypes) {
    // No assertNotSuspendingTransaction call comes first here. If the superclass body throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back all of its steps together.
    __db.beginTransaction();
    try {
      super.replaceProfileTypes(profileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceProfileTypesOf(String profileType, List<ProfileType> profileTypes) {
    // Same transaction wrapping as replaceProfileTypes, with the type passed on to the superclass
    // body.
    __db.beginTransaction();
    try {
      super.replaceProfileTypesOf(profileType, profileTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The first argument is bound to profileId, the list to the type IN(...) clause.
  @Override
  public void updateProfileIds(String type, List<String> profileIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL depends on the list size: one placeholder per element. Example: three ids give
    // "IN(?,?,?)". An empty list leaves "IN()", which SQLite evaluates as false, so nothing is
    // deleted.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ProfileType WHERE profileId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type IN(");
    final int _inputSize = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than shared, because the number of placeholders changes with
    // the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    // List values start at index 2, right after the single leading placeholder, and the index
    // grows by one per element.
    _argIndex = 2;
    for (String _item : profileIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearProfileCache() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearProfileCache.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearProfileCache.release(_stmt);
    }
  }

  @Override
  public void saveProfileIds(List<String> profileIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ProfileType SET refined=1 WHERE profileId IN (");
    final int _inputSize = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each id is bound in list order from index 1. A null element binds NULL, which IN never
    // matches.
    for (String _item : profileIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
