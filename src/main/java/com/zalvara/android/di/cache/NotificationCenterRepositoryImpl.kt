/*
 * Implements the repository by passing every fetch straight to the injected NotificationCenterApi,
 * with no caching or mapping in between.
 */
package com.zalvara.android.di.cache

import com.zalvara.android.di.cache.api.NotificationCenterApi
import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.NotificationCenterNetworkModel
import com.evvitix.helpers.error.Result

class NotificationCenterRepositoryImpl(private val notificationCenterApi: NotificationCenterApi) :
    NotificationCenterRepository {
    /**
     * The api's Result, success or error, comes back unchanged, so all error shaping happens in
     * the api.
     */
    override suspend fun fetchNotifications(): Result<NotificationCenterNetworkModel> =
        notificationCenterApi.fetchNotifications()

}
