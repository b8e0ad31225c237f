/*
 * Describes one chat message as received from the server; Gson maps the snake_case JSON keys onto
 * these properties, with times held as Long values.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * The from, to and type properties carry no annotation, so Gson reads them under their Kotlin
 * names.
 */
data class ChatMessageNetworkModel(
    @SerializedName("action_time")
    val actionTime: Long,
    @SerializedName("deleted_time")
    val deletedTime: Long,
    @SerializedName("delivered_time")
    val deliveredTime: Long,
    val from: String,
    @SerializedName("meeting_duration")
    val meetingDuration: String,
    @SerializedName("meeting_status")
    val meetingStatus: String,
    @SerializedName("message_id")
    val messageId: String,
    @SerializedName("message_text")
    val messageText: String,
    @SerializedName("read_time")
    val readTime: Long,
    @SerializedName("sent_time")
    val sentTime: Long,
    val to: String,
    val type: String
)
