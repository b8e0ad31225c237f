/*
 * Declares the contract for loading the notification center list, returned as a Result that wraps
 * the network model.
 */
package com.zalvara.android.di.cache

import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.NotificationCenterNetworkModel
import com.evvitix.helpers.error.Result

interface NotificationCenterRepository {
    suspend fun fetchNotifications(): Result<NotificationCenterNetworkModel>
}
