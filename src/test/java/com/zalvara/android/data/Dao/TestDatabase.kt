/*
 * Builds a Room database that holds only the ErrorLabelMapping, NotificationEntity and Profile
 * tables, with its open helper written by hand. onCreate runs the table SQL, and onOpen stores the
 * connection and starts the invalidation tracker. The DAO accessors return the _Impl classes
 * constructed on this instance, and DaoTest creates it through Room.inMemoryDatabaseBuilder.
 */
package com.zalvara.android.data.Dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao
import com.zalvara.android.ui.profile.detail.dao.RelationshipDao_Impl

/**
 * A database with only the tables of the DAOs under test, created with the SQL of RoomAppDatabase_Impl, so the
 * DAOs run as they do in the app's database.
 */
abstract class TestDatabase : RoomDatabase() {
    abstract fun errorLabels(): ErrorLabelMappingDao
    abstract fun notifications(): NotificationDao
    abstract fun relationships(): RelationshipDao
}

/**
 * Room's builder looks up TestDatabase's name with _Impl appended in the same package, so this
 * class name is required.
 */
@Suppress("ClassName")
class TestDatabase_Impl : TestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The callback declares version 1, and onUpgrade is empty, so nothing is ever migrated.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // code is the primary key, which is why inserting E1 twice leaves a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))")
                // timeStamp, stored as text, is the primary key, so two notifications with the
                // same timestamp cannot both be kept.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `sections` TEXT NOT NULL, `basicage` INTEGER NOT NULL, `basicdisplayName` TEXT NOT NULL, `basicfirstName` TEXT, `basiclastName` TEXT, `basicgender` TEXT NOT NULL, `basicusername` TEXT NOT NULL, `basicvipName` TEXT, `basicdisplayNameChat` TEXT, `accountastro_profile` INTEGER NOT NULL, `accounthidden` INTEGER NOT NULL, `accountmemberlogin` TEXT NOT NULL, `accountmembership` TEXT NOT NULL, `accountmembershipTag` TEXT NOT NULL, `accountpostedBy` TEXT NOT NULL, `accountscreened` INTEGER NOT NULL, `accountstatus` TEXT, `briefInfoshouldShowChatText` INTEGER NOT NULL, `briefInfoshouldShowMatch` INTEGER NOT NULL, `briefInfoisNri` INTEGER NOT NULL, `briefInfomatchCount` INTEGER, `briefInfoage` TEXT NOT NULL, `briefInfoheight` TEXT NOT NULL, `briefInfoprofession` TEXT, `briefInfomotherTongue` TEXT NOT NULL, `briefInfolocation` TEXT NOT NULL, `briefInfocaste` TEXT, `briefInforeligion` TEXT, `briefInfoannualIncome` TEXT, `chatDetailsicon_status` TEXT, `chatDetailslastonlinestatus_time` INTEGER NOT NULL, `chatDetailslastOnlineText` TEXT, `horoscopedomain` TEXT, `horoscopeis_protected` INTEGER, `horoscopelinks` TEXT, `horoscopemessage` TEXT, `horoscopeuploaded_link` TEXT, `otherse` TEXT NOT NULL, `otherhidden_reason` TEXT, `otheris_name_lock` INTEGER NOT NULL, `othermaskNewProfile` INTEGER NOT NULL, `otherborderType` TEXT, `photoDetailsdisplayStatus` TEXT NOT NULL, `photoDetailsphotos` TEXT NOT NULL, `photoDetailsstatus` TEXT NOT NULL, `photoDetailscount` INTEGER, `relationshipActions_can_cancel` INTEGER NOT NULL, `relationshipActions_can_chat` INTEGER NOT NULL, `relationshipActions_can_send_reminder` INTEGER NOT NULL, `relationshipActions_contactstatus` TEXT NOT NULL, `relationshipActions_maybe` INTEGER NOT NULL, `relationshipActions_ignored` INTEGER NOT NULL, `relationshipActions_can_communicate` INTEGER NOT NULL, `relationshipActions_blocked_timestamp` INTEGER, `relationshipActions_action_date` INTEGER, `relationshipActions_expiry_status` TEXT, `relationshipActions_expiry_days_left` INTEGER NOT NULL, `block_connect` INTEGER NOT NULL, `just_joined` INTEGER NOT NULL, `verificationshield_state` TEXT NOT NULL, `verificationverified_proofs` TEXT NOT NULL, `data` TEXT, `message` TEXT, `profileStatusMessage` TEXT, `actionstatusTime` INTEGER, `actionstatustext` TEXT, `receivedNew` INTEGER, `videostatus` TEXT, `videopreferredTime` TEXT, `videocanMeet` INTEGER, `videocanMeetGamified` INTEGER, `isRvGated` INTEGER, `audiostatus` TEXT, `audiopreferredTime` TEXT, `audiocanMeet` INTEGER, `audiocanMeetGamified` INTEGER, `chathideMessage` INTEGER, `chatunreadChatCount` INTEGER, `chatunreadMessagesCount` INTEGER, `chatunreadVideoCallCount` INTEGER, `chatdisplayNameChat` TEXT, `chathideMessageInWindow` INTEGER, `chatreceiverFilteredOut` INTEGER, PRIMARY KEY(`id`))")
            }

            // Storing the connection and starting the tracker on open lets Room notice table
            // changes made through this connection.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The tracked names match the three tables created above.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "ErrorLabelMapping", "NotificationEntity", "Profile")

    /**
     * Does nothing, so it cannot be used to reset this database.
     */
    override fun clearAllTables() = Unit

    /**
     * Each accessor builds a new DAO instance on this database every time it is called.
     */
    override fun errorLabels(): ErrorLabelMappingDao = ErrorLabelMappingDao_Impl(this)

    override fun notifications(): NotificationDao = NotificationDao_Impl(this)

    override fun relationships(): RelationshipDao = RelationshipDao_Impl(this)
}
