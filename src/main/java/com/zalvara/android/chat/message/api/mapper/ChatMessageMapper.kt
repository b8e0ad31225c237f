/*
 * Converts a network chat message into the domain ChatMessage by copying it field by field; it
 * does no time conversion itself, so ChatMessageApi converts the timestamps before calling it.
 */
package com.zalvara.android.chat.message.api.mapper

import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel

fun ChatMessageNetworkModel.toChatMessage(): ChatMessage {
    return ChatMessage(
        messageId = messageId,
        from = from,
        to = to,
        messageText = messageText,
        meetingDuration = meetingDuration,
        meetingStatus = meetingStatus,
        type = type,
        actionTime = actionTime,
        deletedTime = deletedTime,
        deliveredTime = deliveredTime,
        readTime = readTime,
        sentTime = sentTime
    )
}
