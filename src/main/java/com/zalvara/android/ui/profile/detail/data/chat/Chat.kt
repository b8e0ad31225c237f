/*
 * A profile's chat counters and message-hiding flags. Gson reads them from snake_case JSON through
 * SerializedName, and ChatDataDaoModel embeds them, so each Room column takes the chat prefix.
 */
package com.zalvara.android.ui.profile.detail.data.chat

import com.google.gson.annotations.SerializedName

/**
 * The last three fields may be missing, and Room stores them as NULL rather than false.
 */
data class Chat(@SerializedName("hide_message") val hideMessage: Boolean,
                @SerializedName("unread_chat_count") val unreadChatCount: Int,
                @SerializedName("unread_messages_count") val unreadMessagesCount: Int,
                @SerializedName("unread_video_call_count") val unreadVideoCallCount: Int,
                @SerializedName("display_name_chat") val displayNameChat: String?,
                @SerializedName("hide_message_in_window") val hideMessageInWindow: Boolean?,
                @SerializedName("receiver_filtered_out") val receiverFilteredOut: Boolean?)
