/*
 * Loads one profile row, joined with its chat row and its meet settings row, and builds a Profile
 * object graph from the flat result. Both entry points bind the same id to the same three-table
 * LEFT JOIN. Each then looks up every column index by name and builds each nested part from its
 * own group of prefixed columns. A part is left null when every column in its group is NULL.
 * observeProfile wraps this work in a LiveData that reruns it whenever Profile, ChatDataDaoModel
 * or meet_settings changes, while getProfile runs it once on the calling thread. Both paths share
 * the database handle and one ProfileConverters instance, which decodes stored text columns into
 * typed values.
 */
package com.zalvara.android.chat.recent.repository.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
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

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the two profile readers declared by ProfileLocalSource over a RoomDatabase. The class
 * holds no per-call state: each call acquires its own statement and cursor, so the only shared
 * members are the database handle and the converter instance. The column-to-object mapping is
 * written out twice, once inside observeProfile's callable and once in getProfile, so a renamed
 * column, a new embedded field or a changed constructor has to be changed in both copies or the
 * two readers will disagree.
 */
public final class ProfileDaoImpl extends ProfileLocalSource {
  /**
   * Database that both readers query. observeProfile also uses its invalidation tracker, which
   * tells the LiveData when any of the three joined tables has been written so it can recompute
   * the profile.
   */
  private final RoomDatabase __db;

  /**
   * Created once with the DAO and reused by every read on both paths. It turns the text stored in
   * sections, accountmembership, horoscopelinks, otherborderType, photoDetailsphotos,
   * verificationverified_proofs, data and message into lists, links, photos, a BorderType and a
   * Footer. What it returns for a NULL column is up to the converter, because the raw string is
   * passed through unchecked.
   */
  private final ProfileConverters profileConverters = new ProfileConverters();

