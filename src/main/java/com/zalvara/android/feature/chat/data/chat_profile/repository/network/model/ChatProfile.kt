/*
 * Holds one chat partner's entry as Gson deserializes it from JSON. It combines profile sections
 * reused from the profile-detail models with chat-specific state: the message, unread counters,
 * call settings and visibility flags. @SerializedName maps the snake_case JSON keys onto camelCase
 * properties.
 */
package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.chat.data.chat_message.repository.network.model.ChatMessageNetworkModel
import com.zalvara.android.ui.profile.detail.data.Account
import com.zalvara.android.ui.profile.detail.data.Basic
import com.zalvara.android.ui.profile.detail.data.BriefInfo
import com.zalvara.android.ui.profile.detail.data.ChatDetails
import com.zalvara.android.ui.profile.detail.data.Horoscope
import com.zalvara.android.ui.profile.detail.data.Other
import com.zalvara.android.ui.profile.detail.data.PhotoDetails
import com.zalvara.android.ui.profile.detail.data.RelationshipActions
import com.zalvara.android.ui.profile.detail.data.Section
import com.zalvara.android.ui.profile.detail.data.Verification

data class ChatProfile(
    val basic: Basic,
    val account: Account,
    @SerializedName("brief_info")
    val briefInfo: BriefInfo,
    @SerializedName("chat_details")
    val chatDetails: ChatDetails,
    val horoscope: Horoscope?,
    val other: Other,
    @SerializedName("photo_details")
    val photoDetails: PhotoDetails,
    @SerializedName("relationship_actions")
    val relationshipActions: RelationshipActions,
    val sections: List<Section>,
    val verification: Verification,

    @SerializedName("video")
    val zalvaraMeetSettings: ZalvaraMeetSettings?,

    @SerializedName("audio")
    val audioSettings: ZalvaraMeetSettings?,

    @SerializedName("message")
    val lastMessage: ChatMessageNetworkModel?,

    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int?,

    @SerializedName("unread_chat_count")
    val unreadChatCount: Int?,

    @SerializedName("unread_video_call_count")
    val unreadVideoCallCount: Int?,

    @SerializedName("hide_message")
    val hideMessage: Boolean?,

    @SerializedName("receiver_filtered_out")
    val receiverFilteredOut: Boolean?

)
