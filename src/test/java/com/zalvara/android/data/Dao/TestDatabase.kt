package com.zalvara.android.data.Dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.data.Dao.notification.NotificationDao_Impl

/**
 * A database with only this package's tables, created with the SQL of RoomAppDatabase_Impl, so the
 * DAOs run as they do in the app's database.
 */
abstract class TestDatabase : RoomDatabase() {
    abstract fun errorLabels(): ErrorLabelMappingDao
    abstract fun notifications(): NotificationDao
}

@Suppress("ClassName")
class TestDatabase_Impl : TestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ErrorLabelMapping` (`code` TEXT NOT NULL, `header` TEXT, `message` TEXT, PRIMARY KEY(`code`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`timeStamp` TEXT NOT NULL, `type` TEXT NOT NULL, `pid` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))")
            }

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

    override fun createInvalidationTracker() = InvalidationTracker(this, "ErrorLabelMapping", "NotificationEntity")

    override fun clearAllTables() = Unit

    override fun errorLabels(): ErrorLabelMappingDao = ErrorLabelMappingDao_Impl(this)

    override fun notifications(): NotificationDao = NotificationDao_Impl(this)
}
