package com.zalvara.android.di.profile.data

import com.zalvara.android.notificationcenter.adapter.delegate.ProfileNotificationItem

/**
 * The notification centre screen: loading, or the list of profile notifications (null when the
 * list could not be loaded).
 */
data class NotificationUiState(
    val isLoading: Boolean = false,
    val notificationList: List<ProfileNotificationItem>? = null
)
