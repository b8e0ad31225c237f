package com.zalvara.android.data.network.forget_password

import com.google.gson.annotations.SerializedName

/**
 * Access token handed out before a member is logged in, for the calls that need one.
 */
data class GuestTokenData(
    @SerializedName("access_token")
    val accessToken: String?
)
