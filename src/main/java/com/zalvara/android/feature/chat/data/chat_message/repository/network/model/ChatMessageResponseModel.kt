/*
 * Wraps a list of messages together with optional extra fields returned in the same response.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except messages is nullable, so callers must handle those keys being absent.
 */
data class ChatMessageResponseModel(
    val messages: List<ChatMessageNetworkModel>,

    @SerializedName("cut_off_criteria")
    val cutOffCriteria: Long?,
    @SerializedName("hide_message")
    val hideMessage: Boolean?,

    @SerializedName("member_gamified")
    val memberGamified: String?,

    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int?
)
