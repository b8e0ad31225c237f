/*
 * Push notification access: fetchNotifications suspends for a network load and returns a Result,
 * while deleteById, markShown and exists are non-suspending store operations keyed by id.
 */
package com.zalvara.android.pushnotification.repository

import com.zalvara.android.pushnotification.repository.model.PushNotification
import com.evvitix.helpers.error.Result

interface PushNotificationRepository {

    suspend fun fetchNotifications(): Result<List<PushNotification>>

    fun deleteById(id: Long)

    fun markShown(id: String)

    fun exists(id: String): Boolean
}
