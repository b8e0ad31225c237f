/*
 * Stores and reads cached profiles in one Profile table through Room. On write, each Profile and
 * its nested parts are flattened into 84 columns, and on read they are rebuilt from those columns.
 * Writes go through one insert-or-replace adapter or small shared UPDATE and DELETE statements,
 * each run in its own transaction. Reads acquire a pooled query, walk a cursor, and turn list,
 * footer, border-type and sections text back into objects through one shared ProfileConverters
 * instance. Full-profile reads come in blocking, LiveData and inbox-joined forms that build the
 * same object graph. Narrower queries return ids, summaries, one column, or a Flow of a few status
 * columns.
 */
package com.zalvara.android.ui.profile.detail.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import com.zalvara.android.tracking.events.MarkAsViewedData;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract ProfileDao against the RoomDatabase passed to the constructor. Every
 * statement and the converter instance is created once there and reused for the life of the
 * object, so one instance can serve many calls. Only saveAll calls back into the parent class: it
 * runs the inherited saveAll inside a transaction opened here.
 */
public final class ProfileDaoImpl extends ProfileDao {
  /**
   * Database that every statement, query and transaction in this class runs against. Its
   * invalidation tracker also drives the LiveData reads, so a write made through this database
   * wakes the observers of the tables those writes touch.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter that turns one Profile into one row. Both insertProfile and
   * insertProfiles go through it, so any change to the Profile columns must keep its SQL text, its
   * bind indexes and the readers' column names in step.
   */
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;

  /**
   * One converter instance serves every list, footer, border-type and sections column in both
   * directions. Text written by a from method must therefore be readable by the matching to
   * method, for example fromSections and toSections, fromLinks and toLinks, fromStringList and
   * toStringList.
   */
  private final ProfileConverters __profileConverters = new ProfileConverters();

