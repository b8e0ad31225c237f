package com.zalvara.android.modules.chat.domain.notification

import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.tracking2.ZalvaraNotification
import javax.inject.Inject

/**
 * Builds the one notification that sums up the member's unread chat messages: the sender and the
 * text for a single message, else the count of messages and of chats. Null when nothing is unread.
 */
class UnreadChatNotificationBuilder @Inject constructor(
    private val chatMessageRepository: ChatMessageDataSource
) {
    fun build(request: UnreadChatNotificationRequest): ZalvaraNotification? {
        val unread = chatMessageRepository.getMessageSummaries()
        if (unread.isEmpty()) {
            return null
        }
        val senders = unread.map { it.sender ?: it.memberlogin }.distinct()
        val title = if (senders.size == 1) senders.first() else "${senders.size} chats"
        val message = if (unread.size == 1) unread.first().message else "${unread.size} new messages"
        return ZalvaraNotification(
            type = "CHAT",
            title = title,
            message = message,
            extras = request.data,
            // A notification that replaces one still shown updates it without alerting again.
            onlyAlertOnce = !request.cancelNotification,
            track = request.data["track_notification"]?.toString(),
            pid = request.data["pid"] as? String,
            tid = request.data["tid"] as? String
        )
    }
}
