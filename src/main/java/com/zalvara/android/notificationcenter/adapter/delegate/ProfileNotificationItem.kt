package com.zalvara.android.notificationcenter.adapter.delegate

import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.ProfileData
import com.zalvara.android.ui.shared.list.ListItem

/**
 * One notification centre entry: the profile that the notification is about.
 */
data class ProfileNotificationItem(val profile: ProfileData) : ListItem
