package com.zalvara.android.di.profile.data

/**
 * One-off messages to the notification centre screen.
 */
sealed class NotificationEvent

/** Open the profile of the member that a notification is about. */
data class ShowProfileDetail(val profileId: String) : NotificationEvent()

/** Tell the member something, such as why the list could not be loaded. */
data class ShowMessage(val message: String) : NotificationEvent()
