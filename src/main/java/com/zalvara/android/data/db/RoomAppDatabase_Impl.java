/*
 * Creates, migrates, checks and clears one Room-managed SQLite schema, and hands out one lazily
 * built DAO per data area. createOpenHelper wires a RoomOpenHelper delegate. Its createAllTables,
 * dropAllTables and onValidateSchema must all describe the same thirteen tables and two views, and
 * its onOpen stores the connection and starts the invalidation tracker. createInvalidationTracker
 * names the same tables and maps each view to the tables it reads, so observers of a view fire
 * when a source table changes. clearAllTables empties every table in one transaction. Each DAO
 * getter caches its instance in a volatile field using double-checked locking.
 */
package com.zalvara.android.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao_Impl;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl;
import com.zalvara.android.chat.dao.ChatMessageDao;
import com.zalvara.android.chat.dao.ChatMessageDaoImpl;
import com.zalvara.android.chat.dao.ChatsPaginationIndexDao;
import com.zalvara.android.chat.dao.ChatsPaginationIndexDaoImpl;
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDao;
import com.zalvara.android.di.gamification.connected.dao.ConnectedProfilesDaoImpl;
import com.zalvara.android.di.pushnotification.dao.ManageablePushNotificationDao;
import com.zalvara.android.di.pushnotification.dao.PushNotificationShownDaoImpl;
import com.zalvara.android.di.factory.ProfileTypeDaoImpl;
import com.zalvara.android.di.factory.ProfileTypeRepository;
import com.zalvara.android.photo.request.PhotoDetailsDao;
import com.zalvara.android.photo.request.PhotoDetailsDataSource;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao_Impl;
import com.zalvara.android.ui.matches.more.RvGatedProfileDao;
import com.zalvara.android.ui.matches.more.RvGatingDao;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao_Impl;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao_Impl;
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete RoomAppDatabase: Room builds its connection through createOpenHelper and its change
 * tracking through createInvalidationTracker, and callers reach data through the sixteen DAO
 * getters. Changing any table or view means editing createAllTables, dropAllTables,
 * onValidateSchema, the tracker's table list and clearAllTables together, because each keeps its
 * own copy of the table names.
 */
public final class RoomAppDatabase_Impl extends RoomAppDatabase {
  /**
   * Each cached DAO field starts null and is set once by its getter, then never cleared. It is
   * volatile so that a thread seeing it non-null on the unlocked fast path also sees the fully
   * constructed DAO published inside the lock. This one is filled by errorLabels().
   */
  private volatile ErrorLabelMappingDao _errorLabelMappingDao;

  /**
   * Filled by eoiNotificationDao(); the getter name does not follow the field name, so search by
   * type when tracing callers.
   */
  private volatile NotificationDao _notificationDao;

  /**
   * Filled by profileDao() with the profile-detail ProfileDaoImpl, a different class from the
   * ProfileDaoImpl that fills _chatProfileDao.
   */
  private volatile ProfileDao _profileDao;

  /**
   * Typed as ProfileTypeRepository although profileTypeDao() stores a ProfileTypeDaoImpl in it.
   */
  private volatile ProfileTypeRepository _profileTypeDao;

  /**
   * Written with its fully qualified type; phonebookDao() fills it with PhoneDetailsDao_Impl from
   * the same package.
   */
  private volatile com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao _phonebookDao;

  /**
   * Filled by inboxDataDao().
   */
  private volatile InboxDataDao _inboxDataDao;

  /**
   * Filled by chatDataDao().
   */
  private volatile ChatDataDao _chatDataDao;

  /**
   * Filled by chatMessageDao().
   */
  private volatile ChatMessageDao _chatMessageDao;

  /**
   * Filled by chatsPaginationIndexDao().
   */
  private volatile ChatsPaginationIndexDao _chatsPaginationIndexDao;

  /**
   * Filled by meetsDao().
   */
  private volatile MeetsDao _meetsDao;

  /**
   * Typed as ManageablePushNotificationDao; pushNotificationDao() fills it with
   * PushNotificationShownDaoImpl.
   */
  private volatile ManageablePushNotificationDao _pushNotificationDao;

  /**
   * Filled by connectedProfilesDao().
   */
  private volatile ConnectedProfilesDao _connectedProfilesDao;

  /**
   * Typed as PhotoDetailsDataSource; profilePhotoDao() fills it with PhotoDetailsDao.
   */
  private volatile PhotoDetailsDataSource _profilePhotoDao;

  /**
   * Typed as ProfileLocalSource; chatProfileDao() fills it.
   */
  private volatile ProfileLocalSource _chatProfileDao;

  /**
   * Filled by relationshipDao().
   */
  private volatile RelationshipDao _relationshipDao;

