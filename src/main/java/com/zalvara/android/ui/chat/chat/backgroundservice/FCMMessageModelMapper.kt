/*
 * Builds a ChatMessage for the given member from a push payload, stamping all three times with the
 * device clock and using pid when displayName is null or blank.
 */
package com.zalvara.android.ui.chat.chat.backgroundservice

import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.data.network.models.fcm.FCMMessageModel

fun FCMMessageModel.toChatMessage(memberId: String): ChatMessage = ChatMessage(
    messageId = messageId,
    from = pid,
    to = memberId,
    messageText = message,
    sentTime = System.currentTimeMillis(),
    actionTime = System.currentTimeMillis(),
    deliveredTime = System.currentTimeMillis(),
    senderName = if (displayName.isNullOrBlank()) pid else displayName
)
