package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * How often the push token is sent again, and whether the server asks for a new token now.
 */
data class PushTokenData(
    @SerializedName("refresh_duration")
    val refreshDuration: Long,
    @SerializedName("reset_token")
    val isResetToken: Boolean
)
