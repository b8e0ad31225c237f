/*
 * Each tracked notification becomes a row stamped with the current time; reads and counts filter
 * by type on the caller's thread, while deletion is queued on the disk executor.
 */
package com.zalvara.android.repository.notification

import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.data.Dao.notification.NotificationEntity
import com.zalvara.android.tracking2.ZalvaraNotification
import org.threeten.bp.OffsetDateTime

/**
 * NotificationRepo on the notification table. The push payload names no profile, so the display
 * name is stored empty.
 */
class NotificationRepository(
    private val dao: NotificationDao,
    private val executors: AppExecutors
) : NotificationRepo {

    override fun track(data: ZalvaraNotification) {
        // Runs on the caller's thread; a notification without a pid is stored with an empty one,
        // which idsFor then returns as it is.
        dao.insert(
            NotificationEntity(
                timeStamp = OffsetDateTime.now(),
                type = data.type(),
                pid = data.pid ?: "",
                title = data.title() ?: "",
                message = data.message() ?: "",
                displayName = "",
                imageUrl = data.iconImageUrl ?: ""
            )
        )
    }

    override fun idsFor(type: String): List<String> = dao.getAllPids(type)

    override fun countFor(type: String): Int = dao.getNotificationCount(type)

    override fun deleteNotifications(type: String) {
        // Queued, so a countFor or idsFor right after can still see the rows being deleted.
        executors.diskIO().execute { dao.deleteNotifications(type) }
    }
}
