package com.zalvara.android.di.profile.data

/**
 * What the notification centre screen asks of its view model.
 */
sealed class NotificationAction {
    /** Load the notification list again from the server. */
    object LoadNotifications : NotificationAction()
}
