/*
 * Stored form of one chat message; text fields default to empty, times to 0, and deliveredTime,
 * readTime, sentTime and senderName may be null.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.dao.model

data class ChatMessageDaoModel(
    val messageId: String,
    val from: String,
    val to: String,
    val messageText: String,
    val meetingDuration: String = "",
    val meetingStatus: String = "",
    val type: String = "",
    val actionTime: Long = 0,
    val deletedTime: Long = 0,
    val deliveredTime: Long? = 0,
    val readTime: Long? = 0,
    val sentTime: Long? = 0,
    val senderName: String? = null,
    val orderKey: Long = 0
)