  /**
   * Typed as RvGatingDao; rvGatingDao() fills it with RvGatedProfileDao.
   */
  private volatile RvGatingDao _rvGatingDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses for this database. The RoomOpenHelper
   * callback built here decides on each open whether to create, migrate or only validate the
   * schema. The factory carried by the configuration produces the actual helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 100. RoomOpenHelper compares that version with the
    // stored one to choose between a fresh create, the migrations in the configuration, or
    // dropAllTables followed by createAllTables when destructive fallback applies. The two strings
    // passed after the delegate are the identity hash and the legacy hash that RoomOpenHelper
    // checks on open. The first of them must equal the literal that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(100) {
      // Runs on a database that has no schema, and again after dropAllTables. The tables use IF
      // NOT EXISTS but the two views do not, so this relies on the views being absent, which holds
      // in both cases. Every column here must match, in name, type, NOT NULL and key position, the
      // TableInfo that onValidateSchema builds; otherwise the open after a migration fails
      // validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by code alone; header and message may be null, matching the three entries in
        // onValidateSchema, where only code has primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))");
        // timeStamp is a TEXT primary key, so two rows with the same timestamp string cannot both
        // be stored; what happens on a repeat depends on the conflict clause of the insert
        // statement. Every column is NOT NULL, so a row with any null field is rejected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // The widest table: 84 columns keyed by id, and validation builds the same 84 entries.
        // Several names here also appear in ChatDataDaoModel, meet_settings and InboxData, but in
        // this table they are nullable while there some are NOT NULL. A change to a column in one
        // table therefore does not carry over to the others. Both views join on this table's id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `sections` TEXT NOT NULL, `basicage` INTEGER NOT NULL, `basicdisplayName` TEXT NOT NULL, `basicfirstName` TEXT, `basiclastName` TEXT, `basicgender` TEXT NOT NULL, `basicusername` TEXT NOT NULL, `basicvipName` TEXT, `basicdisplayNameChat` TEXT, `accountastro_profile` INTEGER NOT NULL, `accounthidden` INTEGER NOT NULL, `accountmemberlogin` TEXT NOT NULL, `accountmembership` TEXT NOT NULL, `accountmembershipTag` TEXT NOT NULL, `accountpostedBy` TEXT NOT NULL, `accountscreened` INTEGER NOT NULL, `accountstatus` TEXT, `briefInfoshouldShowChatText` INTEGER NOT NULL, `briefInfoshouldShowMatch` INTEGER NOT NULL, `briefInfoisNri` INTEGER NOT NULL, `briefInfomatchCount` INTEGER, `briefInfoage` TEXT NOT NULL, `briefInfoheight` TEXT NOT NULL, `briefInfoprofession` TEXT, `briefInfomotherTongue` TEXT NOT NULL, `briefInfolocation` TEXT NOT NULL, `briefInfocaste` TEXT, `briefInforeligion` TEXT, `briefInfoannualIncome` TEXT, `chatDetailsicon_status` TEXT, `chatDetailslastonlinestatus_time` INTEGER NOT NULL, `chatDetailslastOnlineText` TEXT, `horoscopedomain` TEXT, `horoscopeis_protected` INTEGER, `horoscopelinks` TEXT, `horoscopemessage` TEXT, `horoscopeuploaded_link` TEXT, `otherse` TEXT NOT NULL, `otherhidden_reason` TEXT, `otheris_name_lock` INTEGER NOT NULL, `othermaskNewProfile` INTEGER NOT NULL, `otherborderType` TEXT, `photoDetailsdisplayStatus` TEXT NOT NULL, `photoDetailsphotos` TEXT NOT NULL, `photoDetailsstatus` TEXT NOT NULL, `photoDetailscount` INTEGER, `relationshipActions_can_cancel` INTEGER NOT NULL, `relationshipActions_can_chat` INTEGER NOT NULL, `relationshipActions_can_send_reminder` INTEGER NOT NULL, `relationshipActions_contactstatus` TEXT NOT NULL, `relationshipActions_maybe` INTEGER NOT NULL, `relationshipActions_ignored` INTEGER NOT NULL, `relationshipActions_can_communicate` INTEGER NOT NULL, `relationshipActions_blocked_timestamp` INTEGER, `relationshipActions_action_date` INTEGER, `relationshipActions_expiry_status` TEXT, `relationshipActions_expiry_days_left` INTEGER NOT NULL, `block_connect` INTEGER NOT NULL, `just_joined` INTEGER NOT NULL, `verificationshield_state` TEXT NOT NULL, `verificationverified_proofs` TEXT NOT NULL, `data` TEXT, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER, `actionstatustext` TEXT, `receivedNew` INTEGER, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER, `videocanMeetGamified` INTEGER, `isRvGated` INTEGER, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER, `audiocanMeetGamified` INTEGER, `chathideMessage` INTEGER, `chatunreadChatCount` INTEGER, `chatunreadMessagesCount` INTEGER, `chatunreadVideoCallCount` INTEGER, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, PRIMARY KEY(`id`))");
        // Keyed by id, with profileId as an ordinary NOT NULL column, so several rows may carry
        // the same profileId. No table in this schema declares foreign keys, so nothing ties
        // profileId to Profile.id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileType` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `profileId` TEXT NOT NULL, `refined` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row of contact details per profileId. The four from/to hour and minute columns are
        // NOT NULL integers, so a row needs them even when convenientTime is null.
        // ComposedPhoneDetails selects phone_details.*, so adding a column here changes the view's
        // output but not its stored SQL text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `phone_details` (`profileId` TEXT NOT NULL, `phone` TEXT NOT NULL, `emailId` TEXT, `convenientTime` TEXT, `fromConvenientHours` INTEGER NOT NULL, `fromConvenientMinutes` INTEGER NOT NULL, `toConvenientHours` INTEGER NOT NULL, `toConvenientMinutes` INTEGER NOT NULL, `lastUpdatedDate` INTEGER, `contactUnavailableText` TEXT, `dnd` INTEGER NOT NULL, `contactSettingStatus` TEXT, `lastSmsSent` TEXT, PRIMARY KEY(`profileId`))");
        // One row per profileId. Unlike the same-named columns in Profile, data, actionstatusTime,
        // actionstatustext and receivedNew are NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InboxData` (`profileId` TEXT NOT NULL, `data` TEXT NOT NULL, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER NOT NULL, `actionstatustext` TEXT NOT NULL, `receivedNew` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Per-profile chat values keyed by profileId. The first four chat columns are NOT NULL,
        // while chatdisplayNameChat, chathideMessageInWindow and chatreceiverFilteredOut accept
        // null, the same split that onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatDataDaoModel` (`profileId` TEXT NOT NULL, `chathideMessage` INTEGER NOT NULL, `chatunreadChatCount` INTEGER NOT NULL, `chatunreadMessagesCount` INTEGER NOT NULL, `chatunreadVideoCallCount` INTEGER NOT NULL, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, PRIMARY KEY(`profileId`))");
        // Messages keyed by messageId. The columns named from and to are SQL keywords, so any SQL
        // that touches them must keep the backquotes, as this statement does. actionTime,
        // deletedTime and orderKey are NOT NULL integers, while deliveredTime, readTime and
        // sentTime may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageDaoModel` (`messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        // Stores a single cutOff integer per profileId; a second row for the same profileId
        // collides on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatsPaginationIndexDaoModel` (`profileId` TEXT NOT NULL, `cutOff` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // Keyed by the integer logId rather than by profileId, so one profile can have many rows.
        // Video and audio meet settings are held here as single TEXT columns, not as the split
        // columns that meet_settings uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeetsLog` (`logId` INTEGER NOT NULL, `profileId` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profilePic` TEXT, `meetOnlineStatus` TEXT NOT NULL, `videoCallLog` TEXT NOT NULL, `latestLog` TEXT, `callType` TEXT, `profileGender` TEXT NOT NULL, `callReason` TEXT NOT NULL, `relationshipStatus` TEXT, `videoMeetSettings` TEXT NOT NULL, `audioMeetSettings` TEXT NOT NULL, PRIMARY KEY(`logId`))");
        // One row per profileId, with video and audio settings split into separate columns. The
        // online_meet_member view selects meet_settings.*, so every column here also appears in
        // that view.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meet_settings` (`profileId` TEXT NOT NULL, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER NOT NULL, `videocanMeetGamified` INTEGER NOT NULL, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER NOT NULL, `audiocanMeetGamified` INTEGER NOT NULL, PRIMARY KEY(`profileId`))");
        // id is the key, so recording the same id twice collides instead of adding a second row;
        // createdAt is a required integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationShownDaoModel` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Two columns, keyed by profileId; displayPicture may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectedProfilesDaoModel` (`profileId` TEXT NOT NULL, `displayPicture` TEXT, PRIMARY KEY(`profileId`))");
        // Joins each phone_details row to its Profile row. The inner join leaves out a
        // phone_details row whose profileId has no matching Profile; for example, a row with
        // profileId p1 stays out of the view until a Profile with id p1 exists. SQLite matches
        // table names without regard to case, so profile reaches the Profile table.
        // accountmembershipTag is unqualified and resolves only because phone_details has no
        // column of that name. This text must stay character-for-character equal to the string
        // onValidateSchema compares, double spaces included.
        _db.execSQL("CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        // Same join shape for meet_settings. photoDetailsstatus, chatDetailsicon_status,
        // relationshipActions_contactstatus and chatDetailslastOnlineText are unqualified, and
        // they resolve to Profile only while meet_settings has no column with the same name;
        // adding one would make them ambiguous. meet_settings.* already supplies profileId, and
        // profile.id adds the same value under the name id.
        _db.execSQL("CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        // Room's bookkeeping table. dropAllTables, clearAllTables and the invalidation tracker do
        // not list it, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps this table to one row. INSERT OR REPLACE overwrites that row when
        // createAllTables runs again after a destructive migration. The stored hash is the same
        // literal given as the first hash to RoomOpenHelper, which compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1604a738166abf9cffec8e43612e271a')");
      }

      // Used by RoomOpenHelper for a destructive migration, after which it calls createAllTables.
      // IF EXISTS lets the drops run on a database that lacks some of these objects.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ErrorLabelMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileType`");
        _db.execSQL("DROP TABLE IF EXISTS `phone_details`");
        _db.execSQL("DROP TABLE IF EXISTS `InboxData`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatDataDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessageDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatsPaginationIndexDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MeetsLog`");
        _db.execSQL("DROP TABLE IF EXISTS `meet_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `PushNotificationShownDaoModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectedProfilesDaoModel`");
        // The views are dropped as well, because createAllTables recreates them without IF NOT
        // EXISTS and would fail if they remained.
        _db.execSQL("DROP VIEW IF EXISTS `ComposedPhoneDetails`");
        _db.execSQL("DROP VIEW IF EXISTS `online_meet_member`");
        // mCallbacks may be null, so it is checked before each loop. Callbacks hear
        // onDestructiveMigration only after every drop has succeeded, since a failing execSQL
        // throws before this point.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database and only forwards to each callback's
      // onCreate; it touches no tables itself.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase before the tracker and callbacks run, so anything
        // they call on this database finds it set.
        mDatabase = _db;
        // Sets up the tracker's state on this connection. This must happen on every open, not only
        // on create, because the tracker keeps that state in temporary objects that do not outlive
        // the connection.
        internalInitInvalidationTracker(_db);
        // User callbacks see the opened database only after the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run, to remove Room's FTS synchronisation triggers. The
      // shadow-table map in createInvalidationTracker is empty, so no FTS tables are declared for
      // this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations to check that the schema on disk matches what the DAOs expect. For
      // each table it builds the expected TableInfo, reads the actual one, and returns a failing
      // result with an Expected/Found message at the first mismatch. RoomOpenHelper treats that
      // result as a failed migration and does not open the database. Tables are checked in
      // creation order, then the two views.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is keyed by column name, so entry order does not matter; the capacity of 3
        // matches the three columns.
        final HashMap<String, TableInfo.Column> _errorLabelMappingColumns = new HashMap<String, TableInfo.Column>(3);
        // The arguments are column name, declared type, NOT NULL, primary-key position and default
        // value. For code, true and 1 mean NOT NULL and first key column, mirroring code TEXT NOT
        // NULL with PRIMARY KEY(code). header below has false and 0, which marks a nullable
        // non-key column.
        _errorLabelMappingColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _errorLabelMappingColumns.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _errorLabelMappingColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares indices or foreign keys. An index present on disk but not added
        // to these sets makes the comparison fail.
        final HashSet<TableInfo.Index> _errorLabelMappingIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _errorLabelMappingForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _errorLabelMappingInfo = new TableInfo("ErrorLabelMapping", _errorLabelMappingColumns, _errorLabelMappingForeignKeys, _errorLabelMappingIndices);
        // Reads the live schema for the named table. A table that does not exist yields no
        // columns, which then fails the equality check.
        final TableInfo _existingErrorLabelMapping = TableInfo.read(_db, "ErrorLabelMapping");
        // Equality covers each column's name, type, nullability and key position, as well as the
        // foreign keys and indices.
        if (! _errorLabelMappingInfo.equals(_existingErrorLabelMapping)) {
          // The class name in the message only helps diagnosis; it plays no part in the check.
          return new RoomOpenHelper.ValidationResult(false, "ErrorLabelMapping(com.zalvara.android.data.Dao.ErrorLabelMapping).\n"
                  + " Expected:\n" + _errorLabelMappingInfo + "\n"
                  + " Found:\n" + _existingErrorLabelMapping);
        }
        final HashMap<String, TableInfo.Column> _notificationEntityColumns = new HashMap<String, TableInfo.Column>(7);
        _notificationEntityColumns.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _notificationEntityColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _notificationEntityIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _notificationEntityForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _notificationEntityInfo = new TableInfo("NotificationEntity", _notificationEntityColumns, _notificationEntityForeignKeys, _notificationEntityIndices);
        final TableInfo _existingNotificationEntity = TableInfo.read(_db, "NotificationEntity");
        if (! _notificationEntityInfo.equals(_existingNotificationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.zalvara.android.data.Dao.notification.NotificationEntity).\n"
                  + " Expected:\n" + _notificationEntityInfo + "\n"
                  + " Found:\n" + _existingNotificationEntity);
        }
        // The capacity of 84 matches the 84 column entries that follow, one for each column in the
        // CREATE TABLE statement for Profile.
        final HashMap<String, TableInfo.Column> _profileColumns = new HashMap<String, TableInfo.Column>(84);
        _profileColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("sections", new TableInfo.Column("sections", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicage", new TableInfo.Column("basicage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicdisplayName", new TableInfo.Column("basicdisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicfirstName", new TableInfo.Column("basicfirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basiclastName", new TableInfo.Column("basiclastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicgender", new TableInfo.Column("basicgender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicusername", new TableInfo.Column("basicusername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicvipName", new TableInfo.Column("basicvipName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("basicdisplayNameChat", new TableInfo.Column("basicdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountastro_profile", new TableInfo.Column("accountastro_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accounthidden", new TableInfo.Column("accounthidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountmemberlogin", new TableInfo.Column("accountmemberlogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountmembership", new TableInfo.Column("accountmembership", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountmembershipTag", new TableInfo.Column("accountmembershipTag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountpostedBy", new TableInfo.Column("accountpostedBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountscreened", new TableInfo.Column("accountscreened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("accountstatus", new TableInfo.Column("accountstatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoshouldShowChatText", new TableInfo.Column("briefInfoshouldShowChatText", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoshouldShowMatch", new TableInfo.Column("briefInfoshouldShowMatch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoisNri", new TableInfo.Column("briefInfoisNri", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfomatchCount", new TableInfo.Column("briefInfomatchCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoage", new TableInfo.Column("briefInfoage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoheight", new TableInfo.Column("briefInfoheight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoprofession", new TableInfo.Column("briefInfoprofession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfomotherTongue", new TableInfo.Column("briefInfomotherTongue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfolocation", new TableInfo.Column("briefInfolocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfocaste", new TableInfo.Column("briefInfocaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInforeligion", new TableInfo.Column("briefInforeligion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("briefInfoannualIncome", new TableInfo.Column("briefInfoannualIncome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatDetailsicon_status", new TableInfo.Column("chatDetailsicon_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatDetailslastonlinestatus_time", new TableInfo.Column("chatDetailslastonlinestatus_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatDetailslastOnlineText", new TableInfo.Column("chatDetailslastOnlineText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("horoscopedomain", new TableInfo.Column("horoscopedomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("horoscopeis_protected", new TableInfo.Column("horoscopeis_protected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("horoscopelinks", new TableInfo.Column("horoscopelinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("horoscopemessage", new TableInfo.Column("horoscopemessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("horoscopeuploaded_link", new TableInfo.Column("horoscopeuploaded_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("otherse", new TableInfo.Column("otherse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("otherhidden_reason", new TableInfo.Column("otherhidden_reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("otheris_name_lock", new TableInfo.Column("otheris_name_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("othermaskNewProfile", new TableInfo.Column("othermaskNewProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("otherborderType", new TableInfo.Column("otherborderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("photoDetailsdisplayStatus", new TableInfo.Column("photoDetailsdisplayStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("photoDetailsphotos", new TableInfo.Column("photoDetailsphotos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("photoDetailsstatus", new TableInfo.Column("photoDetailsstatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("photoDetailscount", new TableInfo.Column("photoDetailscount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_can_cancel", new TableInfo.Column("relationshipActions_can_cancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_can_chat", new TableInfo.Column("relationshipActions_can_chat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_can_send_reminder", new TableInfo.Column("relationshipActions_can_send_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_contactstatus", new TableInfo.Column("relationshipActions_contactstatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_maybe", new TableInfo.Column("relationshipActions_maybe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_ignored", new TableInfo.Column("relationshipActions_ignored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_can_communicate", new TableInfo.Column("relationshipActions_can_communicate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_blocked_timestamp", new TableInfo.Column("relationshipActions_blocked_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_action_date", new TableInfo.Column("relationshipActions_action_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_expiry_status", new TableInfo.Column("relationshipActions_expiry_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("relationshipActions_expiry_days_left", new TableInfo.Column("relationshipActions_expiry_days_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("block_connect", new TableInfo.Column("block_connect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("just_joined", new TableInfo.Column("just_joined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("verificationshield_state", new TableInfo.Column("verificationshield_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("verificationverified_proofs", new TableInfo.Column("verificationverified_proofs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("isRvGated", new TableInfo.Column("isRvGated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileColumns.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _profileIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _profileForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _profileInfo = new TableInfo("Profile", _profileColumns, _profileForeignKeys, _profileIndices);
        final TableInfo _existingProfile = TableInfo.read(_db, "Profile");
        // A Profile mismatch stops validation here, so problems in later tables are reported only
        // once this one matches.
        if (! _profileInfo.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.zalvara.android.ui.profile.detail.data.Profile).\n"
                  + " Expected:\n" + _profileInfo + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _profileTypeColumns = new HashMap<String, TableInfo.Column>(5);
        _profileTypeColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _profileTypeColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileTypeColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileTypeColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _profileTypeColumns.put("refined", new TableInfo.Column("refined", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _profileTypeIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _profileTypeForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _profileTypeInfo = new TableInfo("ProfileType", _profileTypeColumns, _profileTypeForeignKeys, _profileTypeIndices);
        final TableInfo _existingProfileType = TableInfo.read(_db, "ProfileType");
        if (! _profileTypeInfo.equals(_existingProfileType)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileType(com.zalvara.android.repo.profile.data.ProfileType).\n"
                  + " Expected:\n" + _profileTypeInfo + "\n"
                  + " Found:\n" + _existingProfileType);
        }
        // Thirteen entries for phone_details. profileId is both this table's key and the join
        // column that ComposedPhoneDetails uses.
        final HashMap<String, TableInfo.Column> _phone_detailsColumns = new HashMap<String, TableInfo.Column>(13);
        _phone_detailsColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("emailId", new TableInfo.Column("emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("convenientTime", new TableInfo.Column("convenientTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("fromConvenientHours", new TableInfo.Column("fromConvenientHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("fromConvenientMinutes", new TableInfo.Column("fromConvenientMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("toConvenientHours", new TableInfo.Column("toConvenientHours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("toConvenientMinutes", new TableInfo.Column("toConvenientMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("contactUnavailableText", new TableInfo.Column("contactUnavailableText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("dnd", new TableInfo.Column("dnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("contactSettingStatus", new TableInfo.Column("contactSettingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _phone_detailsColumns.put("lastSmsSent", new TableInfo.Column("lastSmsSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _phone_detailsIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _phone_detailsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _phone_detailsInfo = new TableInfo("phone_details", _phone_detailsColumns, _phone_detailsForeignKeys, _phone_detailsIndices);
        final TableInfo _existingphone_details = TableInfo.read(_db, "phone_details");
        if (! _phone_detailsInfo.equals(_existingphone_details)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_details(com.zalvara.android.ui.profile.detail.data.PhoneDetails).\n"
                  + " Expected:\n" + _phone_detailsInfo + "\n"
                  + " Found:\n" + _existingphone_details);
        }
        // InboxData expects NOT NULL on data, actionstatusTime, actionstatustext and receivedNew,
        // unlike the nullable copies of those columns in the Profile map above.
        final HashMap<String, TableInfo.Column> _inboxDataColumns = new HashMap<String, TableInfo.Column>(7);
        _inboxDataColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("profileStatusMessage", new TableInfo.Column("profileStatusMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("actionstatusTime", new TableInfo.Column("actionstatusTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("actionstatustext", new TableInfo.Column("actionstatustext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _inboxDataColumns.put("receivedNew", new TableInfo.Column("receivedNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _inboxDataIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _inboxDataForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _inboxDataInfo = new TableInfo("InboxData", _inboxDataColumns, _inboxDataForeignKeys, _inboxDataIndices);
        final TableInfo _existingInboxData = TableInfo.read(_db, "InboxData");
        if (! _inboxDataInfo.equals(_existingInboxData)) {
          return new RoomOpenHelper.ValidationResult(false, "InboxData(com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxData).\n"
                  + " Expected:\n" + _inboxDataInfo + "\n"
                  + " Found:\n" + _existingInboxData);
        }
        final HashMap<String, TableInfo.Column> _chatDataDaoModelColumns = new HashMap<String, TableInfo.Column>(8);
        _chatDataDaoModelColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chathideMessage", new TableInfo.Column("chathideMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chatunreadChatCount", new TableInfo.Column("chatunreadChatCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chatunreadMessagesCount", new TableInfo.Column("chatunreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chatunreadVideoCallCount", new TableInfo.Column("chatunreadVideoCallCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chatdisplayNameChat", new TableInfo.Column("chatdisplayNameChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chathideMessageInWindow", new TableInfo.Column("chathideMessageInWindow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatDataDaoModelColumns.put("chatreceiverFilteredOut", new TableInfo.Column("chatreceiverFilteredOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _chatDataDaoModelIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _chatDataDaoModelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _chatDataDaoModelInfo = new TableInfo("ChatDataDaoModel", _chatDataDaoModelColumns, _chatDataDaoModelForeignKeys, _chatDataDaoModelIndices);
        final TableInfo _existingChatDataDaoModel = TableInfo.read(_db, "ChatDataDaoModel");
        if (! _chatDataDaoModelInfo.equals(_existingChatDataDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatDataDaoModel(com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDaoModel).\n"
                  + " Expected:\n" + _chatDataDaoModelInfo + "\n"
                  + " Found:\n" + _existingChatDataDaoModel);
        }
        // The map keys and column names are plain from and to; backquotes belong only in SQL text,
        // not in TableInfo.
        final HashMap<String, TableInfo.Column> _chatMessageDaoModelColumns = new HashMap<String, TableInfo.Column>(14);
        _chatMessageDaoModelColumns.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("messageText", new TableInfo.Column("messageText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("meetingDuration", new TableInfo.Column("meetingDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("actionTime", new TableInfo.Column("actionTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("deletedTime", new TableInfo.Column("deletedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("deliveredTime", new TableInfo.Column("deliveredTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _chatMessageDaoModelColumns.put("orderKey", new TableInfo.Column("orderKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _chatMessageDaoModelIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _chatMessageDaoModelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _chatMessageDaoModelInfo = new TableInfo("ChatMessageDaoModel", _chatMessageDaoModelColumns, _chatMessageDaoModelForeignKeys, _chatMessageDaoModelIndices);
        final TableInfo _existingChatMessageDaoModel = TableInfo.read(_db, "ChatMessageDaoModel");
        if (! _chatMessageDaoModelInfo.equals(_existingChatMessageDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessageDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel).\n"
                  + " Expected:\n" + _chatMessageDaoModelInfo + "\n"
                  + " Found:\n" + _existingChatMessageDaoModel);
        }
        final HashMap<String, TableInfo.Column> _chatsPaginationIndexDaoModelColumns = new HashMap<String, TableInfo.Column>(2);
        _chatsPaginationIndexDaoModelColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _chatsPaginationIndexDaoModelColumns.put("cutOff", new TableInfo.Column("cutOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _chatsPaginationIndexDaoModelIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _chatsPaginationIndexDaoModelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _chatsPaginationIndexDaoModelInfo = new TableInfo("ChatsPaginationIndexDaoModel", _chatsPaginationIndexDaoModelColumns, _chatsPaginationIndexDaoModelForeignKeys, _chatsPaginationIndexDaoModelIndices);
        final TableInfo _existingChatsPaginationIndexDaoModel = TableInfo.read(_db, "ChatsPaginationIndexDaoModel");
        if (! _chatsPaginationIndexDaoModelInfo.equals(_existingChatsPaginationIndexDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatsPaginationIndexDaoModel(com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel).\n"
                  + " Expected:\n" + _chatsPaginationIndexDaoModelInfo + "\n"
                  + " Found:\n" + _existingChatsPaginationIndexDaoModel);
        }
        // logId is expected as an INTEGER NOT NULL key at position 1; profileId is an ordinary
        // column here.
        final HashMap<String, TableInfo.Column> _meetsLogColumns = new HashMap<String, TableInfo.Column>(13);
        _meetsLogColumns.put("logId", new TableInfo.Column("logId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("meetOnlineStatus", new TableInfo.Column("meetOnlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("videoCallLog", new TableInfo.Column("videoCallLog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("latestLog", new TableInfo.Column("latestLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("profileGender", new TableInfo.Column("profileGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("callReason", new TableInfo.Column("callReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("relationshipStatus", new TableInfo.Column("relationshipStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("videoMeetSettings", new TableInfo.Column("videoMeetSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meetsLogColumns.put("audioMeetSettings", new TableInfo.Column("audioMeetSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _meetsLogIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _meetsLogForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _meetsLogInfo = new TableInfo("MeetsLog", _meetsLogColumns, _meetsLogForeignKeys, _meetsLogIndices);
        final TableInfo _existingMeetsLog = TableInfo.read(_db, "MeetsLog");
        if (! _meetsLogInfo.equals(_existingMeetsLog)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetsLog(com.zalvara.android.ui.chat.meet_tab.MeetsLog).\n"
                  + " Expected:\n" + _meetsLogInfo + "\n"
                  + " Found:\n" + _existingMeetsLog);
        }
        // The video and audio canMeet columns must be NOT NULL here, while the same names in the
        // Profile map are nullable.
        final HashMap<String, TableInfo.Column> _meet_settingsColumns = new HashMap<String, TableInfo.Column>(9);
        _meet_settingsColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("videostatus", new TableInfo.Column("videostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("videopreferredTime", new TableInfo.Column("videopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("videocanMeet", new TableInfo.Column("videocanMeet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("videocanMeetGamified", new TableInfo.Column("videocanMeetGamified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("audiostatus", new TableInfo.Column("audiostatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("audiopreferredTime", new TableInfo.Column("audiopreferredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("audiocanMeet", new TableInfo.Column("audiocanMeet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _meet_settingsColumns.put("audiocanMeetGamified", new TableInfo.Column("audiocanMeetGamified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _meet_settingsIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _meet_settingsForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _meet_settingsInfo = new TableInfo("meet_settings", _meet_settingsColumns, _meet_settingsForeignKeys, _meet_settingsIndices);
        final TableInfo _existingmeet_settings = TableInfo.read(_db, "meet_settings");
        if (! _meet_settingsInfo.equals(_existingmeet_settings)) {
          return new RoomOpenHelper.ValidationResult(false, "meet_settings(com.zalvara.android.ui.chat.meet_tab.MeetSettings).\n"
                  + " Expected:\n" + _meet_settingsInfo + "\n"
                  + " Found:\n" + _existingmeet_settings);
        }
        final HashMap<String, TableInfo.Column> _pushNotificationShownDaoModelColumns = new HashMap<String, TableInfo.Column>(2);
        _pushNotificationShownDaoModelColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _pushNotificationShownDaoModelColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _pushNotificationShownDaoModelIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _pushNotificationShownDaoModelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _pushNotificationShownDaoModelInfo = new TableInfo("PushNotificationShownDaoModel", _pushNotificationShownDaoModelColumns, _pushNotificationShownDaoModelForeignKeys, _pushNotificationShownDaoModelIndices);
        final TableInfo _existingPushNotificationShownDaoModel = TableInfo.read(_db, "PushNotificationShownDaoModel");
        if (! _pushNotificationShownDaoModelInfo.equals(_existingPushNotificationShownDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationShownDaoModel(com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel).\n"
                  + " Expected:\n" + _pushNotificationShownDaoModelInfo + "\n"
                  + " Found:\n" + _existingPushNotificationShownDaoModel);
        }
        final HashMap<String, TableInfo.Column> _connectedProfilesDaoModelColumns = new HashMap<String, TableInfo.Column>(2);
        _connectedProfilesDaoModelColumns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _connectedProfilesDaoModelColumns.put("displayPicture", new TableInfo.Column("displayPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.Index> _connectedProfilesDaoModelIndices = new HashSet<TableInfo.Index>(0);
        final HashSet<TableInfo.ForeignKey> _connectedProfilesDaoModelForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _connectedProfilesDaoModelInfo = new TableInfo("ConnectedProfilesDaoModel", _connectedProfilesDaoModelColumns, _connectedProfilesDaoModelForeignKeys, _connectedProfilesDaoModelIndices);
        final TableInfo _existingConnectedProfilesDaoModel = TableInfo.read(_db, "ConnectedProfilesDaoModel");
        if (! _connectedProfilesDaoModelInfo.equals(_existingConnectedProfilesDaoModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectedProfilesDaoModel(com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.ConnectedProfilesDaoModel).\n"
                  + " Expected:\n" + _connectedProfilesDaoModelInfo + "\n"
                  + " Found:\n" + _existingConnectedProfilesDaoModel);
        }
        // Views are checked by comparing their stored SQL text rather than their columns. This
        // string must therefore equal the one in createAllTables exactly; a change in spacing or
        // letter case in only one of the two fails validation, even though the view would behave
        // the same.
        final ViewInfo _viewComposedPhoneDetails = new ViewInfo("ComposedPhoneDetails", "CREATE VIEW `ComposedPhoneDetails` AS SELECT phone_details.*, profile.id,profile.accountpostedBy,profile.otherse, profile.basicgender,profile.relationshipActions_contactstatus, profile.basicdisplayName, profile.photoDetailsphotos, accountmembershipTag from  phone_details inner join  profile on phone_details.profileId = profile.id");
        final ViewInfo _existingComposedPhoneDetails = ViewInfo.read(_db, "ComposedPhoneDetails");
        if (! _viewComposedPhoneDetails.equals(_existingComposedPhoneDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ComposedPhoneDetails(com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao.ComposedPhoneDetails).\n"
                  + " Expected:\n" + _viewComposedPhoneDetails + "\n"
                  + " Found:\n" + _existingComposedPhoneDetails);
        }
        // Only the SQL name online_meet_member and the SQL text are compared; the OnlineMeetMember
        // class named in the message does not take part.
        final ViewInfo _viewOnlineMeetMember = new ViewInfo("online_meet_member", "CREATE VIEW `online_meet_member` AS Select meet_settings.*, profile.id, profile.basicdisplayName, profile.photoDetailsphotos,photoDetailsstatus, chatDetailsicon_status, relationshipActions_contactstatus, chatDetailslastOnlineText, profile.basicgender, profile.briefInfoage, profile.briefInfoheight, profile.briefInfomotherTongue, profile.briefInfolocation  from  meet_settings inner join  profile on meet_settings.profileId = profile.id");
        final ViewInfo _existingOnlineMeetMember = ViewInfo.read(_db, "online_meet_member");
        if (! _viewOnlineMeetMember.equals(_existingOnlineMeetMember)) {
          return new RoomOpenHelper.ValidationResult(false, "online_meet_member(com.zalvara.android.ui.chat.meet_tab.OnlineMeetMember).\n"
                  + " Expected:\n" + _viewOnlineMeetMember + "\n"
                  + " Found:\n" + _existingOnlineMeetMember);
        }
        // Reached only when all thirteen tables and both views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because no FTS tables are declared, so there are no triggers to recreate after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1604a738166abf9cffec8e43612e271a", "28ea10c70bbc6b61fedcfe0a399274db");
    // The helper configuration carries the context and database name from Room's configuration
    // together with the callback above, so the helper calls back into the delegate on create,
    // upgrade, downgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whatever the configuration supplies, and its helper is returned unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells the tracker which tables exist, so that observers registered on a table or view are
   * notified after writes to it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no FTS tables whose shadow tables would need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the tables it reads, so an observer of a view hears about writes to either
    // source table. For example, an insert into meet_settings notifies observers of
    // online_meet_member.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tmp = new HashSet<String>(2);
    _tmp.add("phone_details");
    _tmp.add("profile");
    // The key is lowercase because the tracker lowercases names before looking them up, so an
    // observer registered as ComposedPhoneDetails still matches. The lowercase profile entry
    // likewise matches the Profile table.
    _viewTables.put("composedphonedetails", _tmp);
    // _tmp gets a fresh set instead of being cleared, because the first set is now held by the
    // map.
    _tmp = new HashSet<String>(2);
    _tmp.add("meet_settings");
    _tmp.add("profile");
    _viewTables.put("online_meet_member", _tmp);
    // These thirteen names are the only tables the tracker watches; a table left out of this list
    // would never notify observers. The list must name the same tables that createAllTables
    // creates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ErrorLabelMapping","NotificationEntity","Profile","ProfileType","phone_details","InboxData","ChatDataDaoModel","ChatMessageDaoModel","ChatsPaginationIndexDaoModel","MeetsLog","meet_settings","PushNotificationShownDaoModel","ConnectedProfilesDaoModel");
  }

  /**
   * Deletes every row of all thirteen tables in one transaction, leaving the schema and
   * room_master_table in place. The views need no work because they only read from these tables.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    // The same connection runs the deletes and the cleanup in the finally block.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's beginTransaction rather than _db's, so the invalidation tracker syncs
      // before the deletes and can report them to observers once the transaction ends.
      super.beginTransaction();
      // No foreign keys link the tables, so the order of deletion does not matter.
      _db.execSQL("DELETE FROM `ErrorLabelMapping`");
      _db.execSQL("DELETE FROM `NotificationEntity`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `ProfileType`");
      _db.execSQL("DELETE FROM `phone_details`");
      _db.execSQL("DELETE FROM `InboxData`");
      _db.execSQL("DELETE FROM `ChatDataDaoModel`");
      _db.execSQL("DELETE FROM `ChatMessageDaoModel`");
      _db.execSQL("DELETE FROM `ChatsPaginationIndexDaoModel`");
      _db.execSQL("DELETE FROM `MeetsLog`");
      _db.execSQL("DELETE FROM `meet_settings`");
      _db.execSQL("DELETE FROM `PushNotificationShownDaoModel`");
      _db.execSQL("DELETE FROM `ConnectedProfilesDaoModel`");
      // Success is marked only after all thirteen deletes. If any of them throws, endTransaction
      // in the finally block rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the checkpoint and VACUUM below also run when a delete has failed
      // and been rolled back.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction remains
      // open on this connection. When clearAllTables is called inside another transaction, the
      // rows are deleted but the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lazy creation with double-checked locking: after the first call, the unlocked read returns the
   * cached DAO. Under the lock the field is checked again, so two threads racing on the first call
   * still build only one ErrorLabelMappingDao_Impl.
   */
  @Override
  public ErrorLabelMappingDao errorLabels() {
    // This fast path takes no lock and is correct only because the field is volatile.
    if (_errorLabelMappingDao != null) {
      return _errorLabelMappingDao;
    } else {
      // Every getter locks on this same object, so the first-time creation of different DAOs
      // queues on one monitor, which is also shared with any code that synchronises on the
      // database.
      synchronized(this) {
        if(_errorLabelMappingDao == null) {
          _errorLabelMappingDao = new ErrorLabelMappingDao_Impl(this);
        }
        return _errorLabelMappingDao;
      }
    }
  }

  /**
   * Same lazy pattern. The public name eoiNotificationDao differs from both the field and the
   * NotificationDao type, and the instance stays tied to this database object.
   */
  @Override
  public NotificationDao eoiNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * Builds the profile-detail ProfileDaoImpl with its fully qualified name, because another class
   * with the simple name ProfileDaoImpl backs chatProfileDao.
   */
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new com.zalvara.android.ui.profile.detail.dao.ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * Callers get the ProfileTypeRepository type of a ProfileTypeDaoImpl, so only that type's
   * methods can be reached through this getter.
   */
  @Override
  public ProfileTypeRepository profileTypeDao() {
    if (_profileTypeDao != null) {
      return _profileTypeDao;
    } else {
      synchronized(this) {
        if(_profileTypeDao == null) {
          _profileTypeDao = new ProfileTypeDaoImpl(this);
        }
        return _profileTypeDao;
      }
    }
  }

  /**
   * Both the return type and the implementation are written fully qualified. The implementation
   * class is PhoneDetailsDao_Impl, while the declared type is PhonebookDao.
   */
  @Override
  public com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao phonebookDao() {
    if (_phonebookDao != null) {
      return _phonebookDao;
    } else {
      synchronized(this) {
        if(_phonebookDao == null) {
          _phonebookDao = new com.zalvara.android.ui.inbox.phonebook.db.PhoneDetailsDao_Impl(this);
        }
        return _phonebookDao;
      }
    }
  }

  /**
   * Once set, the field is never cleared, so the same InboxDataDao_Impl is returned for as long as
   * this database object exists.
   */
  @Override
  public InboxDataDao inboxDataDao() {
    if (_inboxDataDao != null) {
      return _inboxDataDao;
    } else {
      synchronized(this) {
        if(_inboxDataDao == null) {
          _inboxDataDao = new InboxDataDao_Impl(this);
        }
        return _inboxDataDao;
      }
    }
  }

  /**
   * The second null check inside the lock keeps a racing thread from replacing an instance that
   * another thread has already returned.
   */
  @Override
  public ChatDataDao chatDataDao() {
    if (_chatDataDao != null) {
      return _chatDataDao;
    } else {
      synchronized(this) {
        if(_chatDataDao == null) {
          _chatDataDao = new ChatDataDao_Impl(this);
        }
        return _chatDataDao;
      }
    }
  }

  /**
   * Builds ChatMessageDaoImpl, named without the underscore that several other implementations
   * here use, with this database as its only argument.
   */
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDaoImpl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  /**
   * Caches ChatsPaginationIndexDaoImpl using the same check, lock and recheck.
   */
  @Override
  public ChatsPaginationIndexDao chatsPaginationIndexDao() {
    if (_chatsPaginationIndexDao != null) {
      return _chatsPaginationIndexDao;
    } else {
      synchronized(this) {
        if(_chatsPaginationIndexDao == null) {
          _chatsPaginationIndexDao = new ChatsPaginationIndexDaoImpl(this);
        }
        return _chatsPaginationIndexDao;
      }
    }
  }

  /**
   * Takes no arguments, so every caller shares the one MeetsDao_Impl.
   */
  @Override
  public MeetsDao meetsDao() {
    if (_meetsDao != null) {
      return _meetsDao;
    } else {
      synchronized(this) {
        if(_meetsDao == null) {
          _meetsDao = new MeetsDao_Impl(this);
        }
        return _meetsDao;
      }
    }
  }

  /**
   * Exposes a PushNotificationShownDaoImpl under the ManageablePushNotificationDao type.
   */
  @Override
  public ManageablePushNotificationDao pushNotificationDao() {
    if (_pushNotificationDao != null) {
      return _pushNotificationDao;
    } else {
      synchronized(this) {
        if(_pushNotificationDao == null) {
          _pushNotificationDao = new PushNotificationShownDaoImpl(this);
        }
        return _pushNotificationDao;
      }
    }
  }

  /**
   * As with the other getters, construction happens at most once per database object.
   */
  @Override
  public ConnectedProfilesDao connectedProfilesDao() {
    if (_connectedProfilesDao != null) {
      return _connectedProfilesDao;
    } else {
      synchronized(this) {
        if(_connectedProfilesDao == null) {
          _connectedProfilesDao = new ConnectedProfilesDaoImpl(this);
        }
        return _connectedProfilesDao;
      }
    }
  }

  /**
   * Here the class with Dao in its name, PhotoDetailsDao, is the implementation, and
   * PhotoDetailsDataSource is the declared type.
   */
  @Override
  public PhotoDetailsDataSource profilePhotoDao() {
    if (_profilePhotoDao != null) {
      return _profilePhotoDao;
    } else {
      synchronized(this) {
        if(_profilePhotoDao == null) {
          _profilePhotoDao = new PhotoDetailsDao(this);
        }
        return _profilePhotoDao;
      }
    }
  }

  /**
   * The lock and recheck behave as in the other getters.
   */
  @Override
  public ProfileLocalSource chatProfileDao() {
    if (_chatProfileDao != null) {
      return _chatProfileDao;
    } else {
      synchronized(this) {
        if(_chatProfileDao == null) {
          // The chat profile source is the chat ProfileDaoImpl sharing this database's connection
          // and tracker.
          _chatProfileDao = new com.zalvara.android.chat.recent.repository.local.ProfileDaoImpl(this);
        }
        return _chatProfileDao;
      }
    }
  }

  /**
   * Caches RelationshipDao_Impl, constructed with this database.
   */
  @Override
  public RelationshipDao relationshipDao() {
    if (_relationshipDao != null) {
      return _relationshipDao;
    } else {
      synchronized(this) {
        if(_relationshipDao == null) {
          _relationshipDao = new RelationshipDao_Impl(this);
        }
        return _relationshipDao;
      }
    }
  }

  /**
   * Returns the RvGatingDao type, implemented by RvGatedProfileDao; this is the last of the
   * sixteen cached DAOs.
   */
  @Override
  public RvGatingDao rvGatingDao() {
    if (_rvGatingDao != null) {
      return _rvGatingDao;
    } else {
      synchronized(this) {
        if(_rvGatingDao == null) {
          _rvGatingDao = new RvGatedProfileDao(this);
        }
        return _rvGatingDao;
      }
    }
  }
}
