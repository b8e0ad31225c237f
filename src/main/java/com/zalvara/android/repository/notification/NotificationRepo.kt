package com.zalvara.android.repository.notification

import com.zalvara.android.tracking2.ZalvaraNotification

/**
 * The notifications shown so far, by type, so that a new one can be grouped with the earlier ones
 * and all of a type dropped once the user has seen them.
 */
interface NotificationRepo {
    /**
     * Stores a shown notification; runs on the caller's thread.
     */
    fun track(data: ZalvaraNotification)

    /**
     * The profile ids of the stored notifications of this type, newest first.
     */
    fun idsFor(type: String): List<String>

    fun countFor(type: String): Int

    /**
     * Drops the stored notifications of this type, off the caller's thread.
     */
    fun deleteNotifications(type: String)
}
