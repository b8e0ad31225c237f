/*
 * A push notification's payload map, plus an extras map that may be null.
 */
package com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model

data class PushNotificationNetworkModel(
    val extras: Map<String, Any>?,
    val payload: Map<String, Any>
)
