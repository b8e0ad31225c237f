package com.zalvara.android.chat.dao

import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.chat.repository.model.ChatMessageDomainModel

/**
 * Turns a message the member writes into the stored chat message: from the member to the profile,
 * ordered by when it was written, with the stages not yet reached at 0.
 */
object ChatMessageDaoMapper {
    fun toDaoModel(message: ChatMessageDomainModel): ChatMessage = ChatMessage(
        messageId = message.messageId,
        from = message.memberId,
        to = message.profileId,
        messageText = message.message,
        actionTime = message.createdTime,
        sentTime = message.sentTime ?: 0L,
        deliveredTime = message.deliveredTime ?: 0L,
        readTime = message.readTime ?: 0L
    )
}
