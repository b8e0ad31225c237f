/*
 * Generic holder that places any value of type T under payloads.
 */
package com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model

data class PushNotificationNetworkModelWrapper <T>(
    val payloads: T
)
