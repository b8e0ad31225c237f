/*
 * Declares the network call that returns the notification list, or an error, as a Result.
 */
package com.zalvara.android.di.cache.api

import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.NotificationCenterNetworkModel
import com.evvitix.helpers.error.Result

interface NotificationCenterApi {
    suspend fun fetchNotifications(): Result<NotificationCenterNetworkModel>
}
