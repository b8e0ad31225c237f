package com.zalvara.android.chat.repository.model

/**
 * A chat message the member writes: who sends it to whom, the text and the send state. status is
 * the server's answer code once the packet went out ("200"), null before; the times are null until
 * the stage is reached. createdTime is when the member wrote it (milliseconds).
 */
data class ChatMessageDomainModel(
    val messageId: String,
    val memberId: String,
    val profileId: String,
    val message: String,
    val status: String?,
    val sentTime: Long?,
    val deliveredTime: Long?,
    val readTime: Long?,
    val createdTime: Long
)
