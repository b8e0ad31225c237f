/*
 * Converts a chat message to its stored row and back by copying the same thirteen named fields one
 * for one, with no value changed. A field added to both classes has to be added to both functions,
 * or a message that is saved and read back loses it.
 */
package com.zalvara.android.chat.dao.mapper

import com.zalvara.android.chat.model.ChatMessage
import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel

/**
 * Field-for-field; the row's orderKey is set by the DAO when it saves.
 */
fun ChatMessage.toDaoModel(): ChatMessageDaoModel = ChatMessageDaoModel(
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
    sentTime = sentTime,
    senderName = senderName
)

/**
 * Reads back exactly the fields that toDaoModel writes; no other field of the row reaches the
 * ChatMessage.
 */
fun ChatMessageDaoModel.toDomain(): ChatMessage = ChatMessage(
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
    sentTime = sentTime,
    senderName = senderName
)
