/*
 * Provides a Room database that holds only the chat message table and the pagination-index table,
 * with its open helper built by hand. The subclass creates both tables in onCreate and starts the
 * invalidation tracker in onOpen, so LiveData queries see later writes. Its accessors return
 * ChatMessageDaoImpl and ChatsPaginationIndexDaoImpl constructed on this instance.
 */
package com.zalvara.android.chat.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * A database with the chat tables only, created with the SQL of RoomAppDatabase_Impl, so the chat
 * DAOs run as they do in the app's database.
 */
abstract class ChatTestDatabase : RoomDatabase() {
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun chatsPaginationIndexDao(): ChatsPaginationIndexDao
}

/**
 * Room's builder finds the implementation by the abstract class name plus _Impl in the same
 * package, so this class name must stay as it is.
 */
@Suppress("ClassName")
class ChatTestDatabase_Impl : ChatTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The schema is version 1, and onUpgrade does nothing, so nothing is migrated.
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                // messageId is the primary key; deliveredTime, readTime, sentTime and senderName
                // are the only nullable columns, which is why the DAO tests can store null stamps.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageDaoModel` (`messageId` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `messageText` TEXT NOT NULL, `meetingDuration` TEXT NOT NULL, `meetingStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `actionTime` INTEGER NOT NULL, `deletedTime` INTEGER NOT NULL, `deliveredTime` INTEGER, `readTime` INTEGER, `sentTime` INTEGER, `senderName` TEXT, `orderKey` INTEGER NOT NULL, PRIMARY KEY(`messageId`))")
                // profileId is the key, so there is one cutoff per profile and a second save
                // replaces the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ChatsPaginationIndexDaoModel` (`profileId` TEXT NOT NULL, `cutOff` INTEGER NOT NULL, PRIMARY KEY(`profileId`))")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Without setting the connection and starting the tracker on open, writes would
                // not reach the LiveData queries.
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
     * Only these two tables are tracked for changes.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "ChatMessageDaoModel", "ChatsPaginationIndexDaoModel")

    /**
     * Does nothing, so the tests clear data through DAO methods instead.
     */
    override fun clearAllTables() = Unit

    override fun chatMessageDao(): ChatMessageDao = ChatMessageDaoImpl(this)

    override fun chatsPaginationIndexDao(): ChatsPaginationIndexDao = ChatsPaginationIndexDaoImpl(this)
}
