/*
 * Room DAO over NotificationEntity rows grouped by a type string. It can insert or replace one
 * row, delete or count the rows of a type, list their pids, or fetch the newest row of all types.
 */
package com.zalvara.android.data.Dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The shown notifications, by type ("EOI", "ACC", "REM", "MEET" ...).
 */
@Dao
interface NotificationDao {
    /**
     * A row that clashes with a stored one on its key replaces it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sendInviteEntity: NotificationEntity)

    @Query("DELETE  FROM NotificationEntity WHERE type = :type ")
    fun deleteNotifications(type: String)

    /**
     * Newest first.
     */
    @Query("SELECT pid FROM NotificationEntity  WHERE type = :type ORDER BY datetime(timestamp) DESC")
    fun getAllPids(type: String): List<String>

    @Query("SELECT count() FROM NotificationEntity WHERE type = :type ")
    fun getNotificationCount(type: String): Int

    /**
     * Null when no notification is stored.
     */
    @Query("SELECT * FROM NotificationEntity ORDER BY datetime(timestamp) DESC LIMIT 1;")
    fun getLatestNotification(): NotificationEntity?
}
