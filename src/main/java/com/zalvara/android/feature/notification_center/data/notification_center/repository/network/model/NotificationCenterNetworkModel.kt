/*
 * Top-level notification center response; data may be absent, so readers must null-check it.
 */
package com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model

data class NotificationCenterNetworkModel(
    val data: Data?,
    val expdt: String,
    val status: String
)
