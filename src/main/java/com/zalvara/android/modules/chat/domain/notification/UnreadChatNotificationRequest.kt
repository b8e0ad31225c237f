package com.zalvara.android.modules.chat.domain.notification

/**
 * What the unread chat notification carries for its tap (event, tracking and profile ids under
 * their push keys), and whether the earlier unread chat notification was cancelled first.
 */
data class UnreadChatNotificationRequest(
    val data: Map<String, Any>,
    val cancelNotification: Boolean
)