  /**
   * The statements below are compiled once and shared. Acquire hands out the cached compiled
   * statement, and release marks it free again. Each method releases in a finally block so the
   * cached statement can be handed out on the next call even when the update throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs updateSections. It stores whatever text the caller passes, with no trip through the
   * sections converter, so the text has to be in the form toSections reads.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSections;

  /**
   * Backs clearReceivedNew. It writes the literal 0 into one column and leaves every other column
   * of the row as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearReceivedNew;

  /**
   * Backs updateChatDetails. Unlike the other id filters in this class, its WHERE clause adds
   * COLLATE NOCASE, so an id that differs from the stored one only in the case of ASCII letters
   * still matches. SQLite's NOCASE folds ASCII letters only.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChat;

  /**
   * Builds every statement object from the given database up front. Each createQuery body runs
   * only when its statement is first compiled, so the SQL text is not read at construction time.
   */
  public ProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL through createQuery and the column values through
    // bind. Room's adapter runs bind once per Profile before each insert.
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Lists 84 columns and 84 placeholders, and bind fills them by position, for example index
        // 22 is briefInfomatchCount and index 73 is isRvGated. OR REPLACE means a new row that
        // clashes with an existing one on a uniqueness constraint replaces the old row whole.
        // Columns of any part that is null in the new Profile then become NULL instead of keeping
        // their earlier values.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`sections`,`basicage`,`basicdisplayName`,`basicfirstName`,`basiclastName`,`basicgender`,`basicusername`,`basicvipName`,`basicdisplayNameChat`,`accountastro_profile`,`accounthidden`,`accountmemberlogin`,`accountmembership`,`accountmembershipTag`,`accountpostedBy`,`accountscreened`,`accountstatus`,`briefInfoshouldShowChatText`,`briefInfoshouldShowMatch`,`briefInfoisNri`,`briefInfomatchCount`,`briefInfoage`,`briefInfoheight`,`briefInfoprofession`,`briefInfomotherTongue`,`briefInfolocation`,`briefInfocaste`,`briefInforeligion`,`briefInfoannualIncome`,`chatDetailsicon_status`,`chatDetailslastonlinestatus_time`,`chatDetailslastOnlineText`,`horoscopedomain`,`horoscopeis_protected`,`horoscopelinks`,`horoscopemessage`,`horoscopeuploaded_link`,`otherse`,`otherhidden_reason`,`otheris_name_lock`,`othermaskNewProfile`,`otherborderType`,`photoDetailsdisplayStatus`,`photoDetailsphotos`,`photoDetailsstatus`,`photoDetailscount`,`relationshipActions_can_cancel`,`relationshipActions_can_chat`,`relationshipActions_can_send_reminder`,`relationshipActions_contactstatus`,`relationshipActions_maybe`,`relationshipActions_ignored`,`relationshipActions_can_communicate`,`relationshipActions_blocked_timestamp`,`relationshipActions_action_date`,`relationshipActions_expiry_status`,`relationshipActions_expiry_days_left`,`block_connect`,`just_joined`,`verificationshield_state`,`verificationverified_proofs`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`isRvGated`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`,`chathideMessage`,`chatunreadChatCount`,`chatunreadMessagesCount`,`chatunreadVideoCallCount`,`chatdisplayNameChat`,`chathideMessageInWindow`,`chatreceiverFilteredOut`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes the parts of the Profile into fixed runs of columns in table order: id and
      // sections, then basic, account, brief info, chat details, horoscope, other, photo,
      // relationship, verification, invitation data and details, video, flags, audio and chat. A
      // null part binds NULL into each of its columns, and the read side later treats an all-NULL
      // run as an absent part.
      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // A null id is passed through as NULL; nothing in this method rejects it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // Sections are held in one text column made by the converter. A null result from the
        // converter is stored as NULL, which later reaches toSections as null on read.
        _tmp = __profileConverters.fromSections(value.getSections());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Basic _tmpBasic;
        _tmpBasic = value.getBasic();
        // Age is a primitive and is always bound when Basic is present. Column 3 is then never
        // NULL for a written Basic, so it reads back as a present Basic even if all seven strings
        // are null.
        if (_tmpBasic != null) {
          stmt.bindLong(3, _tmpBasic.getAge());
          if (_tmpBasic.getDisplayName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBasic.getDisplayName());
          }
          if (_tmpBasic.getFirstName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBasic.getFirstName());
          }
          if (_tmpBasic.getLastName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBasic.getLastName());
          }
          if (_tmpBasic.getGender() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBasic.getGender());
          }
          if (_tmpBasic.getUsername() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpBasic.getUsername());
          }
          if (_tmpBasic.getVipName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBasic.getVipName());
          }
          if (_tmpBasic.getDisplayNameChat() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBasic.getDisplayNameChat());
          }
        } else {
          // Eight NULLs, one for each Basic column from 3 to 10. Every index must be bound on both
          // branches, because the same statement is reused for each Profile in a list and an
          // unbound index could keep an earlier value.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final Account _tmpAccount;
        _tmpAccount = value.getAccount();
        if (_tmpAccount != null) {
          final int _tmp_1;
          // Booleans are stored as 1 or 0. The read side turns any non-zero value back into true,
          // so 1 restores true and 0 restores false.
          _tmp_1 = _tmpAccount.getAstro_profile() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpAccount.getHidden() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          if (_tmpAccount.getMemberlogin() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAccount.getMemberlogin());
          }
          final String _tmp_3;
          // The membership list is flattened by fromStringList, the same converter used for the
          // verified proofs at 62 and the invitation data at 63. All three columns share one text
          // form and are restored by toStringList.
          _tmp_3 = __profileConverters.fromStringList(_tmpAccount.getMembership());
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3);
          }
          if (_tmpAccount.getMembershipTag() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAccount.getMembershipTag());
          }
          if (_tmpAccount.getPostedBy() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpAccount.getPostedBy());
          }
          final int _tmp_4;
          _tmp_4 = _tmpAccount.getScreened() ? 1 : 0;
          stmt.bindLong(17, _tmp_4);
          if (_tmpAccount.getStatus() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAccount.getStatus());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final BriefInfo _tmpBriefInfo;
        _tmpBriefInfo = value.getBriefInfo();
        // BriefInfo starts with three primitive flags at 19 to 21, always bound as 1 or 0 when the
        // object exists. A nullable match count and eight nullable strings follow, from 22 to 30.
        if (_tmpBriefInfo != null) {
          final int _tmp_5;
          _tmp_5 = _tmpBriefInfo.getShouldShowChatText() ? 1 : 0;
          stmt.bindLong(19, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpBriefInfo.getShouldShowMatch() ? 1 : 0;
          stmt.bindLong(20, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpBriefInfo.isNri() ? 1 : 0;
          stmt.bindLong(21, _tmp_7);
          // Match count is a boxed Integer. Null is kept as NULL so the reader can restore null
          // instead of 0, while a value such as 12 is bound as the integer 12.
          if (_tmpBriefInfo.getMatchCount() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpBriefInfo.getMatchCount());
          }
          if (_tmpBriefInfo.getAge() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpBriefInfo.getAge());
          }
          if (_tmpBriefInfo.getHeight() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpBriefInfo.getHeight());
          }
          if (_tmpBriefInfo.getProfession() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpBriefInfo.getProfession());
          }
          if (_tmpBriefInfo.getMotherTongue() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpBriefInfo.getMotherTongue());
          }
          if (_tmpBriefInfo.getLocation() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpBriefInfo.getLocation());
          }
          if (_tmpBriefInfo.getCaste() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpBriefInfo.getCaste());
          }
          if (_tmpBriefInfo.getReligion() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBriefInfo.getReligion());
          }
          if (_tmpBriefInfo.getAnnualIncome() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpBriefInfo.getAnnualIncome());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        final ChatDetails _tmpChatDetails;
        _tmpChatDetails = value.getChatDetails();
        // Last-online time is a primitive long and is always bound, so a present ChatDetails
        // always comes back as present. Icon status and last-online text, at 31 and 33, are the
        // two columns updateChatDetails later overwrites in place.
        if (_tmpChatDetails != null) {
          if (_tmpChatDetails.getIcon_status() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpChatDetails.getIcon_status());
          }
          // Column 32 gets the primitive time directly, with no null check, since a long cannot be
          // null.
          stmt.bindLong(32, _tmpChatDetails.getLastonlinestatus_time());
          if (_tmpChatDetails.getLastOnlineText() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpChatDetails.getLastOnlineText());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
        final Horoscope _tmpHoroscope;
        _tmpHoroscope = value.getHoroscope();
        if (_tmpHoroscope != null) {
          if (_tmpHoroscope.getDomain() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpHoroscope.getDomain());
          }
          final Integer _tmp_8;
          // is_protected is a nullable Boolean with three stored states: NULL, 1 and 0. The
          // Integer step keeps null apart from false, so null binds NULL, true binds 1 and false
          // binds 0.
          if (_tmpHoroscope.is_protected() == null) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _tmpHoroscope.is_protected() ? 1 : 0;
          }
          if (_tmp_8 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_8);
          }
          final String _tmp_9;
          // Links are flattened to text by fromLinks and restored by toLinks on read; a null
          // result is stored as NULL.
          _tmp_9 = __profileConverters.fromLinks(_tmpHoroscope.getLinks());
          if (_tmp_9 == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_9);
          }
          if (_tmpHoroscope.getMessage() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpHoroscope.getMessage());
          }
          if (_tmpHoroscope.getUploaded_link() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpHoroscope.getUploaded_link());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Other _tmpOther;
        _tmpOther = value.getOther();
        // se and hidden_reason may be NULL. The name-lock and mask flags at 41 and 42 are always 1
        // or 0. The border type at 43 is stored as the text fromBorderType returns.
        if (_tmpOther != null) {
          if (_tmpOther.getSe() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpOther.getSe());
          }
          if (_tmpOther.getHidden_reason() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpOther.getHidden_reason());
          }
          final int _tmp_10;
          _tmp_10 = _tmpOther.is_name_lock() ? 1 : 0;
          stmt.bindLong(41, _tmp_10);
          final int _tmp_11;
          _tmp_11 = _tmpOther.getMaskNewProfile() ? 1 : 0;
          stmt.bindLong(42, _tmp_11);
          final String _tmp_12;
          _tmp_12 = __profileConverters.fromBorderType(_tmpOther.getBorderType());
          if (_tmp_12 == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_12);
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        final PhotoDetails _tmpPhotoDetails;
        _tmpPhotoDetails = value.getPhotoDetails();
        // All four PhotoDetails columns can be NULL. A PhotoDetails with null display status,
        // status and count, and a photo list that converts to null, is stored exactly like an
        // absent one. It then reads back as a null PhotoDetails.
        if (_tmpPhotoDetails != null) {
          if (_tmpPhotoDetails.getDisplayStatus() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpPhotoDetails.getDisplayStatus());
          }
          final String _tmp_13;
          _tmp_13 = __profileConverters.fromPhotoList(_tmpPhotoDetails.getPhotos());
          if (_tmp_13 == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmp_13);
          }
          if (_tmpPhotoDetails.getStatus() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpPhotoDetails.getStatus());
          }
          if (_tmpPhotoDetails.getCount() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpPhotoDetails.getCount());
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        final RelationshipActions _tmpRelationshipActions;
        _tmpRelationshipActions = value.getRelationshipActions();
        // Thirteen columns, 48 to 60. The last two, block_connect and just_joined, have no
        // relationshipActions_ prefix, so any query that reads them by name must use those bare
        // names.
        if (_tmpRelationshipActions != null) {
          final int _tmp_14;
          _tmp_14 = _tmpRelationshipActions.getCan_cancel() ? 1 : 0;
          stmt.bindLong(48, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmpRelationshipActions.getCan_chat() ? 1 : 0;
          stmt.bindLong(49, _tmp_15);
          final int _tmp_16;
          _tmp_16 = _tmpRelationshipActions.getCan_send_reminder() ? 1 : 0;
          stmt.bindLong(50, _tmp_16);
          if (_tmpRelationshipActions.getContactStatus() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpRelationshipActions.getContactStatus());
          }
          final int _tmp_17;
          _tmp_17 = _tmpRelationshipActions.getMaybe() ? 1 : 0;
          stmt.bindLong(52, _tmp_17);
          final int _tmp_18;
          _tmp_18 = _tmpRelationshipActions.getIgnored() ? 1 : 0;
          stmt.bindLong(53, _tmp_18);
          final int _tmp_19;
          _tmp_19 = _tmpRelationshipActions.getCanCommunicate() ? 1 : 0;
          stmt.bindLong(54, _tmp_19);
          // Blocked timestamp and action date are nullable Longs. They are kept as NULL when
          // absent so they read back as null rather than 0.
          if (_tmpRelationshipActions.getBlockedTimestamp() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindLong(55, _tmpRelationshipActions.getBlockedTimestamp());
          }
          if (_tmpRelationshipActions.getActionDate() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindLong(56, _tmpRelationshipActions.getActionDate());
          }
          if (_tmpRelationshipActions.getExpiryStatus() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpRelationshipActions.getExpiryStatus());
          }
          // Expiry days left is a primitive int and is always bound, so column 58 is never NULL
          // for a written RelationshipActions.
          stmt.bindLong(58, _tmpRelationshipActions.getExpiryDaysLeft());
          final int _tmp_20;
          _tmp_20 = _tmpRelationshipActions.getBlock_connect() ? 1 : 0;
          stmt.bindLong(59, _tmp_20);
          final int _tmp_21;
          _tmp_21 = _tmpRelationshipActions.getJust_joined() ? 1 : 0;
          stmt.bindLong(60, _tmp_21);
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        final Verification _tmpVerification;
        _tmpVerification = value.getVerification();
        // Verification has no primitive member. A Verification with a null shield state and a
        // proofs list that converts to null is stored the same way as a missing one, and the
        // reader returns null for it.
        if (_tmpVerification != null) {
          if (_tmpVerification.getShield_state() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpVerification.getShield_state());
          }
          final String _tmp_22;
          _tmp_22 = __profileConverters.fromStringList(_tmpVerification.getVerified_proofs());
          if (_tmp_22 == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmp_22);
          }
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        final InvitationData _tmpInvitationData;
        _tmpInvitationData = value.getInvitationData();
        // The three invitation columns, data, message and profileStatusMessage, have no prefix.
        // message holds a Footer flattened by fromFooter, not a plain string.
        if (_tmpInvitationData != null) {
          final String _tmp_23;
          _tmp_23 = __profileConverters.fromStringList(_tmpInvitationData.getData());
          if (_tmp_23 == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmp_23);
          }
          final String _tmp_24;
          _tmp_24 = __profileConverters.fromFooter(_tmpInvitationData.getMessage());
          if (_tmp_24 == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmp_24);
          }
          if (_tmpInvitationData.getProfileStatusMessage() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpInvitationData.getProfileStatusMessage());
          }
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
        final InvitationDetails _tmpInvitationDetails;
        _tmpInvitationDetails = value.getInvitationDetails();
        // Action status time is a primitive and always bound. receivedNew, at index 68, is the
        // column clearReceivedNew later forces to 0 without touching its neighbours.
        if (_tmpInvitationDetails != null) {
          stmt.bindLong(66, _tmpInvitationDetails.getActionstatusTime());
          if (_tmpInvitationDetails.getActionstatustext() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpInvitationDetails.getActionstatustext());
          }
          final int _tmp_25;
          _tmp_25 = _tmpInvitationDetails.getReceivedNew() ? 1 : 0;
          stmt.bindLong(68, _tmp_25);
        } else {
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
        // Video and audio settings share the ZalvaraMeetSettings type but map to separate column
        // groups: video is 69 to 72 and audio is 74 to 77.
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
        // Status and preferred time may be NULL, and the two meet flags are always 1 or 0, so a
        // present video settings object always fills columns 71 and 72.
        _tmpZalvaraMeetSettings = value.getZalvaraMeetSettings();
        if (_tmpZalvaraMeetSettings != null) {
          if (_tmpZalvaraMeetSettings.getStatus() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpZalvaraMeetSettings.getStatus());
          }
          if (_tmpZalvaraMeetSettings.getPreferredTime() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpZalvaraMeetSettings.getPreferredTime());
          }
          final int _tmp_26;
          _tmp_26 = _tmpZalvaraMeetSettings.isCanMeet() ? 1 : 0;
          stmt.bindLong(71, _tmp_26);
          final int _tmp_27;
          _tmp_27 = _tmpZalvaraMeetSettings.isCanMeetGamified() ? 1 : 0;
          stmt.bindLong(72, _tmp_27);
        } else {
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        final ProfileFlags _tmpProfileFlags;
        _tmpProfileFlags = value.getProfileFlags();
        // The flags object maps to the single column isRvGated at 73, which sits between the video
        // and audio groups. A null flags object binds NULL there, and the reader turns that back
        // into a null ProfileFlags.
        if (_tmpProfileFlags != null) {
          final int _tmp_28;
          _tmp_28 = _tmpProfileFlags.isRvGated() ? 1 : 0;
          stmt.bindLong(73, _tmp_28);
        } else {
          stmt.bindNull(73);
        }
        final ZalvaraMeetSettings _tmpAudioMeetSettings;
        // Audio settings use the same getters as video but land in columns 74 to 77. Swapping the
        // two source getters would exchange the stored video and audio values with no error.
        _tmpAudioMeetSettings = value.getAudioMeetSettings();
        if (_tmpAudioMeetSettings != null) {
          if (_tmpAudioMeetSettings.getStatus() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpAudioMeetSettings.getStatus());
          }
          if (_tmpAudioMeetSettings.getPreferredTime() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpAudioMeetSettings.getPreferredTime());
          }
          final int _tmp_29;
          _tmp_29 = _tmpAudioMeetSettings.isCanMeet() ? 1 : 0;
          stmt.bindLong(76, _tmp_29);
          final int _tmp_30;
          _tmp_30 = _tmpAudioMeetSettings.isCanMeetGamified() ? 1 : 0;
          stmt.bindLong(77, _tmp_30);
        } else {
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
        }
        final Chat _tmpChat;
        _tmpChat = value.getChat();
        // Chat has one primitive flag and three primitive counts at 78 to 81, always bound when
        // the chat exists. They are followed by a nullable display name at 82 and two three-state
        // Booleans at 83 and 84.
        if (_tmpChat != null) {
          final int _tmp_31;
          _tmp_31 = _tmpChat.getHideMessage() ? 1 : 0;
          stmt.bindLong(78, _tmp_31);
          stmt.bindLong(79, _tmpChat.getUnreadChatCount());
          stmt.bindLong(80, _tmpChat.getUnreadMessagesCount());
          stmt.bindLong(81, _tmpChat.getUnreadVideoCallCount());
          if (_tmpChat.getDisplayNameChat() == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindString(82, _tmpChat.getDisplayNameChat());
          }
          final Integer _tmp_32;
          // Same three-state handling as is_protected: null stays NULL, true becomes 1 and false
          // becomes 0. receiverFilteredOut at 84 follows the same pattern below.
          if (_tmpChat.getHideMessageInWindow() == null) {
            _tmp_32 = null;
          } else {
            _tmp_32 = _tmpChat.getHideMessageInWindow() ? 1 : 0;
          }
          if (_tmp_32 == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindLong(83, _tmp_32);
          }
          final Integer _tmp_33;
          if (_tmpChat.getReceiverFilteredOut() == null) {
            _tmp_33 = null;
          } else {
            _tmp_33 = _tmpChat.getReceiverFilteredOut() ? 1 : 0;
          }
          if (_tmp_33 == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindLong(84, _tmp_33);
          }
        } else {
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
        }
      }
    };
    // Deletes every Profile row, with no filter; backs deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Profile";
        return _query;
      }
    };
    // Parameter 1 is the new sections text and parameter 2 is the id, the order updateSections
    // binds them in.
    this.__preparedStmtOfUpdateSections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Profile SET sections = ? WHERE id=?";
        return _query;
      }
    };
    // Takes only the id as a parameter; the new value is the literal 0 in the SQL.
    this.__preparedStmtOfClearReceivedNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Profile SET receivedNew = 0 WHERE id=?";
        return _query;
      }
    };
    // Parameters are icon status, last-online text and id, in that order. The last-online time
    // column is not part of this update, so it keeps its stored value.
    this.__preparedStmtOfUpdateChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Profile SET chatDetailsicon_status = ?, chatDetailslastOnlineText=? WHERE id=? COLLATE NOCASE";
        return _query;
      }
    };
  }

  /**
   * Empties the Profile table in its own transaction. Observers of Profile, such as the LiveData
   * and Flow reads below, see null afterwards because their one-row queries find nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, so the finally block always has a
    // statement to release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success only after the delete returns means an exception skips this line, and
      // endTransaction then rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction before the statement is released; both steps run whether or not the
      // delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes the row with the given id, if there is one. An unknown id is not an error and deletes
   * nothing. A null id binds NULL, and id = NULL matches no row.
   */
  @Override
  public void deleteProfile(final String id) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled fresh on each call instead of being shared, so it is closed in
    // the finally block rather than released to a cache.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM Profile WHERE id = ?");
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // An IOException from close is caught and dropped, so a failure here cannot replace an
      // exception already thrown by the delete.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * Returns the one Profile row with the given id, rebuilt into the full object graph, or null
   * when no row matches. Column positions are found by name, each nested part is built only when
   * at least one of its columns is non-NULL, and the cursor and pooled query are always freed in
   * the finally block.
   */
  @Override
  public Profile getProfileById(final String id) {
    // LIMIT 1 makes the query return at most one row, and only the first row is mapped below.
    final String _sql = "Select * FROM Profile where id = ? LIMIT 1";
    // Pooled query sized for one bound argument. It has to be released after use, and the finally
    // block does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Guards against running this blocking query from inside a suspending Room transaction, which
    // Room rejects by throwing.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without first copying it into memory, and null means
    // the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name and throws if the column is missing. Renaming a
      // column without updating these names therefore fails on the first read instead of quietly
      // mapping the wrong data.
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
      final int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
      final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
      final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
      final int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
      final int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
      final int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
      final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
      final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
      final int _cursorIndexOfAge_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
      final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
      final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
      final int _cursorIndexOfIcon_status = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
      final int _cursorIndexOfLastonlinestatus_time = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
      final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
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
      final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
      final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
      final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
      final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
      final int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
      final int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
      final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
      final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
      final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
      final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
      final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
      final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
      final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
      final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
      final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
      final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
      final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final Profile _result;
      // moveToFirst returns false for an empty result, which is how an unknown id turns into a
      // null return.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSections;
        _tmpSections = _cursor.getString(_cursorIndexOfSections);
        final List<Section> _tmpSections_1;
        // Sections text is converted back into a list. The stored text is whatever fromSections
        // wrote on insert or whatever updateSections was given later.
        _tmpSections_1 = __profileConverters.toSections(_tmpSections);
        final Basic _tmpBasic;
        // Basic is rebuilt only if at least one of its eight columns is non-NULL. An insert with a
        // null Basic leaves all eight NULL, so Basic reads back as null.
        if (! (_cursor.isNull(_cursorIndexOfAge) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfVipName) && _cursor.isNull(_cursorIndexOfDisplayNameChat))) {
          final int _tmpAge;
          // The platform cursor returns 0 from getInt for a NULL column. An age that is NULL while
          // another Basic column is set therefore reads as 0.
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
        if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
          final boolean _tmpAstro_profile;
          // Stored flags come back as true for any non-zero value, so 1 gives true and 0 gives
          // false. A NULL flag inside a present Account reads as false.
          _tmpAstro_profile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
          final boolean _tmpHidden;
          _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
          final String _tmpMemberlogin;
          _tmpMemberlogin = _cursor.getString(_cursorIndexOfMemberlogin);
          final List<String> _tmpMembership;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMembership);
          // Membership text goes through toStringList. A NULL column reaches the converter as
          // null, and the list is whatever that converter returns for null.
          _tmpMembership = __profileConverters.toStringList(_tmp);
          final String _tmpMembershipTag;
          _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
          final String _tmpPostedBy;
          _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
          final boolean _tmpScreened;
          _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMemberlogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
        }  else  {
          _tmpAccount = null;
        }
        final BriefInfo _tmpBriefInfo;
        // Twelve columns decide whether BriefInfo exists. The three flags are always written as 1
        // or 0 for a present BriefInfo, so any BriefInfo that was written comes back non-null.
        if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_2) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
          final Integer _tmpMatchCount;
          if (_cursor.isNull(_cursorIndexOfMatchCount)) {
            _tmpMatchCount = null;
          } else {
            _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
          }
          final String _tmpAge_2;
          _tmpAge_2 = _cursor.getString(_cursorIndexOfAge_2);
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
          // The constructor takes only the match count and the eight strings. The three flags are
          // applied afterwards through setters, and without these calls they would keep the
          // object's defaults instead of the stored values.
          _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_2,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome);
          _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
          _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
          _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfNri) != 0);
        }  else  {
          _tmpBriefInfo = null;
        }
        final ChatDetails _tmpChatDetails;
        // Suppose a row was inserted with a null ChatDetails and then updated by
        // updateChatDetails. Icon status and text are now set but the time is still NULL, so this
        // branch builds a ChatDetails whose time reads as 0.
        if (! (_cursor.isNull(_cursorIndexOfIcon_status) && _cursor.isNull(_cursorIndexOfLastonlinestatus_time) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
          final String _tmpIcon_status;
          _tmpIcon_status = _cursor.getString(_cursorIndexOfIcon_status);
          final long _tmpLastonlinestatus_time;
          _tmpLastonlinestatus_time = _cursor.getLong(_cursorIndexOfLastonlinestatus_time);
          final String _tmpLastOnlineText;
          _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
          _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLastonlinestatus_time,_tmpLastOnlineText);
        }  else  {
          _tmpChatDetails = null;
        }
        final Horoscope _tmpHoroscope;
        // All five Horoscope columns can be NULL. A Horoscope written with only null values, and
        // links that convert to null, is read back as null.
        if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
          final String _tmpDomain;
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          final Boolean _tmpIs_protected;
          final Integer _tmp_1;
          // NULL stays null, 0 becomes false and any other integer becomes true, so a stored 1
          // yields Boolean.TRUE.
          if (_cursor.isNull(_cursorIndexOfIsProtected)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProtected);
          }
          _tmpIs_protected = _tmp_1 == null ? null : _tmp_1 != 0;
          final List<Link> _tmpLinks;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLinks);
          _tmpLinks = __profileConverters.toLinks(_tmp_2);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpUploaded_link;
          _tmpUploaded_link = _cursor.getString(_cursorIndexOfUploadedLink);
          _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link);
        }  else  {
          _tmpHoroscope = null;
        }
        final Other _tmpOther;
        if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
          final String _tmpSe;
          _tmpSe = _cursor.getString(_cursorIndexOfSe);
          final String _tmpHidden_reason;
          _tmpHidden_reason = _cursor.getString(_cursorIndexOfHiddenReason);
          final boolean _tmpIs_name_lock;
          _tmpIs_name_lock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
          final boolean _tmpMaskNewProfile;
          _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
          final BorderType _tmpBorderType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfBorderType);
          // The border type text is turned back into a BorderType by the shared converter. A NULL
          // column hands null to toBorderType, and the result is whatever it returns for null.
          _tmpBorderType = __profileConverters.toBorderType(_tmp_3);
          _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType);
        }  else  {
          _tmpOther = null;
        }
        final PhotoDetails _tmpPhotoDetails;
        if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfCount))) {
          final String _tmpDisplayStatus;
          _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
          final List<Photo> _tmpPhotos;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
          _tmpPhotos = __profileConverters.toPhotoList(_tmp_4);
          final String _tmpStatus_2;
          _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
          final Integer _tmpCount;
          // Count is read as a boxed Integer after an isNull check, so a NULL column gives null
          // rather than the 0 that getInt alone would return.
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_2,_tmpCount);
        }  else  {
          _tmpPhotoDetails = null;
        }
        final RelationshipActions _tmpRelationshipActions;
        // Thirteen columns, including the bare block_connect and just_joined, decide whether
        // RelationshipActions exists. The primitive flags and expiry days mean a written
        // RelationshipActions always comes back non-null.
        if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
          final boolean _tmpCan_cancel;
          _tmpCan_cancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
          final boolean _tmpCan_chat;
          _tmpCan_chat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
          final boolean _tmpCan_send_reminder;
          _tmpCan_send_reminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
          final String _tmpContactStatus;
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
          final boolean _tmpMaybe;
          _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
          final boolean _tmpIgnored;
          _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
          final boolean _tmpCan_communicate;
          _tmpCan_communicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
          // Each nullable timestamp is checked with isNull first, so NULL restores null instead of
          // 0.
          final Long _tmpBlockedTimestamp;
          if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
            _tmpBlockedTimestamp = null;
          } else {
            _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
          }
          final Long _tmpAction_date;
          if (_cursor.isNull(_cursorIndexOfActionDate)) {
            _tmpAction_date = null;
          } else {
            _tmpAction_date = _cursor.getLong(_cursorIndexOfActionDate);
          }
          final String _tmpExpiry_status;
          _tmpExpiry_status = _cursor.getString(_cursorIndexOfExpiryStatus);
          final int _tmpExpiry_days_left;
          // Expiry days left is read as a primitive. A NULL in this column while the rest of the
          // group is set reads as 0.
          _tmpExpiry_days_left = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
          final boolean _tmpBlock_connect;
          _tmpBlock_connect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
          final boolean _tmpJust_joined;
          _tmpJust_joined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
          _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCan_communicate,_tmpBlockedTimestamp,_tmpAction_date,_tmpExpiry_status,_tmpExpiry_days_left,_tmpBlock_connect,_tmpJust_joined);
        }  else  {
          _tmpRelationshipActions = null;
        }
        final Verification _tmpVerification;
        // Presence depends on two columns only: shield state and verified proofs.
        if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
          final String _tmpShield_state;
          _tmpShield_state = _cursor.getString(_cursorIndexOfShieldState);
          final List<String> _tmpVerified_proofs;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfVerifiedProofs);
          _tmpVerified_proofs = __profileConverters.toStringList(_tmp_5);
          _tmpVerification = new Verification(_tmpShield_state,_tmpVerified_proofs);
        }  else  {
          _tmpVerification = null;
        }
        final InvitationData _tmpInvitationData;
        // Reads the Profile's own data, message and profileStatusMessage columns. message is
        // rebuilt into a Footer through toFooter.
        if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_2) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
          final List<String> _tmpData;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfData);
          _tmpData = __profileConverters.toStringList(_tmp_6);
          final Footer _tmpMessage_1;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMessage_2);
          _tmpMessage_1 = __profileConverters.toFooter(_tmp_7);
          final String _tmpProfileStatusMessage;
          _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
          _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
        }  else  {
          _tmpInvitationData = null;
        }
        final InvitationDetails _tmpInvitationDetails;
        // Suppose clearReceivedNew ran on a row whose invitation details were null. receivedNew is
        // now 0, so this check passes and an InvitationDetails is built with time 0, null text and
        // receivedNew false.
        if (! (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
          final int _tmpActionstatusTime;
          _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
          final String _tmpActionstatustext;
          _tmpActionstatustext = _cursor.getString(_cursorIndexOfActionstatustext);
          final boolean _tmpReceivedNew;
          _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
          _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime,_tmpActionstatustext,_tmpReceivedNew);
        }  else  {
          _tmpInvitationDetails = null;
        }
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
        if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified))) {
          // Meet settings have no matching constructor call here. The object is built empty and
          // filled through four setters, from the video columns in this block and from the audio
          // columns below.
          _tmpZalvaraMeetSettings = new ZalvaraMeetSettings();
          _tmpZalvaraMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_3));
          _tmpZalvaraMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime));
          _tmpZalvaraMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
          _tmpZalvaraMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
        }  else  {
          _tmpZalvaraMeetSettings = null;
        }
        final ProfileFlags _tmpProfileFlags;
        // ProfileFlags depends on the single isRvGated column. NULL gives a null flags object, and
        // any stored value gives one whose flag is true for non-zero.
        if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
          final boolean _tmpRvGated;
          _tmpRvGated = _cursor.getInt(_cursorIndexOfIsRvGated) != 0;
          _tmpProfileFlags = new ProfileFlags(_tmpRvGated);
        }  else  {
          _tmpProfileFlags = null;
        }
        final ZalvaraMeetSettings _tmpAudioMeetSettings;
        // Same shape as the video block, but it reads audiostatus, audiopreferredTime,
        // audiocanMeet and audiocanMeetGamified.
        if (! (_cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
          _tmpAudioMeetSettings = new ZalvaraMeetSettings();
          _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_4));
          _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime_2));
          _tmpAudioMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet_2) != 0);
          _tmpAudioMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified_2) != 0);
        }  else  {
          _tmpAudioMeetSettings = null;
        }
        final Chat _tmpChat;
        // Seven chat columns decide whether Chat exists. The three counts are read as primitives,
        // so a NULL count inside a present chat reads as 0.
        if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut))) {
          final boolean _tmpHideMessage;
          _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
          final int _tmpUnreadChatCount;
          _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
          final int _tmpUnreadMessagesCount;
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          final int _tmpUnreadVideoCallCount;
          _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
          final String _tmpDisplayNameChat;
          _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
          final Boolean _tmpHideMessageInWindow;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
          }
          // hideMessageInWindow and receiverFilteredOut keep all three states, with NULL mapped to
          // null rather than false.
          _tmpHideMessageInWindow = _tmp_8 == null ? null : _tmp_8 != 0;
          final Boolean _tmpReceiverFilteredOut;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
          }
          _tmpReceiverFilteredOut = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
        }  else  {
          _tmpChat = null;
        }
        // The argument order differs from the column order: sections is passed tenth, after
        // relationship actions. This call must follow the Profile constructor's parameter list,
        // not the table layout.
        _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections_1,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioMeetSettings,_tmpChat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed even if a converter or a constructor above
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Wraps the same one-row query in LiveData. It re-runs whenever the Profile table is
   * invalidated, so after each write to that table observers receive a freshly built Profile, or
   * null once the row is gone.
   */
  @Override
  public LiveData<Profile> observeProfileById(final String id) {
    final String _sql = "Select * FROM Profile where id = ? LIMIT 1";
    // The pooled query is acquired and bound here but not released when this method returns. The
    // callable keeps it for every recomputation, and it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes only the Profile table. The false flag means each recomputation runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Profile"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        // Runs each time the LiveData recomputes, with the same bound statement, so the id filter
        // never changes for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
          final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
          final int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
          final int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
          final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
          final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
          final int _cursorIndexOfAge_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
          final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
          final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
          final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
          final int _cursorIndexOfIcon_status = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
          final int _cursorIndexOfLastonlinestatus_time = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
          final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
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
          final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
          final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
          final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
          final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMessage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          final Profile _result;
          // An empty result sends null to observers, for example after deleteProfile or deleteAll
          // removes the row.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSections;
            _tmpSections = _cursor.getString(_cursorIndexOfSections);
            final List<Section> _tmpSections_1;
            _tmpSections_1 = __profileConverters.toSections(_tmpSections);
            final Basic _tmpBasic;
            // Same presence rule as the blocking read. Because this runs on every invalidation, a
            // write to any column of any Profile row rebuilds every part of this one.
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
            if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
              final boolean _tmpAstro_profile;
              _tmpAstro_profile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
              final boolean _tmpHidden;
              _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
              final String _tmpMemberlogin;
              _tmpMemberlogin = _cursor.getString(_cursorIndexOfMemberlogin);
              final List<String> _tmpMembership;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfMembership);
              _tmpMembership = __profileConverters.toStringList(_tmp);
              final String _tmpMembershipTag;
              _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
              final String _tmpPostedBy;
              _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
              final boolean _tmpScreened;
              _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMemberlogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
            }  else  {
              _tmpAccount = null;
            }
            final BriefInfo _tmpBriefInfo;
            if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_2) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
              final Integer _tmpMatchCount;
              if (_cursor.isNull(_cursorIndexOfMatchCount)) {
                _tmpMatchCount = null;
              } else {
                _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
              }
              final String _tmpAge_2;
              _tmpAge_2 = _cursor.getString(_cursorIndexOfAge_2);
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
              _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_2,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome);
              _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
              _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
              _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfNri) != 0);
            }  else  {
              _tmpBriefInfo = null;
            }
            final ChatDetails _tmpChatDetails;
            if (! (_cursor.isNull(_cursorIndexOfIcon_status) && _cursor.isNull(_cursorIndexOfLastonlinestatus_time) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
              final String _tmpIcon_status;
              _tmpIcon_status = _cursor.getString(_cursorIndexOfIcon_status);
              final long _tmpLastonlinestatus_time;
              _tmpLastonlinestatus_time = _cursor.getLong(_cursorIndexOfLastonlinestatus_time);
              final String _tmpLastOnlineText;
              _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
              _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLastonlinestatus_time,_tmpLastOnlineText);
            }  else  {
              _tmpChatDetails = null;
            }
            final Horoscope _tmpHoroscope;
            if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
              final String _tmpDomain;
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              final Boolean _tmpIs_protected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsProtected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsProtected);
              }
              _tmpIs_protected = _tmp_1 == null ? null : _tmp_1 != 0;
              final List<Link> _tmpLinks;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLinks);
              _tmpLinks = __profileConverters.toLinks(_tmp_2);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpUploaded_link;
              _tmpUploaded_link = _cursor.getString(_cursorIndexOfUploadedLink);
              _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link);
            }  else  {
              _tmpHoroscope = null;
            }
            final Other _tmpOther;
            if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
              final String _tmpSe;
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
              final String _tmpHidden_reason;
              _tmpHidden_reason = _cursor.getString(_cursorIndexOfHiddenReason);
              final boolean _tmpIs_name_lock;
              _tmpIs_name_lock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
              final boolean _tmpMaskNewProfile;
              _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
              final BorderType _tmpBorderType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfBorderType);
              _tmpBorderType = __profileConverters.toBorderType(_tmp_3);
              _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType);
            }  else  {
              _tmpOther = null;
            }
            final PhotoDetails _tmpPhotoDetails;
            if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfCount))) {
              final String _tmpDisplayStatus;
              _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
              final List<Photo> _tmpPhotos;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
              _tmpPhotos = __profileConverters.toPhotoList(_tmp_4);
              final String _tmpStatus_2;
              _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_2,_tmpCount);
            }  else  {
              _tmpPhotoDetails = null;
            }
            final RelationshipActions _tmpRelationshipActions;
            if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
              final boolean _tmpCan_cancel;
              _tmpCan_cancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
              final boolean _tmpCan_chat;
              _tmpCan_chat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
              final boolean _tmpCan_send_reminder;
              _tmpCan_send_reminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
              final String _tmpContactStatus;
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
              final boolean _tmpMaybe;
              _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
              final boolean _tmpIgnored;
              _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
              final boolean _tmpCan_communicate;
              _tmpCan_communicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
              final Long _tmpBlockedTimestamp;
              if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
                _tmpBlockedTimestamp = null;
              } else {
                _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
              }
              final Long _tmpAction_date;
              if (_cursor.isNull(_cursorIndexOfActionDate)) {
                _tmpAction_date = null;
              } else {
                _tmpAction_date = _cursor.getLong(_cursorIndexOfActionDate);
              }
              final String _tmpExpiry_status;
              _tmpExpiry_status = _cursor.getString(_cursorIndexOfExpiryStatus);
              final int _tmpExpiry_days_left;
              _tmpExpiry_days_left = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
              final boolean _tmpBlock_connect;
              _tmpBlock_connect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
              final boolean _tmpJust_joined;
              _tmpJust_joined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
              _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCan_communicate,_tmpBlockedTimestamp,_tmpAction_date,_tmpExpiry_status,_tmpExpiry_days_left,_tmpBlock_connect,_tmpJust_joined);
            }  else  {
              _tmpRelationshipActions = null;
            }
            final Verification _tmpVerification;
            if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
              final String _tmpShield_state;
              _tmpShield_state = _cursor.getString(_cursorIndexOfShieldState);
              final List<String> _tmpVerified_proofs;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfVerifiedProofs);
              _tmpVerified_proofs = __profileConverters.toStringList(_tmp_5);
              _tmpVerification = new Verification(_tmpShield_state,_tmpVerified_proofs);
            }  else  {
              _tmpVerification = null;
            }
            final InvitationData _tmpInvitationData;
            if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_2) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
              final List<String> _tmpData;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfData);
              _tmpData = __profileConverters.toStringList(_tmp_6);
              final Footer _tmpMessage_1;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfMessage_2);
              _tmpMessage_1 = __profileConverters.toFooter(_tmp_7);
              final String _tmpProfileStatusMessage;
              _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
              _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
            }  else  {
              _tmpInvitationData = null;
            }
            final InvitationDetails _tmpInvitationDetails;
            if (! (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
              final int _tmpActionstatusTime;
              _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
              final String _tmpActionstatustext;
              _tmpActionstatustext = _cursor.getString(_cursorIndexOfActionstatustext);
              final boolean _tmpReceivedNew;
              _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
              _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime,_tmpActionstatustext,_tmpReceivedNew);
            }  else  {
              _tmpInvitationDetails = null;
            }
            final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
            if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified))) {
              _tmpZalvaraMeetSettings = new ZalvaraMeetSettings();
              _tmpZalvaraMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_3));
              _tmpZalvaraMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime));
              _tmpZalvaraMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
              _tmpZalvaraMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
            }  else  {
              _tmpZalvaraMeetSettings = null;
            }
            final ProfileFlags _tmpProfileFlags;
            if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
              final boolean _tmpRvGated;
              _tmpRvGated = _cursor.getInt(_cursorIndexOfIsRvGated) != 0;
              _tmpProfileFlags = new ProfileFlags(_tmpRvGated);
            }  else  {
              _tmpProfileFlags = null;
            }
            final ZalvaraMeetSettings _tmpAudioMeetSettings;
            if (! (_cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
              _tmpAudioMeetSettings = new ZalvaraMeetSettings();
              _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_4));
              _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime_2));
              _tmpAudioMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet_2) != 0);
              _tmpAudioMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified_2) != 0);
            }  else  {
              _tmpAudioMeetSettings = null;
            }
            final Chat _tmpChat;
            if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut))) {
              final boolean _tmpHideMessage;
              _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
              final int _tmpUnreadChatCount;
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
              final String _tmpDisplayNameChat;
              _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_8;
              if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
              }
              _tmpHideMessageInWindow = _tmp_8 == null ? null : _tmp_8 != 0;
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_9;
              if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
              }
              _tmpReceiverFilteredOut = _tmp_9 == null ? null : _tmp_9 != 0;
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            }  else  {
              _tmpChat = null;
            }
            // A new Profile object is built on each recomputation, so observers get a separate
            // instance after each change to the table.
            _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections_1,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioMeetSettings,_tmpChat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is reused by later recomputations, so it
          // must not be released at this point.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage-collected. Its lifetime is tied
      // to the LiveData that holds the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like observeProfileById, but it left-joins InboxData on the profile id and re-runs when either
   * table changes. A Profile row with no InboxData match is still returned, because the join keeps
   * it with the joined columns NULL.
   */
  @Override
  public LiveData<Profile> observeProfileWithInbox(final String id) {
    // The LEFT JOIN keeps the Profile row when no InboxData row has a matching profileId. LIMIT 1
    // keeps only the first joined row if several InboxData rows share that profileId.
    final String _sql = "Select * FROM Profile LEFT JOIN InboxData ON Profile.id=InboxData.profileId WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Both tables are observed, so a change that touches only InboxData still recomputes and
    // re-sends the Profile.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Profile","InboxData"}, false, new Callable<Profile>() {
      @Override
      public Profile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
          final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
          final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
          final int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
          final int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
          final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
          final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
          final int _cursorIndexOfAge_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
          final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
          final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
          final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
          final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
          final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
          final int _cursorIndexOfIcon_status = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
          final int _cursorIndexOfLastonlinestatus_time = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
          final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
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
          final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
          final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
          final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
          final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMessage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
          final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
          final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
          final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
          final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
          final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
          final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
          final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
          final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
          final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
          final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
          final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
          // These six lookups reuse the names already looked up above for the invitation columns,
          // each stored in its own _1 or _3 index variable.
          final int _cursorIndexOfData_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfMessage_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfProfileStatusMessage_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
          final int _cursorIndexOfActionstatusTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
          final int _cursorIndexOfActionstatustext_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
          final int _cursorIndexOfReceivedNew_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
          final Profile _result;
          // The join only adds columns and never drops Profile rows, so an id with no InboxData
          // match still reaches this branch.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpSections;
            _tmpSections = _cursor.getString(_cursorIndexOfSections);
            final List<Section> _tmpSections_1;
            _tmpSections_1 = __profileConverters.toSections(_tmpSections);
            final Basic _tmpBasic;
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
            if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
              final boolean _tmpAstro_profile;
              _tmpAstro_profile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
              final boolean _tmpHidden;
              _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
              final String _tmpMemberlogin;
              _tmpMemberlogin = _cursor.getString(_cursorIndexOfMemberlogin);
              final List<String> _tmpMembership;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfMembership);
              _tmpMembership = __profileConverters.toStringList(_tmp);
              final String _tmpMembershipTag;
              _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
              final String _tmpPostedBy;
              _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
              final boolean _tmpScreened;
              _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMemberlogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
            }  else  {
              _tmpAccount = null;
            }
            final BriefInfo _tmpBriefInfo;
            if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_2) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
              final Integer _tmpMatchCount;
              if (_cursor.isNull(_cursorIndexOfMatchCount)) {
                _tmpMatchCount = null;
              } else {
                _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
              }
              final String _tmpAge_2;
              _tmpAge_2 = _cursor.getString(_cursorIndexOfAge_2);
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
              _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_2,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome);
              _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
              _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
              _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfNri) != 0);
            }  else  {
              _tmpBriefInfo = null;
            }
            final ChatDetails _tmpChatDetails;
            if (! (_cursor.isNull(_cursorIndexOfIcon_status) && _cursor.isNull(_cursorIndexOfLastonlinestatus_time) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
              final String _tmpIcon_status;
              _tmpIcon_status = _cursor.getString(_cursorIndexOfIcon_status);
              final long _tmpLastonlinestatus_time;
              _tmpLastonlinestatus_time = _cursor.getLong(_cursorIndexOfLastonlinestatus_time);
              final String _tmpLastOnlineText;
              _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
              _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLastonlinestatus_time,_tmpLastOnlineText);
            }  else  {
              _tmpChatDetails = null;
            }
            final Horoscope _tmpHoroscope;
            if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
              final String _tmpDomain;
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
              final Boolean _tmpIs_protected;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsProtected)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsProtected);
              }
              _tmpIs_protected = _tmp_1 == null ? null : _tmp_1 != 0;
              final List<Link> _tmpLinks;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfLinks);
              _tmpLinks = __profileConverters.toLinks(_tmp_2);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              final String _tmpUploaded_link;
              _tmpUploaded_link = _cursor.getString(_cursorIndexOfUploadedLink);
              _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link);
            }  else  {
              _tmpHoroscope = null;
            }
            final Other _tmpOther;
            if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
              final String _tmpSe;
              _tmpSe = _cursor.getString(_cursorIndexOfSe);
              final String _tmpHidden_reason;
              _tmpHidden_reason = _cursor.getString(_cursorIndexOfHiddenReason);
              final boolean _tmpIs_name_lock;
              _tmpIs_name_lock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
              final boolean _tmpMaskNewProfile;
              _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
              final BorderType _tmpBorderType;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfBorderType);
              _tmpBorderType = __profileConverters.toBorderType(_tmp_3);
              _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType);
            }  else  {
              _tmpOther = null;
            }
            final PhotoDetails _tmpPhotoDetails;
            if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfCount))) {
              final String _tmpDisplayStatus;
              _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
              final List<Photo> _tmpPhotos;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
              _tmpPhotos = __profileConverters.toPhotoList(_tmp_4);
              final String _tmpStatus_2;
              _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
              final Integer _tmpCount;
              if (_cursor.isNull(_cursorIndexOfCount)) {
                _tmpCount = null;
              } else {
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              }
              _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_2,_tmpCount);
            }  else  {
              _tmpPhotoDetails = null;
            }
            final RelationshipActions _tmpRelationshipActions;
            if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
              final boolean _tmpCan_cancel;
              _tmpCan_cancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
              final boolean _tmpCan_chat;
              _tmpCan_chat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
              final boolean _tmpCan_send_reminder;
              _tmpCan_send_reminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
              final String _tmpContactStatus;
              _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
              final boolean _tmpMaybe;
              _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
              final boolean _tmpIgnored;
              _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
              final boolean _tmpCan_communicate;
              _tmpCan_communicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
              final Long _tmpBlockedTimestamp;
              if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
                _tmpBlockedTimestamp = null;
              } else {
                _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
              }
              final Long _tmpAction_date;
              if (_cursor.isNull(_cursorIndexOfActionDate)) {
                _tmpAction_date = null;
              } else {
                _tmpAction_date = _cursor.getLong(_cursorIndexOfActionDate);
              }
              final String _tmpExpiry_status;
              _tmpExpiry_status = _cursor.getString(_cursorIndexOfExpiryStatus);
              final int _tmpExpiry_days_left;
              _tmpExpiry_days_left = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
              final boolean _tmpBlock_connect;
              _tmpBlock_connect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
              final boolean _tmpJust_joined;
              _tmpJust_joined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
              _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCan_communicate,_tmpBlockedTimestamp,_tmpAction_date,_tmpExpiry_status,_tmpExpiry_days_left,_tmpBlock_connect,_tmpJust_joined);
            }  else  {
              _tmpRelationshipActions = null;
            }
            final Verification _tmpVerification;
            if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
              final String _tmpShield_state;
              _tmpShield_state = _cursor.getString(_cursorIndexOfShieldState);
              final List<String> _tmpVerified_proofs;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfVerifiedProofs);
              _tmpVerified_proofs = __profileConverters.toStringList(_tmp_5);
              _tmpVerification = new Verification(_tmpShield_state,_tmpVerified_proofs);
            }  else  {
              _tmpVerification = null;
            }
            final InvitationData _tmpInvitationData;
            // The presence test here checks six indexes instead of three: the three earlier
            // invitation-data indexes plus the three later lookups of the same names.
            if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_2) && _cursor.isNull(_cursorIndexOfProfileStatusMessage) && _cursor.isNull(_cursorIndexOfData_1) && _cursor.isNull(_cursorIndexOfMessage_3) && _cursor.isNull(_cursorIndexOfProfileStatusMessage_1))) {
              final List<String> _tmpData;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfData);
              _tmpData = __profileConverters.toStringList(_tmp_6);
              final Footer _tmpMessage_1;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfMessage_2);
              _tmpMessage_1 = __profileConverters.toFooter(_tmp_7);
              final String _tmpProfileStatusMessage;
              _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
              // The joined InboxData columns are read and converted, but the result uses the Profile columns only.
              final List<String> _tmpData_1;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfData_1);
              _tmpData_1 = __profileConverters.toStringList(_tmp_8);
              final Footer _tmpMessage_2;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfMessage_3);
              _tmpMessage_2 = __profileConverters.toFooter(_tmp_9);
              final String _tmpProfileStatusMessage_1;
              _tmpProfileStatusMessage_1 = _cursor.getString(_cursorIndexOfProfileStatusMessage_1);
              _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
            }  else  {
              _tmpInvitationData = null;
            }
            final InvitationDetails _tmpInvitationDetails;
            // Same six-index presence test for the invitation details, covering the first and
            // second lookups of actionstatusTime, actionstatustext and receivedNew.
            if (! (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext) && _cursor.isNull(_cursorIndexOfReceivedNew) && _cursor.isNull(_cursorIndexOfActionstatusTime_1) && _cursor.isNull(_cursorIndexOfActionstatustext_1) && _cursor.isNull(_cursorIndexOfReceivedNew_1))) {
              final int _tmpActionstatusTime;
              _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
              final String _tmpActionstatustext;
              _tmpActionstatustext = _cursor.getString(_cursorIndexOfActionstatustext);
              final boolean _tmpReceivedNew;
              _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
              final int _tmpActionstatusTime_1;
              _tmpActionstatusTime_1 = _cursor.getInt(_cursorIndexOfActionstatusTime_1);
              final String _tmpActionstatustext_1;
              _tmpActionstatustext_1 = _cursor.getString(_cursorIndexOfActionstatustext_1);
              final boolean _tmpReceivedNew_1;
              _tmpReceivedNew_1 = _cursor.getInt(_cursorIndexOfReceivedNew_1) != 0;
              _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime,_tmpActionstatustext,_tmpReceivedNew);
            }  else  {
              _tmpInvitationDetails = null;
            }
            final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
            if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified))) {
              _tmpZalvaraMeetSettings = new ZalvaraMeetSettings();
              _tmpZalvaraMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_3));
              _tmpZalvaraMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime));
              _tmpZalvaraMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
              _tmpZalvaraMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
            }  else  {
              _tmpZalvaraMeetSettings = null;
            }
            final ProfileFlags _tmpProfileFlags;
            if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
              final boolean _tmpRvGated;
              _tmpRvGated = _cursor.getInt(_cursorIndexOfIsRvGated) != 0;
              _tmpProfileFlags = new ProfileFlags(_tmpRvGated);
            }  else  {
              _tmpProfileFlags = null;
            }
            final ZalvaraMeetSettings _tmpAudioMeetSettings;
            if (! (_cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
              _tmpAudioMeetSettings = new ZalvaraMeetSettings();
              _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_4));
              _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime_2));
              _tmpAudioMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet_2) != 0);
              _tmpAudioMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified_2) != 0);
            }  else  {
              _tmpAudioMeetSettings = null;
            }
            final Chat _tmpChat;
            if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut))) {
              final boolean _tmpHideMessage;
              _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
              final int _tmpUnreadChatCount;
              _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
              final int _tmpUnreadMessagesCount;
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
              final int _tmpUnreadVideoCallCount;
              _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
              final String _tmpDisplayNameChat;
              _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
              final Boolean _tmpHideMessageInWindow;
              final Integer _tmp_10;
              if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
              }
              _tmpHideMessageInWindow = _tmp_10 == null ? null : _tmp_10 != 0;
              final Boolean _tmpReceiverFilteredOut;
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
              }
              _tmpReceiverFilteredOut = _tmp_11 == null ? null : _tmp_11 != 0;
              _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
            }  else  {
              _tmpChat = null;
            }
            _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections_1,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioMeetSettings,_tmpChat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as in observeProfileById: the query returns to the pool only when
      // this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads and maps exactly as getProfileById does. It returns one row by id or null when there is
   * none, and frees the cursor and query in finally.
   */
  @Override
  public Profile getProfileByIdDirect(final String id) {
    final String _sql = "Select * FROM Profile where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfMemberlogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
      final int _cursorIndexOfMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
      final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
      final int _cursorIndexOfPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
      final int _cursorIndexOfScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
      final int _cursorIndexOfShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
      final int _cursorIndexOfShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
      final int _cursorIndexOfNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
      final int _cursorIndexOfMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
      final int _cursorIndexOfAge_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
      final int _cursorIndexOfMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
      final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
      final int _cursorIndexOfReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
      final int _cursorIndexOfAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
      final int _cursorIndexOfIcon_status = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
      final int _cursorIndexOfLastonlinestatus_time = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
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
      final int _cursorIndexOfStatus_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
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
      final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
      final int _cursorIndexOfJustJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
      final int _cursorIndexOfShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
      final int _cursorIndexOfVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessage_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
      final int _cursorIndexOfActionstatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
      final int _cursorIndexOfActionstatustext = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
      final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
      final int _cursorIndexOfStatus_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
      final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
      final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
      final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
      final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
      final int _cursorIndexOfStatus_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
      final int _cursorIndexOfPreferredTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
      final int _cursorIndexOfCanMeet_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
      final int _cursorIndexOfCanMeetGamified_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
      final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final Profile _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpSections;
        _tmpSections = _cursor.getString(_cursorIndexOfSections);
        final List<Section> _tmpSections_1;
        _tmpSections_1 = __profileConverters.toSections(_tmpSections);
        final Basic _tmpBasic;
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
        if (! (_cursor.isNull(_cursorIndexOfAstroProfile) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfMemberlogin) && _cursor.isNull(_cursorIndexOfMembership) && _cursor.isNull(_cursorIndexOfMembershipTag) && _cursor.isNull(_cursorIndexOfPostedBy) && _cursor.isNull(_cursorIndexOfScreened) && _cursor.isNull(_cursorIndexOfStatus))) {
          final boolean _tmpAstro_profile;
          _tmpAstro_profile = _cursor.getInt(_cursorIndexOfAstroProfile) != 0;
          final boolean _tmpHidden;
          _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
          final String _tmpMemberlogin;
          _tmpMemberlogin = _cursor.getString(_cursorIndexOfMemberlogin);
          final List<String> _tmpMembership;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfMembership);
          _tmpMembership = __profileConverters.toStringList(_tmp);
          final String _tmpMembershipTag;
          _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
          final String _tmpPostedBy;
          _tmpPostedBy = _cursor.getString(_cursorIndexOfPostedBy);
          final boolean _tmpScreened;
          _tmpScreened = _cursor.getInt(_cursorIndexOfScreened) != 0;
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _tmpAccount = new Account(_tmpAstro_profile,_tmpHidden,_tmpMemberlogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus);
        }  else  {
          _tmpAccount = null;
        }
        final BriefInfo _tmpBriefInfo;
        if (! (_cursor.isNull(_cursorIndexOfShouldShowChatText) && _cursor.isNull(_cursorIndexOfShouldShowMatch) && _cursor.isNull(_cursorIndexOfNri) && _cursor.isNull(_cursorIndexOfMatchCount) && _cursor.isNull(_cursorIndexOfAge_2) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfProfession) && _cursor.isNull(_cursorIndexOfMotherTongue) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCaste) && _cursor.isNull(_cursorIndexOfReligion) && _cursor.isNull(_cursorIndexOfAnnualIncome))) {
          final Integer _tmpMatchCount;
          if (_cursor.isNull(_cursorIndexOfMatchCount)) {
            _tmpMatchCount = null;
          } else {
            _tmpMatchCount = _cursor.getInt(_cursorIndexOfMatchCount);
          }
          final String _tmpAge_2;
          _tmpAge_2 = _cursor.getString(_cursorIndexOfAge_2);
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
          _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_2,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome);
          _tmpBriefInfo.setShouldShowChatText(_cursor.getInt(_cursorIndexOfShouldShowChatText) != 0);
          _tmpBriefInfo.setShouldShowMatch(_cursor.getInt(_cursorIndexOfShouldShowMatch) != 0);
          _tmpBriefInfo.setNri(_cursor.getInt(_cursorIndexOfNri) != 0);
        }  else  {
          _tmpBriefInfo = null;
        }
        final ChatDetails _tmpChatDetails;
        if (! (_cursor.isNull(_cursorIndexOfIcon_status) && _cursor.isNull(_cursorIndexOfLastonlinestatus_time) && _cursor.isNull(_cursorIndexOfLastOnlineText))) {
          final String _tmpIcon_status;
          _tmpIcon_status = _cursor.getString(_cursorIndexOfIcon_status);
          final long _tmpLastonlinestatus_time;
          _tmpLastonlinestatus_time = _cursor.getLong(_cursorIndexOfLastonlinestatus_time);
          final String _tmpLastOnlineText;
          _tmpLastOnlineText = _cursor.getString(_cursorIndexOfLastOnlineText);
          _tmpChatDetails = new ChatDetails(_tmpIcon_status,_tmpLastonlinestatus_time,_tmpLastOnlineText);
        }  else  {
          _tmpChatDetails = null;
        }
        final Horoscope _tmpHoroscope;
        if (! (_cursor.isNull(_cursorIndexOfDomain) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfLinks) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfUploadedLink))) {
          final String _tmpDomain;
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
          final Boolean _tmpIs_protected;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsProtected)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsProtected);
          }
          _tmpIs_protected = _tmp_1 == null ? null : _tmp_1 != 0;
          final List<Link> _tmpLinks;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLinks);
          _tmpLinks = __profileConverters.toLinks(_tmp_2);
          final String _tmpMessage;
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          final String _tmpUploaded_link;
          _tmpUploaded_link = _cursor.getString(_cursorIndexOfUploadedLink);
          _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link);
        }  else  {
          _tmpHoroscope = null;
        }
        final Other _tmpOther;
        if (! (_cursor.isNull(_cursorIndexOfSe) && _cursor.isNull(_cursorIndexOfHiddenReason) && _cursor.isNull(_cursorIndexOfIsNameLock) && _cursor.isNull(_cursorIndexOfMaskNewProfile) && _cursor.isNull(_cursorIndexOfBorderType))) {
          final String _tmpSe;
          _tmpSe = _cursor.getString(_cursorIndexOfSe);
          final String _tmpHidden_reason;
          _tmpHidden_reason = _cursor.getString(_cursorIndexOfHiddenReason);
          final boolean _tmpIs_name_lock;
          _tmpIs_name_lock = _cursor.getInt(_cursorIndexOfIsNameLock) != 0;
          final boolean _tmpMaskNewProfile;
          _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
          final BorderType _tmpBorderType;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfBorderType);
          _tmpBorderType = __profileConverters.toBorderType(_tmp_3);
          _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorderType);
        }  else  {
          _tmpOther = null;
        }
        final PhotoDetails _tmpPhotoDetails;
        if (! (_cursor.isNull(_cursorIndexOfDisplayStatus) && _cursor.isNull(_cursorIndexOfPhotos) && _cursor.isNull(_cursorIndexOfStatus_2) && _cursor.isNull(_cursorIndexOfCount))) {
          final String _tmpDisplayStatus;
          _tmpDisplayStatus = _cursor.getString(_cursorIndexOfDisplayStatus);
          final List<Photo> _tmpPhotos;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfPhotos);
          _tmpPhotos = __profileConverters.toPhotoList(_tmp_4);
          final String _tmpStatus_2;
          _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus_2);
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_2,_tmpCount);
        }  else  {
          _tmpPhotoDetails = null;
        }
        final RelationshipActions _tmpRelationshipActions;
        if (! (_cursor.isNull(_cursorIndexOfCanCancel) && _cursor.isNull(_cursorIndexOfCanChat) && _cursor.isNull(_cursorIndexOfCanSendReminder) && _cursor.isNull(_cursorIndexOfContactStatus) && _cursor.isNull(_cursorIndexOfMaybe) && _cursor.isNull(_cursorIndexOfIgnored) && _cursor.isNull(_cursorIndexOfCanCommunicate) && _cursor.isNull(_cursorIndexOfBlockedTimestamp) && _cursor.isNull(_cursorIndexOfActionDate) && _cursor.isNull(_cursorIndexOfExpiryStatus) && _cursor.isNull(_cursorIndexOfExpiryDaysLeft) && _cursor.isNull(_cursorIndexOfBlockConnect) && _cursor.isNull(_cursorIndexOfJustJoined))) {
          final boolean _tmpCan_cancel;
          _tmpCan_cancel = _cursor.getInt(_cursorIndexOfCanCancel) != 0;
          final boolean _tmpCan_chat;
          _tmpCan_chat = _cursor.getInt(_cursorIndexOfCanChat) != 0;
          final boolean _tmpCan_send_reminder;
          _tmpCan_send_reminder = _cursor.getInt(_cursorIndexOfCanSendReminder) != 0;
          final String _tmpContactStatus;
          _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
          final boolean _tmpMaybe;
          _tmpMaybe = _cursor.getInt(_cursorIndexOfMaybe) != 0;
          final boolean _tmpIgnored;
          _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
          final boolean _tmpCan_communicate;
          _tmpCan_communicate = _cursor.getInt(_cursorIndexOfCanCommunicate) != 0;
          final Long _tmpBlockedTimestamp;
          if (_cursor.isNull(_cursorIndexOfBlockedTimestamp)) {
            _tmpBlockedTimestamp = null;
          } else {
            _tmpBlockedTimestamp = _cursor.getLong(_cursorIndexOfBlockedTimestamp);
          }
          final Long _tmpAction_date;
          if (_cursor.isNull(_cursorIndexOfActionDate)) {
            _tmpAction_date = null;
          } else {
            _tmpAction_date = _cursor.getLong(_cursorIndexOfActionDate);
          }
          final String _tmpExpiry_status;
          _tmpExpiry_status = _cursor.getString(_cursorIndexOfExpiryStatus);
          final int _tmpExpiry_days_left;
          _tmpExpiry_days_left = _cursor.getInt(_cursorIndexOfExpiryDaysLeft);
          final boolean _tmpBlock_connect;
          _tmpBlock_connect = _cursor.getInt(_cursorIndexOfBlockConnect) != 0;
          final boolean _tmpJust_joined;
          _tmpJust_joined = _cursor.getInt(_cursorIndexOfJustJoined) != 0;
          _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactStatus,_tmpMaybe,_tmpIgnored,_tmpCan_communicate,_tmpBlockedTimestamp,_tmpAction_date,_tmpExpiry_status,_tmpExpiry_days_left,_tmpBlock_connect,_tmpJust_joined);
        }  else  {
          _tmpRelationshipActions = null;
        }
        final Verification _tmpVerification;
        if (! (_cursor.isNull(_cursorIndexOfShieldState) && _cursor.isNull(_cursorIndexOfVerifiedProofs))) {
          final String _tmpShield_state;
          _tmpShield_state = _cursor.getString(_cursorIndexOfShieldState);
          final List<String> _tmpVerified_proofs;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfVerifiedProofs);
          _tmpVerified_proofs = __profileConverters.toStringList(_tmp_5);
          _tmpVerification = new Verification(_tmpShield_state,_tmpVerified_proofs);
        }  else  {
          _tmpVerification = null;
        }
        final InvitationData _tmpInvitationData;
        if (! (_cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfMessage_2) && _cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
          final List<String> _tmpData;
          final String _tmp_6;
          _tmp_6 = _cursor.getString(_cursorIndexOfData);
          _tmpData = __profileConverters.toStringList(_tmp_6);
          final Footer _tmpMessage_1;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMessage_2);
          _tmpMessage_1 = __profileConverters.toFooter(_tmp_7);
          final String _tmpProfileStatusMessage;
          _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
          _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
        }  else  {
          _tmpInvitationData = null;
        }
        final InvitationDetails _tmpInvitationDetails;
        if (! (_cursor.isNull(_cursorIndexOfActionstatusTime) && _cursor.isNull(_cursorIndexOfActionstatustext) && _cursor.isNull(_cursorIndexOfReceivedNew))) {
          final int _tmpActionstatusTime;
          _tmpActionstatusTime = _cursor.getInt(_cursorIndexOfActionstatusTime);
          final String _tmpActionstatustext;
          _tmpActionstatustext = _cursor.getString(_cursorIndexOfActionstatustext);
          final boolean _tmpReceivedNew;
          _tmpReceivedNew = _cursor.getInt(_cursorIndexOfReceivedNew) != 0;
          _tmpInvitationDetails = new InvitationDetails(_tmpActionstatusTime,_tmpActionstatustext,_tmpReceivedNew);
        }  else  {
          _tmpInvitationDetails = null;
        }
        final ZalvaraMeetSettings _tmpZalvaraMeetSettings;
        if (! (_cursor.isNull(_cursorIndexOfStatus_3) && _cursor.isNull(_cursorIndexOfPreferredTime) && _cursor.isNull(_cursorIndexOfCanMeet) && _cursor.isNull(_cursorIndexOfCanMeetGamified))) {
          _tmpZalvaraMeetSettings = new ZalvaraMeetSettings();
          _tmpZalvaraMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_3));
          _tmpZalvaraMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime));
          _tmpZalvaraMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet) != 0);
          _tmpZalvaraMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified) != 0);
        }  else  {
          _tmpZalvaraMeetSettings = null;
        }
        final ProfileFlags _tmpProfileFlags;
        if (! (_cursor.isNull(_cursorIndexOfIsRvGated))) {
          final boolean _tmpRvGated;
          _tmpRvGated = _cursor.getInt(_cursorIndexOfIsRvGated) != 0;
          _tmpProfileFlags = new ProfileFlags(_tmpRvGated);
        }  else  {
          _tmpProfileFlags = null;
        }
        final ZalvaraMeetSettings _tmpAudioMeetSettings;
        if (! (_cursor.isNull(_cursorIndexOfStatus_4) && _cursor.isNull(_cursorIndexOfPreferredTime_2) && _cursor.isNull(_cursorIndexOfCanMeet_2) && _cursor.isNull(_cursorIndexOfCanMeetGamified_2))) {
          _tmpAudioMeetSettings = new ZalvaraMeetSettings();
          _tmpAudioMeetSettings.setStatus(_cursor.getString(_cursorIndexOfStatus_4));
          _tmpAudioMeetSettings.setPreferredTime(_cursor.getString(_cursorIndexOfPreferredTime_2));
          _tmpAudioMeetSettings.setCanMeet(_cursor.getInt(_cursorIndexOfCanMeet_2) != 0);
          _tmpAudioMeetSettings.setCanMeetGamified(_cursor.getInt(_cursorIndexOfCanMeetGamified_2) != 0);
        }  else  {
          _tmpAudioMeetSettings = null;
        }
        final Chat _tmpChat;
        if (! (_cursor.isNull(_cursorIndexOfHideMessage) && _cursor.isNull(_cursorIndexOfUnreadChatCount) && _cursor.isNull(_cursorIndexOfUnreadMessagesCount) && _cursor.isNull(_cursorIndexOfUnreadVideoCallCount) && _cursor.isNull(_cursorIndexOfDisplayNameChat_2) && _cursor.isNull(_cursorIndexOfHideMessageInWindow) && _cursor.isNull(_cursorIndexOfReceiverFilteredOut))) {
          final boolean _tmpHideMessage;
          _tmpHideMessage = _cursor.getInt(_cursorIndexOfHideMessage) != 0;
          final int _tmpUnreadChatCount;
          _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
          final int _tmpUnreadMessagesCount;
          _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
          final int _tmpUnreadVideoCallCount;
          _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
          final String _tmpDisplayNameChat;
          _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat_2);
          final Boolean _tmpHideMessageInWindow;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
          }
          _tmpHideMessageInWindow = _tmp_8 == null ? null : _tmp_8 != 0;
          final Boolean _tmpReceiverFilteredOut;
          final Integer _tmp_9;
          if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
          }
          _tmpReceiverFilteredOut = _tmp_9 == null ? null : _tmp_9 != 0;
          _tmpChat = new Chat(_tmpHideMessage,_tmpUnreadChatCount,_tmpUnreadMessagesCount,_tmpUnreadVideoCallCount,_tmpDisplayNameChat,_tmpHideMessageInWindow,_tmpReceiverFilteredOut);
        }  else  {
          _tmpChat = null;
        }
        // Same constructor order as the other full reads: id, the eight parts up to relationship
        // actions, then sections, then verification, invitation, meet settings, flags, audio and
        // chat.
        _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections_1,_tmpVerification,_tmpInvitationData,_tmpInvitationDetails,_tmpZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioMeetSettings,_tmpChat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ids of profiles tagged with the given type in ProfileType, oldest date first.
   * There is no DISTINCT, so each matching ProfileType row gives one result row. An id tagged
   * twice with the same type appears twice.
   */
  @Override
  public List<String> getProfileIdsByType(final String type) {
    // The query is written as a LEFT JOIN with no ON clause, but the WHERE clause requires a
    // ProfileType row of the given type whose profileId equals the Profile id. Profiles with no
    // such row are left out. A null type binds NULL, and type = NULL matches nothing, so the list
    // is empty.
    final String _sql = "Select P.id From Profile P LEFT JOIN ProfileType Where ProfileType.type=? AND P.id=ProfileType.profileId ORDER BY ProfileType.date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is set to the row count, so the list is sized up front.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads column 0, the only column selected. A NULL id would be added to the list as null.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a photo summary for each stored profile whose id is in the given list. Ids with no row
   * are skipped, and a repeated id still matches its row only once. With no ORDER BY, the result
   * order is whatever SQLite returns, not the order of the input list.
   */
  @Override
  public List<ProfilePhotoSummary> getProfileSummaries(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects only five columns, so no full Profile is built. The photos come back as the raw
    // stored text, not as a converted list.
    _stringBuilder.append("Select id,photoDetailsphotos,basicgender,basicdisplayName, photoDetailsstatus FROM Profile WHERE id IN (");
    // ids must not be null, since size() is called on it before anything else. An empty list
    // produces no placeholders at all.
    final int _inputSize = ids.size();
    // Appends one placeholder per id, separated by commas, so three ids give IN (?,?,?) and an
    // argument count of 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids at positions 1 to n in list order. A null element binds NULL, and id IN (NULL)
    // matches no row.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
      final List<ProfilePhotoSummary> _result = new ArrayList<ProfilePhotoSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfilePhotoSummary _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhotos;
        // The photos column is handed on as stored text; toPhotoList is not applied here, unlike
        // in the full-profile reads.
        _tmpPhotos = _cursor.getString(_cursorIndexOfPhotos);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        // The constructor takes gender before photos, a different order from the SELECT list.
        // Values were matched by column name above, so only this argument order matters.
        _item_1 = new ProfilePhotoSummary(_tmpId,_tmpGender,_tmpPhotos,_tmpDisplayName,_tmpStatus);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id and raw sections text of every profile. With no ORDER BY, the order is whatever
   * SQLite gives. The text skips toSections, so callers receive exactly what the insert adapter or
   * updateSections stored.
   */
  @Override
  public List<ProfileSections> getIdSectionPairs() {
    final String _sql = "SELECT id,sections FROM Profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final List<ProfileSections> _result = new ArrayList<ProfileSections>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileSections _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpJson;
        // Raw sections text, which may be null for a row whose sections converted to null on
        // insert.
        _tmpJson = _cursor.getString(_cursorIndexOfSections);
        _item = new ProfileSections(_tmpId,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the display name, gender and membership tag for one id, or returns null when no row
   * matches. If the row's Basic or Account was null, the matching values are null inside a
   * non-null summary.
   */
  @Override
  public ProfileBasicSummary getBasicSummary(final String id) {
    final String _sql = "Select basicdisplayName,basicgender,accountmembershipTag FROM Profile WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
      final int _cursorIndexOfMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
      final ProfileBasicSummary _result;
      // Only the first row is mapped, and the LIMIT 1 already keeps the result to one row.
      if(_cursor.moveToFirst()) {
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        final String _tmpMembershipTag;
        _tmpMembershipTag = _cursor.getString(_cursorIndexOfMembershipTag);
        _result = new ProfileBasicSummary(_tmpDisplayName,_tmpGender,_tmpMembershipTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits a MarkAsViewedData for the given id each time the Profile table changes, or null when
   * the row does not exist. The four values come from the relationship, other and account groups
   * plus the flags column.
   */
  @Override
  public Flow<MarkAsViewedData> observeContactStatus(final String id) {
    // Selects only the four columns MarkAsViewedData needs, so a change in these four values costs
    // a small read, not a full profile rebuild.
    final String _sql = "Select relationshipActions_contactstatus,othermaskNewProfile,accounthidden, isRvGated  FROM Profile where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createFlow re-runs the callable whenever Profile is invalidated. The false flag means the
    // query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Profile"}, new Callable<MarkAsViewedData>() {
      @Override
      public MarkAsViewedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
          final int _cursorIndexOfMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
          final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
          final MarkAsViewedData _result;
          if(_cursor.moveToFirst()) {
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(_cursorIndexOfContactStatus);
            final boolean _tmpMaskNewProfile;
            // Flags are read with getInt and compared to 0, so NULL becomes false. A row whose
            // ProfileFlags was null has a NULL isRvGated, and the flag is emitted as false.
            _tmpMaskNewProfile = _cursor.getInt(_cursorIndexOfMaskNewProfile) != 0;
            final boolean _tmpHidden;
            _tmpHidden = _cursor.getInt(_cursorIndexOfHidden) != 0;
            final boolean _tmpIsRVGated;
            _tmpIsRVGated = _cursor.getInt(_cursorIndexOfIsRvGated) != 0;
            _result = new MarkAsViewedData(_tmpContactStatus,_tmpMaskNewProfile,_tmpHidden,_tmpIsRVGated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is collected, so the Flow can re-run it
      // any number of times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the otherse value for one id.
   */
  @Override
  public String getOtherSe(final String id) {
    final String _sql = "Select otherse FROM Profile where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0, the only one selected. Null comes back both when no row matches and when
        // the row has a NULL otherse, so callers cannot tell the two cases apart from this method
        // alone.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one Profile through the insert-or-replace adapter inside a transaction. If binding or
   * the insert throws, the transaction is not marked successful and the table is left unchanged.
   */
  @Override
  public void insertProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds every column before executing, so each nested part that is null turns
      // into NULL columns in the stored row.
      __insertionAdapterOfProfile.insert(profile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. Either every profile is stored or, if any insert
   * throws, none is. An empty list commits an empty transaction.
   */
  @Override
  public void insertProfiles(final List<Profile> profiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entries are inserted in list order, so a later entry that clashes with an earlier one on a
      // uniqueness constraint replaces it.
      __insertionAdapterOfProfile.insert(profiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets receivedNew to 0 for one id in its own transaction. An unknown id updates no row, and
   * this is not reported to the caller.
   */
  @Override
  public void clearReceivedNew(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReceivedNew.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReceivedNew.release(_stmt);
    }
  }

  /**
   * Overwrites icon status and last-online text for the row whose id matches case-insensitively;
   * the last-online time keeps its stored value. Passing null for either value stores NULL in that
   * column.
   */
  @Override
  public void updateChatDetails(final String id, final String iconStatus, final String lastOnlineText) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChat.acquire();
    int _argIndex = 1;
    if (iconStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconStatus);
    }
    // Parameter 2 is the last-online text and parameter 3 the id, matching the placeholder order
    // in the UPDATE.
    _argIndex = 2;
    if (lastOnlineText == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastOnlineText);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChat.release(_stmt);
    }
  }

  /**
   * Stores the given text as the sections of one row, with no conversion. The text must already be
   * in the form toSections expects, because the full-profile reads pass it straight to that
   * converter.
   */
  @Override
  public void updateSections(final String id, final String sections) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSections.acquire();
    int _argIndex = 1;
    if (sections == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sections);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSections.release(_stmt);
    }
  }

  /**
   * Runs the inherited saveAll inside one transaction. Whatever database work it does for the
   * given records commits together or, if it throws, is rolled back together.
   */
  @Override
  public void saveAll(final List<PendingProfileUpdate> records) {
    __db.beginTransaction();
    try {
      super.saveAll(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
