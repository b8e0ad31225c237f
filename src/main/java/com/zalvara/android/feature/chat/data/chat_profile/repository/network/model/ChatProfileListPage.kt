/*
 * Wraps one page of the chat profile list as the server returns it, with paging data and aggregate
 * unread counts.
 */
package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.ui.profile.detail.data.Paginator

data class ChatProfileListPage(

    val paginator: Paginator? = null,

    @SerializedName("data")
    val profiles: List<ChatProfile>? = null,

    @SerializedName("unread_profiles_count")
    var unreadProfilesCount: String?,

    @SerializedName("unread_receiver_filtered_out_profiles_count")
    var unreadReceiverFilteredOutProfilesCount: String?,

    @SerializedName("unread_video_call_profiles_count")
    var unreadVideoCallProfilesCount: String?,

    @SerializedName("unread_voice_call_profiles_count")
    var unreadVoiceCallProfilesCount: String?
)
