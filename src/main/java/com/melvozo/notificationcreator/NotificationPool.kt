package com.melvozo.notificationcreator

import android.content.Context

/**
 * The app's notification creators. A notification goes to the first creator, in the list's order,
 * that handles its type; a type that no creator handles is not shown.
 */
class NotificationPool(private val creators: List<NotificationCreator<*>>) {

    fun post(notification: NotificationData, context: Context) {
        val creator = creators.firstOrNull { it.handlesType(notification.type()) } ?: return
        @Suppress("UNCHECKED_CAST")
        (creator as NotificationCreator<NotificationData>).show(context, notification)
    }
}
