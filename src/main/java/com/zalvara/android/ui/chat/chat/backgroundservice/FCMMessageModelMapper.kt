package com.zalvara.android.ui.chat.chat.backgroundservice

import com.zalvara.android.chat.core.data.repository.local.model.ChatMessage
import com.zalvara.android.data.network.models.fcm.FCMMessageModel

/**
 * All three times are local receipt time because the push payload carries none; a blank display
 * name falls back to the sender id.
 */
fun FCMMessageModel.toChatMessage(memberId: String): ChatMessage = ChatMessage(
    messageId = messageId,
    senderId = pid,
    receiverId = memberId,
    messageBody = message,
    sender = System.currentTimeMillis(),
    receivedTime = System.currentTimeMillis(),
    deliveredTime = System.currentTimeMillis(),
    nameAtTheTime = if (displayName.isNullOrBlank()) pid else displayName
)
