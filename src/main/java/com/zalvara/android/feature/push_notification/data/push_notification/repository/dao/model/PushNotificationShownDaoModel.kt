/*
 * Record of a shown push notification: its id and a Long createdAt.
 */
package com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model

data class PushNotificationShownDaoModel(
    val id: String,
    val createdAt: Long
)
