package com.zalvara.android.chat.model

/**
 * One chat message between the member and a profile, as stored (ChatMessageDaoModel) and as sent
 * by the messages API. type is the kind of message ("video_call", "voice_call" or text);
 * meetingStatus says how a call ended ("missed_call_profile", "success_call_member", ...).
 * Times are in milliseconds; 0 or null means the stage was not reached.
 */
data class ChatMessage(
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
    val senderName: String? = null
) {
    val id: String get() = messageId

    val message: String get() = messageText

    /** The login of the one who wrote the message. */
    val memberId: String get() = from

    val sender: String get() = from

    val receiver: String get() = to

    val messageType: String get() = type

    val meetStatus: String get() = meetingStatus

    /** The time the message was sent, 0 while it is pending. */
    val time: Long get() = sentTime ?: 0L

    /** The time of the message's last action; messages are ordered by it. */
    val timestamp: Long get() = actionTime

    /** The call's duration for call messages, 0 for text or an unreadable value. */
    val duration: Long get() = meetingDuration.toLongOrNull() ?: 0L
}
