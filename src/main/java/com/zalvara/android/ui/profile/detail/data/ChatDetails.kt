package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ChatDetails(@SerializedName("icon_status") val icon_status: String?,
                       @SerializedName("lastonlinestatus_time") val lastonlinestatus_time: Long,
                       @SerializedName("lastonlinetext") val lastOnlineText: String?) {

    /**
     * The icon status by name, case-insensitive; a missing or unknown status shows as offline.
     */
    fun iconStatus(): ChatStatus {
        return ChatStatus.values().firstOrNull { it.name.equals(icon_status, true) } ?: ChatStatus.Offline
    }
}