  /**
   * Only stores the database. No statement is prepared here, because each query acquires and binds
   * its own statement when it is called.
   */
  public ProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns a LiveData that emits the profile with the given id, or null when no Profile row
   * matches. It builds the bound statement once, outside the callable. Every recomputation reuses
   * that statement, so the statement lives as long as the callable and is only released in
   * finalize. A null profileId is accepted and yields a LiveData that emits null, not an
   * exception.
   */
  @Override
  public LiveData<Profile> observeProfile(String profileId) {
    // LEFT JOIN keeps the Profile row even when no ChatDataDaoModel or meet_settings row has a
    // matching profileId. In that case the joined columns come back NULL, which later leaves Chat
    // and both meet settings objects null. LIMIT 1 means at most one row is ever mapped, even if
    // several chat or settings rows share the profileId.
    final String _sql = "Select * FROM Profile LEFT JOIN ChatDataDaoModel ON Profile.id=ChatDataDaoModel.profileId LEFT JOIN meet_settings ON Profile.id=meet_settings.profileId WHERE id=?  LIMIT 1";
    // Borrows a query object from Room's pool with room for one bound argument, matching the
    // single placeholder in the SQL. It is handed back only by release, which here happens in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1 in SQLite binding, so the single id goes to index 1.
    int _argIndex = 1;
    // A null id is bound as SQL NULL rather than rejected. Because id = NULL is never true in SQL,
    // the query then returns no rows, moveToFirst fails and the LiveData emits null.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // The table array decides which writes make the LiveData recompute. A change to Profile,
    // ChatDataDaoModel or meet_settings triggers a rerun, but a write to any other table does not.
    // A join added to the query needs its table added here too. The false argument runs the
    // callable outside a database transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Profile","ChatDataDaoModel","meet_settings"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // Runs the bound statement again on every recomputation. The false flag leaves the cursor
        // uncopied, and the null cancellation signal means the read cannot be cancelled midway.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try block guarantees the cursor is closed on every path, including a missing column
        // or a converter that throws.
        try {
          // Every index is resolved by name before any row is read. A renamed or missing column
          // throws here, so the failure shows up before anything is mapped. Most names are a group
          // prefix joined to a field, for example "basicage" is the age column of the basic group
          // and "briefInfoage" is a different age column in the brief-info group.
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
          // The account group mixes snake_case and camelCase suffixes ("accountastro_profile",
          // "accountmembershipTag"). The lookup string has to match the stored column exactly,
          // including case, as written here.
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
          // The three chatDetails columns feed ChatDetails; the time column is later read as a
          // long.
          final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
          final int _cursorIndexOfLastOnlineStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
          // The relationshipActions columns use an underscore after the prefix, unlike the other
          // groups, so their lookup strings have a different shape from the others.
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
          // block_connect and just_joined have no group prefix. They are still part of the
          // RelationshipActions group: they appear in its all-NULL test and are its last two
          // constructor arguments.
          final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
          final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
          final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
          final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
          // data, message and profileStatusMessage are unprefixed columns that feed
          // InvitationData. The three that follow feed InvitationDetails. message is a different
          // column from horoscopemessage, which was resolved above.
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfActionStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfActionStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          // The first four video columns and isRvGated, which follows, are resolved between the
          // video and audio groups. The order of lookups does not matter, because each index is
          // used by name later.
          final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfPreferredTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfCanMeet_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfCanMeetGamified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          // The chat prefix here ("chathideMessage" and so on) belongs to the Chat object built
          // last, not to the chatDetails group above.
          final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfDisplayNameChat_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // These seven names repeat the seven chat names just above. Each lookup returns the same
          // index as its twin, for example _cursorIndexOfHideMessage_1 equals
          // _cursorIndexOfHideMessage.
          final int _cursorIndexOfHideMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfUnreadChatCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfUnreadMessagesCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfUnreadVideoCallCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfHideMessageInWindow_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfReceiverFilteredOut_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // These eight lookups repeat the video and audio names, so _cursorIndexOfStatus_4 equals
          // _cursorIndexOfStatus_2 and _cursorIndexOfStatus_5 equals _cursorIndexOfStatus_3. The
          // same holds for the preferredTime, canMeet and canMeetGamified pairs.
          final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfStatus_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfPreferredTime_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfCanMeet_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfCanMeetGamified_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          final Profile _result;
          // With LIMIT 1 there is either zero or one row. moveToFirst returns false on an empty
          // result, which leads to the null result below instead of a Profile.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmp;
            // sections belongs to no null-checked group. The raw string, NULL included, goes
            // straight to toSections, and whatever it returns becomes the profile's section list.
            _tmp = _cursor.getString(_cursorIndexOfSections);
            final List<Section> _tmpSections;
            _tmpSections = profileConverters.toSections(_tmp);
            final Basic _tmpBasic;
            // Basic is built when at least one of its eight columns is non-NULL, and is null only
            // when all eight are NULL. For example, basicage 27 with every name column NULL still
            // gives a Basic with age 27 and seven null strings. Age is read with getInt and no
            // per-column null check.
            if (! (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat))) {
              final int _tmpAge;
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
            }  else  {
              _tmpBasic = null;
            }
            final Account _tmpAccount;
            // Account follows the same any-non-NULL rule over its eight columns. Three of them are
            // stored as integers and turned into booleans, and membership is decoded through
            // toStringList.
            if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberLogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
              final boolean _tmpAstroProfile;
              final int _tmp_1;
              // Integer flags become booleans by a non-zero test: 1 gives true, 0 gives false, and
              // any other non-zero value such as 2 also gives true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfAstroProfile);
              _tmpAstroProfile = _tmp_1 != 0;
              final boolean _tmpHidden;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_2 != 0;
              final String _tmpMemberLogin;
              _tmpMemberLogin = _cursor.getString(_cursorIndexOfMemberLogin);
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfMembership);
              final List<String> _tmpMembership;
              // Membership shares the toStringList converter with verified proofs and invitation
              // data, so a change to that converter's format affects all three.
              _tmpMembership = profileConverters.toStringList(_tmp_3);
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
              _tmpAccount = new Account(_tmpAstroProfile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
            }  else  {
              _tmpAccount = null;
            }
            final BriefInfo _tmpBriefInfo;
            // BriefInfo checks twelve columns, but its constructor takes only nine values. The
            // three flags shouldShowChatText, shouldShowMatch and isNri are applied through
            // setters after construction, yet they still count toward the all-NULL test.
            if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfIsNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_1) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
              final Integer _tmpMatchCount;
              // matchCount is kept as an Integer, so a NULL column stays null instead of
              // collapsing to 0. A stored 0 and a missing count therefore stay distinguishable.
              if (_cursor.isNull(_cursorIndexOfMatchCount)) {
                _tmpMatchCount = null;
              } else {
                _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
              }
              final String _tmpAge_1;
              // briefInfoage is read as a string, unlike basicage, which is read as an int, so the
              // two age columns are not interchangeable.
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
              // The setters run only after construction. A row where briefInfoisNri is 1 and the
              // other eleven columns are NULL still yields a BriefInfo: all nine constructor
              // values are null, isNri is true, and the other two flags come from getInt on NULL
              // columns.
              final boolean _tmpShouldShowChatText;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowChatText);
              _tmpShouldShowChatText = _tmp_5 != 0;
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
            }  else  {
              _tmpBriefInfo = null;
            }
            final ChatDetails _tmpChatDetails;
            // ChatDetails is null only when icon status, last online time and last online text are
            // all NULL.
            if (! (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastOnlineStatusTime) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
              final String _tmpIconStatus;
              _tmpIconStatus = _cursor.getString(_cursorIndexOfIconStatus);
              final long _tmpLastOnlineStatusTime;
              // The last online time is read with getLong, so the full 64-bit stored value is
              // kept. This differs from actionstatusTime further down, which is read with getInt.
              _tmpLastOnlineStatusTime = _cursor.getLong(_cursorIndexOfLastOnlineStatusTime);
              final String _tmpLastOnlineText;
              _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
              _tmpChatDetails = new ChatDetails(_tmpIconStatus,_tmpLastOnlineStatusTime,_tmpLastOnlineText);
            }  else  {
              _tmpChatDetails = null;
            }
            final Horoscope _tmpHoroscope;
            // Horoscope is null only when domain, is_protected, links, message and uploaded_link
            // are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
              final String _tmpDomain;
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              final Boolean _tmpIsProtected;
              final Integer _tmp_8;
              // is_protected is tri-state. A NULL column gives a null Boolean, 0 gives false, and
              // any non-zero value such as 5 gives true. This is unlike the plain boolean flags,
              // which have no null case.
              if (_cursor.isNull(_cursorIndexOfIsProtected)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsProtected);
              }
              _tmpIsProtected = _tmp_8 == null ? null : _tmp_8 != 0;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfLinks);
              final List<Link> _tmpLinks;
              // The links text is decoded into a list of Link objects by the shared converter.
              _tmpLinks = profileConverters.toLinks(_tmp_9);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpUploadedLink;
              _tmpUploadedLink = _cursor.getString(_cursorIndexOfUploadedLink);
              _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIsProtected,_tmpLinks,_tmpMessage,_tmpUploadedLink);
            }  else  {
              _tmpHoroscope = null;
            }
            final Other _tmpOther;
            // Other is built when any of se, hidden_reason, is_name_lock, maskNewProfile or
            // borderType is non-NULL. Two of these are integer flags and borderType is a string
            // decoded by toBorderType.
            if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
              final String _tmpSe;
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
              final String _tmpHiddenReason;
              _tmpHiddenReason = _cursor.getString(_cursorIndexOfHiddenReason);
              final boolean _tmpIsNameLock;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsNameLock);
              _tmpIsNameLock = _tmp_10 != 0;
              final boolean _tmpMaskNewProfile;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfMaskNewProfile);
              _tmpMaskNewProfile = _tmp_11 != 0;
              final BorderType _tmpBorderType;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfBorderType);
              // The stored border type text becomes a BorderType through the converter, so how an
              // unknown or NULL string maps is decided there, not here.
              _tmpBorderType = profileConverters.toBorderType(_tmp_12);
              _tmpOther = new Other(_tmpSe,_tmpHiddenReason,_tmpIsNameLock,_tmpMaskNewProfile,_tmpBorderType);
            }  else  {
              _tmpOther = null;
            }
            final PhotoDetails _tmpPhotoDetails;
            // PhotoDetails is null only when its four columns are all NULL. photos is decoded by
            // toPhotoList and count keeps NULL as null.
            if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCount))) {
              final String _tmpDisplayStatus;
              _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfPhotos);
              final List<Photo> _tmpPhotos;
              _tmpPhotos = profileConverters.toPhotoList(_tmp_13);
              final String _tmpStatus_1;
              _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
              final Integer _tmpCount;
              // An absent photo count stays null rather than 0, so callers can tell a missing
              // count from zero photos.
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount);
            }  else  {
              _tmpPhotoDetails = null;
            }
            final RelationshipActions _tmpRelationshipActions;
            // RelationshipActions tests thirteen columns, including the unprefixed block_connect
            // and just_joined. If any one of them is non-NULL, all thirteen values are read, and
            // primitive ones are read without their own null checks.
            if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
              final boolean _tmpCanCancel;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfCanCancel);
              _tmpCanCancel = _tmp_14 != 0;
              final boolean _tmpCanChat;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfCanChat);
              _tmpCanChat = _tmp_15 != 0;
              final boolean _tmpCanSendReminder;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfCanSendReminder);
              _tmpCanSendReminder = _tmp_16 != 0;
              final String _tmpContactStatus;
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
              final boolean _tmpMaybe;
              final int _tmp_17;
              _tmp_17 = _cursor.getInt(_cursorIndexOfMaybe);
              _tmpMaybe = _tmp_17 != 0;
              final boolean _tmpIgnored;
              final int _tmp_18;
              _tmp_18 = _cursor.getInt(_cursorIndexOfIgnored);
              _tmpIgnored = _tmp_18 != 0;
              final boolean _tmpCanCommunicate;
              final int _tmp_19;
              _tmp_19 = _cursor.getInt(_cursorIndexOfCanCommunicate);
              _tmpCanCommunicate = _tmp_19 != 0;
              // blockedTimestamp and actionDate are nullable Longs, so a NULL column stays null
              // and a stored value keeps its full 64-bit range.
              final Long _tmpBlockedTimestamp;
              if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
                _tmpBlockedTimestamp = null;
              } else {
                _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
              }
              final Long _tmpActionDate;
              if (_cursor.isNull(_cursorIndexOfActionDate)) {
                _tmpActionDate = null;
              } else {
                _tmpActionDate = _cursor.getLong(_cursorIndexOfActionDate);
              }
              final String _tmpExpiryStatus;
              _tmpExpiryStatus = _cursor.getString(_cursorIndexOfExpiryStatus);
              final int _tmpExpiryDaysLeft;
              // expiry_days_left is a primitive int read with no null check, unlike the two
              // timestamps just above.
              _tmpExpiryDaysLeft = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
              final boolean _tmpBlockConnect;
              final int _tmp_20;
              _tmp_20 = _cursor.getInt(_cursorIndexOfBlockConnect);
              _tmpBlockConnect = _tmp_20 != 0;
              final boolean _tmpJustJoined;
              final int _tmp_21;
              _tmp_21 = _cursor.getInt(_cursorIndexOfJustJoined);
              _tmpJustJoined = _tmp_21 != 0;
              _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel,_tmpCanChat,_tmpCanSendReminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCanCommunicate,_tmpBlockedTimestamp,_tmpActionDate,_tmpExpiryStatus,_tmpExpiryDaysLeft,_tmpBlockConnect,_tmpJustJoined);
            }  else  {
              _tmpRelationshipActions = null;
            }
            final Verification _tmpVerification;
            // Verification is null only when shield_state and verified_proofs are both NULL. The
            // proofs text goes through the same toStringList converter as membership.
            if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
              final String _tmpShieldState;
              _tmpShieldState = _cursor.getString(_cursorIndexOfShieldState);
              final String _tmp_22;
              _tmp_22 = _cursor.getString(_cursorIndexOfVerifiedProofs);
              final List<String> _tmpVerifiedProofs;
              _tmpVerifiedProofs = profileConverters.toStringList(_tmp_22);
              _tmpVerification = new Verification(_tmpShieldState,_tmpVerifiedProofs);
            }  else  {
              _tmpVerification = null;
            }
            final InvitationData _tmpInvitationData;
            // InvitationData is built when data, message or profileStatusMessage is non-NULL. data
            // becomes a string list and message becomes a Footer through the converters.
            if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
              final String _tmp_23;
              _tmp_23 = _cursor.getString(_cursorIndexOfData);
              final List<String> _tmpData;
              _tmpData = profileConverters.toStringList(_tmp_23);
              final String _tmp_24;
              _tmp_24 = _cursor.getString(_cursorIndexOfMessage_1);
              final Footer _tmpMessage_1;
              // The message column is decoded into a Footer object, not kept as text.
              _tmpMessage_1 = profileConverters.toFooter(_tmp_24);
              final String _tmpProfileStatusMessage;
              _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
              _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
            }  else  {
              _tmpInvitationData = null;
            }
            final InvitationDetails _tmpInvitationDetails;
            // InvitationDetails is null only when actionstatusTime, actionstatustext and
            // receivedNew are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfActionStatusTime) && _cursor.isNull(_cursorIndexOfActionStatusText) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
              final int _tmpActionStatusTime;
              // actionstatusTime is read with getInt into an int, whereas the chat details time
              // uses getLong.
              _tmpActionStatusTime = _cursor.getInt(_cursorIndexOfActionStatusTime);
              final String _tmpActionStatusText;
              _tmpActionStatusText = _cursor.getString(_cursorIndexOfActionStatusText);
              final boolean _tmpReceivedNew;
              final int _tmp_25;
              _tmp_25 = _cursor.getInt(_cursorIndexOfReceivedNew);
              _tmpReceivedNew = _tmp_25 != 0;
              _tmpInvitationDetails = new InvitationDetails(_tmpActionStatusTime,_tmpActionStatusText,_tmpReceivedNew);
            }  else  {
              _tmpInvitationDetails = null;
            }
            final ZalvaraMeetSettings _tmpVideoSettings;
            // The second four indexes equal the first four, so this eight-way test checks the four
            // video columns twice. The settings object exists when at least one video column is
            // non-NULL, which includes the case where the meet_settings row is missing.
            if (! (_cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified) && _cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
              // ZalvaraMeetSettings is filled through setters on an empty instance. Its fields stay
              // at their defaults only if the whole group is NULL, and in that case the whole
              // object is null.
              _tmpVideoSettings = new ZalvaraMeetSettings();
              final String _tmpStatus_2;
              _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
              _tmpVideoSettings.setStatus(_tmpStatus_2);
              final String _tmpPreferredTime;
              _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
              _tmpVideoSettings.setPreferredTime(_tmpPreferredTime);
              final boolean _tmpCanMeet;
              final int _tmp_26;
              _tmp_26 = _cursor.getInt(_cursorIndexOfCanMeet);
              _tmpCanMeet = _tmp_26 != 0;
              _tmpVideoSettings.setCanMeet(_tmpCanMeet);
              final boolean _tmpCanMeetGamified;
              final int _tmp_27;
              _tmp_27 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
              _tmpCanMeetGamified = _tmp_27 != 0;
              _tmpVideoSettings.setCanMeetGamified(_tmpCanMeetGamified);
              // Status, preferredTime, canMeet and canMeetGamified are written a second time from
              // indexes equal to the first four. The values written are the ones already set, and
              // the object ends with the video columns' values.
              final String _tmpStatus_4;
              _tmpStatus_4 = _cursor.getString(_cursorIndexOfStatus_4);
              _tmpVideoSettings.setStatus(_tmpStatus_4);
              final String _tmpPreferredTime_2;
              _tmpPreferredTime_2 = _cursor.getString(_cursorIndexOfPreferredTime_2);
              _tmpVideoSettings.setPreferredTime(_tmpPreferredTime_2);
              final boolean _tmpCanMeet_2;
              final int _tmp_28;
              _tmp_28 = _cursor.getInt(_cursorIndexOfCanMeet_2);
              _tmpCanMeet_2 = _tmp_28 != 0;
              _tmpVideoSettings.setCanMeet(_tmpCanMeet_2);
              final boolean _tmpCanMeetGamified_2;
              final int _tmp_29;
              _tmp_29 = _cursor.getInt(_cursorIndexOfCanMeetGamified_2);
              _tmpCanMeetGamified_2 = _tmp_29 != 0;
              _tmpVideoSettings.setCanMeetGamified(_tmpCanMeetGamified_2);
            }  else  {
              _tmpVideoSettings = null;
            }
            final ProfileFlags _tmpProfileFlags;
            // ProfileFlags depends on the single isRvGated column: NULL gives a null ProfileFlags,
            // 0 gives a flag of false, and any non-zero value gives true.
            if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
              final boolean _tmpIsRvGated;
              final int _tmp_30;
              _tmp_30 = _cursor.getInt(_cursorIndexOfIsRvGated);
              _tmpIsRvGated = _tmp_30 != 0;
              _tmpProfileFlags = new ProfileFlags(_tmpIsRvGated);
            }  else  {
              _tmpProfileFlags = null;
            }
            final ZalvaraMeetSettings _tmpAudioSettings;
            // The audio group mirrors the video group with the audio-prefixed columns. Its
            // duplicated indexes likewise make the test check four distinct columns twice.
            if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime_1) && _cursor.isNull(_cursorIndexOfCanMeet_1) && _cursor.isNull(_cursorIndexOfCanMeetGamified_1) && _cursor.isNull(_cursorIndexOfStatus_5) && _cursor.isNull(_cursorIndexOfPreferredTime_3) && _cursor.isNull(_cursorIndexOfCanMeet_3) && _cursor.isNull(_cursorIndexOfCanMeetGamified_3))) {
              // A separate instance from the video settings, so the two objects never share state
              // even though they have the same type.
              _tmpAudioSettings = new ZalvaraMeetSettings();
              final String _tmpStatus_3;
              _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_3);
              _tmpAudioSettings.setStatus(_tmpStatus_3);
              final String _tmpPreferredTime_1;
              _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
              _tmpAudioSettings.setPreferredTime(_tmpPreferredTime_1);
              final boolean _tmpCanMeet_1;
              final int _tmp_31;
              _tmp_31 = _cursor.getInt(_cursorIndexOfCanMeet_1);
              _tmpCanMeet_1 = _tmp_31 != 0;
              _tmpAudioSettings.setCanMeet(_tmpCanMeet_1);
              final boolean _tmpCanMeetGamified_1;
              final int _tmp_32;
              _tmp_32 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
              _tmpCanMeetGamified_1 = _tmp_32 != 0;
              _tmpAudioSettings.setCanMeetGamified(_tmpCanMeetGamified_1);
              // The last four audio setters repeat the first four with equal indexes, so they
              // write the same values again.
              final String _tmpStatus_5;
              _tmpStatus_5 = _cursor.getString(_cursorIndexOfStatus_5);
              _tmpAudioSettings.setStatus(_tmpStatus_5);
              final String _tmpPreferredTime_3;
              _tmpPreferredTime_3 = _cursor.getString(_cursorIndexOfPreferredTime_3);
              _tmpAudioSettings.setPreferredTime(_tmpPreferredTime_3);
              final boolean _tmpCanMeet_3;
              final int _tmp_33;
              _tmp_33 = _cursor.getInt(_cursorIndexOfCanMeet_3);
              _tmpCanMeet_3 = _tmp_33 != 0;
              _tmpAudioSettings.setCanMeet(_tmpCanMeet_3);
              final boolean _tmpCanMeetGamified_3;
              final int _tmp_34;
              _tmp_34 = _cursor.getInt(_cursorIndexOfCanMeetGamified_3);
              _tmpCanMeetGamified_3 = _tmp_34 != 0;
              _tmpAudioSettings.setCanMeetGamified(_tmpCanMeetGamified_3);
            }  else  {
              _tmpAudioSettings = null;
            }
            final Chat _tmpChat;
            // Chat is tested over fourteen indexes that cover seven distinct columns. When no
            // ChatDataDaoModel row matches the profile, the LEFT JOIN makes all of them NULL and
            // Chat is null.
            if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_1) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut) && _cursor.isNull(_cursorIndexOfHideMessage_1) && _cursor.isNull(_cursorIndexOfUnreadChatCount_1) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount_1) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount_1) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow_1) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut_1))) {
              final boolean _tmpHideMessage;
              final int _tmp_35;
              // hideMessage and the three unread counts are primitives read without null checks,
              // so only the two window and filter flags keep a null state.
              _tmp_35 = _cursor.getInt(_cursorIndexOfHideMessage);
              _tmpHideMessage = _tmp_35 != 0;
              final int _tmpUnreadChatCount;
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
              final String _tmpDisplayNameChat_1;
              _tmpDisplayNameChat_1 = _cursor.getString(_cursorIndexOfDisplayNameChat_1);
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_36;
              // hideMessageInWindow and receiverFilteredOut are tri-state Booleans: NULL stays
              // null, 0 is false, and any non-zero value is true.
              if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                _tmp_36 = null;
              } else {
                _tmp_36 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
              }
              _tmpHideMessageInWindow = _tmp_36 == null ? null : _tmp_36 != 0;
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_37;
              if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                _tmp_37 = null;
              } else {
                _tmp_37 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
              }
              _tmpReceiverFilteredOut = _tmp_37 == null ? null : _tmp_37 != 0;
              // The duplicated chat columns are read but their values are not used.
              final int _temp;
              _temp = _cursor.getInt(_cursorIndexOfHideMessage_1);
              final int _temp_1;
              _temp_1 = _cursor.getInt(_cursorIndexOfUnreadChatCount_1);
              final int _temp_2;
              _temp_2 = _cursor.getInt(_cursorIndexOfUnreadMessagesCount_1);
              final int _temp_3;
              _temp_3 = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount_1);
              final String _temp_4;
              _temp_4 = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
              final Integer _temp_5;
              if (_cursor.isNull(_cursorIndexOfHideMessageInWindow_1)) {
                _temp_5 = null;
              } else {
                _temp_5 = _cursor.getInt(_cursorIndexOfHideMessageInWindow_1);
              }
              if(_temp_5 != null) {
                final boolean _temp_6;
                _temp_6 = _temp_5 != 0;
              }
              final Integer _temp_7;
              if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut_1)) {
                _temp_7 = null;
              } else {
                _temp_7 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut_1);
              }
              if(_temp_7 != null) {
                final boolean _temp_8;
                _temp_8 = _temp_7 != 0;
              }
              // Chat is constructed only from the first set of chat reads, in the order
              // hideMessage, the three unread counts, display name and the two tri-state flags.
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat_1,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            }  else  {
              _tmpChat = null;
            }
            // The argument order follows Profile's constructor, not the order in which the values
            // were read. sections is read second but passed tenth, and profile flags sit between
            // the video and audio settings. Any reordering of Profile's parameters must be matched
            // here.
            _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpVideoSettings,_tmpProfileFlags,_tmpAudioSettings,_tmpChat);
          } else {
            // No matching row, including the case of a null id, makes the LiveData emit null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound and acquired,
          // because the next invalidation reruns this same callable with it.
          _cursor.close();
        }
      }

      // The statement is handed back to the pool only when the callable is finalized, since the
      // LiveData may recompute many times while it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous counterpart of observeProfile. It runs the identical query and mapping once on the
   * calling thread and returns the Profile, or null when no row matches or the id is null. Unlike
   * the LiveData path, it acquires and releases its statement within this single call.
   */
  @Override
  public Profile getProfile(String profileId) {
    // Same SQL text as in observeProfile. If one copy is changed the other must be too, or the two
    // readers will return different profiles for the same id.
    final String _sql = "Select * FROM Profile LEFT JOIN ChatDataDaoModel ON Profile.id=ChatDataDaoModel.profileId LEFT JOIN meet_settings ON Profile.id=meet_settings.profileId WHERE id=?  LIMIT 1";
    // A fresh statement with one argument slot is borrowed for this call and returned in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here matches nothing, as in observeProfile, so a null id returns null instead
    // of failing.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Room's guard that throws if this blocking read is made from inside a suspending transaction.
    // It runs before the query, so nothing is read in that case.
    __db.assertNotSuspendingTransaction();
    // A single pass with no copy and no cancellation signal. The cursor is closed in the finally
    // block whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is resolved up front by name, so a missing column throws before the row is
      // read. The names match those in observeProfile.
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
      // briefInfoage is resolved separately from basicage. The two belong to different groups and
      // are read with different types, string and int.
      final int _cursorIndexOfAge_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
      final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
      final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
      final int _cursorIndexOfIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
      final int _cursorIndexOfLastOnlineStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
      // These two unprefixed columns still belong to the RelationshipActions group built further
      // down.
      final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
      final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
      final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
      final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
      final int _cursorIndexOfActionStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
      final int _cursorIndexOfActionStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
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
      // The seven chat columns are looked up here and again just below. The repeat lookups return
      // identical indexes.
      final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final int _cursorIndexOfHideMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      // The repeated video and audio names give indexes equal to those resolved earlier, for
      // example _cursorIndexOfCanMeet_2 equals _cursorIndexOfCanMeet.
      final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
      final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
      final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
      final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
      final int _cursorIndexOfStatus_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
      final int _cursorIndexOfPreferredTime_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
      final int _cursorIndexOfCanMeet_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
      final int _cursorIndexOfCanMeetGamified_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
      final Profile _result;
      // An empty result skips all mapping and returns null, so every group below runs only when a
      // Profile row exists.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmp;
        // The sections text is decoded whether or not any other column is set, and its result is
        // passed to Profile unchanged.
        _tmp = _cursor.getString(_cursorIndexOfSections);
        final List<Section> _tmpSections;
        _tmpSections = profileConverters.toSections(_tmp);
        final Basic _tmpBasic;
        // Basic is null only when all eight basic columns are NULL. If only basicdisplayName is
        // set, age comes from getInt on a NULL column and the other six strings are null.
        if (! (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat))) {
          final int _tmpAge;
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
        }  else  {
          _tmpBasic = null;
        }
        final Account _tmpAccount;
        // Account is null only when all eight account columns are NULL. Otherwise its three flags
        // follow the non-zero rule and membership is decoded as a string list.
        if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberLogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
          final boolean _tmpAstroProfile;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAstroProfile);
          // For example, a stored 0 gives astroProfile false and a stored 1 gives true; the same
          // rule applies to hidden and screened.
          _tmpAstroProfile = _tmp_1 != 0;
          final boolean _tmpHidden;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
          _tmpHidden = _tmp_2 != 0;
          final String _tmpMemberLogin;
          _tmpMemberLogin = _cursor.getString(_cursorIndexOfMemberLogin);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfMembership);
          final List<String> _tmpMembership;
          _tmpMembership = profileConverters.toStringList(_tmp_3);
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
          _tmpAccount = new Account(_tmpAstroProfile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
        }  else  {
          _tmpAccount = null;
        }
        final BriefInfo _tmpBriefInfo;
        // BriefInfo is tested over twelve columns but constructed from nine. The remaining three
        // flags are set afterwards through setters.
        if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfIsNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_1) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
          final Integer _tmpMatchCount;
          // NULL matchCount stays null; a stored 12 becomes the Integer 12.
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
          // The three BriefInfo flags are applied after the constructor. Each setter must be
          // called on the instance that was just built, which is why these steps come after
          // construction.
          final boolean _tmpShouldShowChatText;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShouldShowChatText);
          _tmpShouldShowChatText = _tmp_5 != 0;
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
        }  else  {
          _tmpBriefInfo = null;
        }
        final ChatDetails _tmpChatDetails;
        // ChatDetails needs at least one of its three columns to be non-NULL to be built.
        if (! (_cursor.isNull(_cursorIndexOfIconStatus) && _cursor.isNull(_cursorIndexOfLastOnlineStatusTime) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
          final String _tmpIconStatus;
          _tmpIconStatus = _cursor.getString(_cursorIndexOfIconStatus);
          final long _tmpLastOnlineStatusTime;
          _tmpLastOnlineStatusTime = _cursor.getLong(_cursorIndexOfLastOnlineStatusTime);
          final String _tmpLastOnlineText;
          _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
          _tmpChatDetails = new ChatDetails(_tmpIconStatus,_tmpLastOnlineStatusTime,_tmpLastOnlineText);
        }  else  {
          _tmpChatDetails = null;
        }
        final Horoscope _tmpHoroscope;
        // Horoscope needs at least one of its five columns to be non-NULL. is_protected keeps its
        // NULL state as a null Boolean.
        if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
          final String _tmpDomain;
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          final Boolean _tmpIsProtected;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfIsProtected)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsProtected);
          }
          // With is_protected NULL the result is null, with 0 it is false, and with 1 it is true.
          _tmpIsProtected = _tmp_8 == null ? null : _tmp_8 != 0;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfLinks);
          final List<Link> _tmpLinks;
          _tmpLinks = profileConverters.toLinks(_tmp_9);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpUploadedLink;
          _tmpUploadedLink = _cursor.getString(_cursorIndexOfUploadedLink);
          _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIsProtected,_tmpLinks,_tmpMessage,_tmpUploadedLink);
        }  else  {
          _tmpHoroscope = null;
        }
        final Other _tmpOther;
        // Other needs at least one of its five columns to be non-NULL. The border type text is
        // decoded by the converter.
        if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
          final String _tmpSe;
          _tmpSe = _cursor.getString(_cursorIndexOfSe);
          final String _tmpHiddenReason;
          _tmpHiddenReason = _cursor.getString(_cursorIndexOfHiddenReason);
          final boolean _tmpIsNameLock;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfIsNameLock);
          _tmpIsNameLock = _tmp_10 != 0;
          final boolean _tmpMaskNewProfile;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfMaskNewProfile);
          _tmpMaskNewProfile = _tmp_11 != 0;
          final BorderType _tmpBorderType;
          final String _tmp_12;
          _tmp_12 = _cursor.getString(_cursorIndexOfBorderType);
          // The stored text is mapped to a BorderType by ProfileConverters; the result is passed
          // on as returned.
          _tmpBorderType = profileConverters.toBorderType(_tmp_12);
          _tmpOther = new Other(_tmpSe,_tmpHiddenReason,_tmpIsNameLock,_tmpMaskNewProfile,_tmpBorderType);
        }  else  {
          _tmpOther = null;
        }
        final PhotoDetails _tmpPhotoDetails;
        // PhotoDetails needs at least one of its four columns to be non-NULL. photos is decoded as
        // a Photo list.
        if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfCount))) {
          final String _tmpDisplayStatus;
          _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
          final String _tmp_13;
          _tmp_13 = _cursor.getString(_cursorIndexOfPhotos);
          final List<Photo> _tmpPhotos;
          _tmpPhotos = profileConverters.toPhotoList(_tmp_13);
          final String _tmpStatus_1;
          _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
          final Integer _tmpCount;
          // A NULL count stays null, so no photo count and zero photos remain distinct values.
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount);
        }  else  {
          _tmpPhotoDetails = null;
        }
        final RelationshipActions _tmpRelationshipActions;
        // All thirteen relationship columns, including block_connect and just_joined, decide
        // whether RelationshipActions is built.
        if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
          final boolean _tmpCanCancel;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfCanCancel);
          _tmpCanCancel = _tmp_14 != 0;
          final boolean _tmpCanChat;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfCanChat);
          _tmpCanChat = _tmp_15 != 0;
          final boolean _tmpCanSendReminder;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfCanSendReminder);
          _tmpCanSendReminder = _tmp_16 != 0;
          final String _tmpContactStatus;
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
          final boolean _tmpMaybe;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfMaybe);
          _tmpMaybe = _tmp_17 != 0;
          final boolean _tmpIgnored;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfIgnored);
          _tmpIgnored = _tmp_18 != 0;
          final boolean _tmpCanCommunicate;
          final int _tmp_19;
          _tmp_19 = _cursor.getInt(_cursorIndexOfCanCommunicate);
          _tmpCanCommunicate = _tmp_19 != 0;
          // Both timestamps keep NULL as null Longs; a stored value is read with getLong.
          final Long _tmpBlockedTimestamp;
          if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
            _tmpBlockedTimestamp = null;
          } else {
            _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
          }
          final Long _tmpActionDate;
          if (_cursor.isNull(_cursorIndexOfActionDate)) {
            _tmpActionDate = null;
          } else {
            _tmpActionDate = _cursor.getLong(_cursorIndexOfActionDate);
          }
          final String _tmpExpiryStatus;
          _tmpExpiryStatus = _cursor.getString(_cursorIndexOfExpiryStatus);
          final int _tmpExpiryDaysLeft;
          // expiry_days_left is read straight into an int with no null branch.
          _tmpExpiryDaysLeft = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
          final boolean _tmpBlockConnect;
          final int _tmp_20;
          _tmp_20 = _cursor.getInt(_cursorIndexOfBlockConnect);
          _tmpBlockConnect = _tmp_20 != 0;
          final boolean _tmpJustJoined;
          final int _tmp_21;
          _tmp_21 = _cursor.getInt(_cursorIndexOfJustJoined);
          _tmpJustJoined = _tmp_21 != 0;
          _tmpRelationshipActions = new RelationshipActions(_tmpCanCancel,_tmpCanChat,_tmpCanSendReminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCanCommunicate,_tmpBlockedTimestamp,_tmpActionDate,_tmpExpiryStatus,_tmpExpiryDaysLeft,_tmpBlockConnect,_tmpJustJoined);
        }  else  {
          _tmpRelationshipActions = null;
        }
        final Verification _tmpVerification;
        // Verification needs shield_state or verified_proofs to be non-NULL. The proofs text is
        // decoded as a string list.
        if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
          final String _tmpShieldState;
          _tmpShieldState = _cursor.getString(_cursorIndexOfShieldState);
          final String _tmp_22;
          _tmp_22 = _cursor.getString(_cursorIndexOfVerifiedProofs);
          final List<String> _tmpVerifiedProofs;
          _tmpVerifiedProofs = profileConverters.toStringList(_tmp_22);
          _tmpVerification = new Verification(_tmpShieldState,_tmpVerifiedProofs);
        }  else  {
          _tmpVerification = null;
        }
        final InvitationData _tmpInvitationData;
        // InvitationData needs one of data, message or profileStatusMessage to be non-NULL.
        if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_1) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
          final String _tmp_23;
          _tmp_23 = _cursor.getString(_cursorIndexOfData);
          final List<String> _tmpData;
          _tmpData = profileConverters.toStringList(_tmp_23);
          final String _tmp_24;
          _tmp_24 = _cursor.getString(_cursorIndexOfMessage_1);
          final Footer _tmpMessage_1;
          // The stored message text becomes a Footer through the converter.
          _tmpMessage_1 = profileConverters.toFooter(_tmp_24);
          final String _tmpProfileStatusMessage;
          _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
          _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
        }  else  {
          _tmpInvitationData = null;
        }
        final InvitationDetails _tmpInvitationDetails;
        // InvitationDetails needs one of its three columns to be non-NULL. receivedNew follows the
        // non-zero rule.
        if (! (_cursor.isNull(_cursorIndexOfActionStatusTime) && _cursor.isNull(_cursorIndexOfActionStatusText) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
          final int _tmpActionStatusTime;
          // actionstatusTime is narrowed to int by getInt, unlike the long read of the last online
          // time.
          _tmpActionStatusTime = _cursor.getInt(_cursorIndexOfActionStatusTime);
          final String _tmpActionStatusText;
          _tmpActionStatusText = _cursor.getString(_cursorIndexOfActionStatusText);
          final boolean _tmpReceivedNew;
          final int _tmp_25;
          _tmp_25 = _cursor.getInt(_cursorIndexOfReceivedNew);
          _tmpReceivedNew = _tmp_25 != 0;
          _tmpInvitationDetails = new InvitationDetails(_tmpActionStatusTime,_tmpActionStatusText,_tmpReceivedNew);
        }  else  {
          _tmpInvitationDetails = null;
        }
        final ZalvaraMeetSettings _tmpVideoSettings;
        // The video settings exist when any of the four distinct video columns is non-NULL.
        // Because the indexes are duplicated, each column appears twice in this test.
        if (! (_cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified) && _cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
          _tmpVideoSettings = new ZalvaraMeetSettings();
          final String _tmpStatus_2;
          _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
          _tmpVideoSettings.setStatus(_tmpStatus_2);
          final String _tmpPreferredTime;
          _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
          _tmpVideoSettings.setPreferredTime(_tmpPreferredTime);
          final boolean _tmpCanMeet;
          final int _tmp_26;
          _tmp_26 = _cursor.getInt(_cursorIndexOfCanMeet);
          _tmpCanMeet = _tmp_26 != 0;
          _tmpVideoSettings.setCanMeet(_tmpCanMeet);
          final boolean _tmpCanMeetGamified;
          final int _tmp_27;
          _tmp_27 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
          _tmpCanMeetGamified = _tmp_27 != 0;
          _tmpVideoSettings.setCanMeetGamified(_tmpCanMeetGamified);
          // These four setters reuse indexes equal to the first four, so they set the same status,
          // time and flags again.
          final String _tmpStatus_4;
          _tmpStatus_4 = _cursor.getString(_cursorIndexOfStatus_4);
          _tmpVideoSettings.setStatus(_tmpStatus_4);
          final String _tmpPreferredTime_2;
          _tmpPreferredTime_2 = _cursor.getString(_cursorIndexOfPreferredTime_2);
          _tmpVideoSettings.setPreferredTime(_tmpPreferredTime_2);
          final boolean _tmpCanMeet_2;
          final int _tmp_28;
          _tmp_28 = _cursor.getInt(_cursorIndexOfCanMeet_2);
          _tmpCanMeet_2 = _tmp_28 != 0;
          _tmpVideoSettings.setCanMeet(_tmpCanMeet_2);
          final boolean _tmpCanMeetGamified_2;
          final int _tmp_29;
          _tmp_29 = _cursor.getInt(_cursorIndexOfCanMeetGamified_2);
          _tmpCanMeetGamified_2 = _tmp_29 != 0;
          _tmpVideoSettings.setCanMeetGamified(_tmpCanMeetGamified_2);
        }  else  {
          _tmpVideoSettings = null;
        }
        final ProfileFlags _tmpProfileFlags;
        // A single-column group: ProfileFlags is null exactly when isRvGated is NULL.
        if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
          final boolean _tmpIsRvGated;
          final int _tmp_30;
          _tmp_30 = _cursor.getInt(_cursorIndexOfIsRvGated);
          _tmpIsRvGated = _tmp_30 != 0;
          _tmpProfileFlags = new ProfileFlags(_tmpIsRvGated);
        }  else  {
          _tmpProfileFlags = null;
        }
        final ZalvaraMeetSettings _tmpAudioSettings;
        // The audio settings mirror the video settings, with their own instance and the
        // audio-prefixed columns.
        if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime_1) && _cursor.isNull(_cursorIndexOfCanMeet_1) && _cursor.isNull(_cursorIndexOfCanMeetGamified_1) && _cursor.isNull(_cursorIndexOfStatus_5) && _cursor.isNull(_cursorIndexOfPreferredTime_3) && _cursor.isNull(_cursorIndexOfCanMeet_3) && _cursor.isNull(_cursorIndexOfCanMeetGamified_3))) {
          _tmpAudioSettings = new ZalvaraMeetSettings();
          final String _tmpStatus_3;
          _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_3);
          _tmpAudioSettings.setStatus(_tmpStatus_3);
          final String _tmpPreferredTime_1;
          _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
          _tmpAudioSettings.setPreferredTime(_tmpPreferredTime_1);
          final boolean _tmpCanMeet_1;
          final int _tmp_31;
          _tmp_31 = _cursor.getInt(_cursorIndexOfCanMeet_1);
          _tmpCanMeet_1 = _tmp_31 != 0;
          _tmpAudioSettings.setCanMeet(_tmpCanMeet_1);
          final boolean _tmpCanMeetGamified_1;
          final int _tmp_32;
          _tmp_32 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
          _tmpCanMeetGamified_1 = _tmp_32 != 0;
          _tmpAudioSettings.setCanMeetGamified(_tmpCanMeetGamified_1);
          // The second run of audio setters reads from indexes equal to the first, so it leaves
          // the values unchanged.
          final String _tmpStatus_5;
          _tmpStatus_5 = _cursor.getString(_cursorIndexOfStatus_5);
          _tmpAudioSettings.setStatus(_tmpStatus_5);
          final String _tmpPreferredTime_3;
          _tmpPreferredTime_3 = _cursor.getString(_cursorIndexOfPreferredTime_3);
          _tmpAudioSettings.setPreferredTime(_tmpPreferredTime_3);
          final boolean _tmpCanMeet_3;
          final int _tmp_33;
          _tmp_33 = _cursor.getInt(_cursorIndexOfCanMeet_3);
          _tmpCanMeet_3 = _tmp_33 != 0;
          _tmpAudioSettings.setCanMeet(_tmpCanMeet_3);
          final boolean _tmpCanMeetGamified_3;
          final int _tmp_34;
          _tmp_34 = _cursor.getInt(_cursorIndexOfCanMeetGamified_3);
          _tmpCanMeetGamified_3 = _tmp_34 != 0;
          _tmpAudioSettings.setCanMeetGamified(_tmpCanMeetGamified_3);
        }  else  {
          _tmpAudioSettings = null;
        }
        final Chat _tmpChat;
        // Chat is null when all seven distinct chat columns are NULL, which is the case when no
        // ChatDataDaoModel row joined.
        if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_1) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut) && _cursor.isNull(_cursorIndexOfHideMessage_1) && _cursor.isNull(_cursorIndexOfUnreadChatCount_1) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount_1) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount_1) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow_1) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut_1))) {
          final boolean _tmpHideMessage;
          final int _tmp_35;
          _tmp_35 = _cursor.getInt(_cursorIndexOfHideMessage);
          _tmpHideMessage = _tmp_35 != 0;
          final int _tmpUnreadChatCount;
          _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
          final int _tmpUnreadMessagesCount;
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          final int _tmpUnreadVideoCallCount;
          _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
          final String _tmpDisplayNameChat_1;
          _tmpDisplayNameChat_1 = _cursor.getString(_cursorIndexOfDisplayNameChat_1);
          final Boolean _tmpHideMessageInWindow;
          final Integer _tmp_36;
          // Both window and filter flags keep NULL as null and otherwise use the non-zero rule.
          if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
            _tmp_36 = null;
          } else {
            _tmp_36 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
          }
          _tmpHideMessageInWindow = _tmp_36 == null ? null : _tmp_36 != 0;
          final Boolean _tmpReceiverFilteredOut;
          final Integer _tmp_37;
          if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
            _tmp_37 = null;
          } else {
            _tmp_37 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
          }
          _tmpReceiverFilteredOut = _tmp_37 == null ? null : _tmp_37 != 0;
          // The duplicated chat columns are read but their values are not used.
          final int _temp;
          _temp = _cursor.getInt(_cursorIndexOfHideMessage_1);
          final int _temp_1;
          _temp_1 = _cursor.getInt(_cursorIndexOfUnreadChatCount_1);
          final int _temp_2;
          _temp_2 = _cursor.getInt(_cursorIndexOfUnreadMessagesCount_1);
          final int _temp_3;
          _temp_3 = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount_1);
          final String _temp_4;
          _temp_4 = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
          final Integer _temp_5;
          if (_cursor.isNull(_cursorIndexOfHideMessageInWindow_1)) {
            _temp_5 = null;
          } else {
            _temp_5 = _cursor.getInt(_cursorIndexOfHideMessageInWindow_1);
          }
          if(_temp_5 != null) {
            final boolean _temp_6;
            _temp_6 = _temp_5 != 0;
          }
          final Integer _temp_7;
          if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut_1)) {
            _temp_7 = null;
          } else {
            _temp_7 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut_1);
          }
          if(_temp_7 != null) {
            final boolean _temp_8;
            _temp_8 = _temp_7 != 0;
          }
          // Built only from the first set of chat values, in the constructor's order.
          _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat_1,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
        }  else  {
          _tmpChat = null;
        }
        // The same argument order as in observeProfile, which must match Profile's constructor.
        _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpVideoSettings,_tmpProfileFlags,_tmpAudioSettings,_tmpChat);
      } else {
        // No row matched, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both sit in finally, so an index lookup or
      // converter that throws still frees both.
      _cursor.close();
      // Hands the statement back to the pool for reuse. It must not be used after this point,
      // which is why it happens last.
      _statement.release();
    }
  }
}
