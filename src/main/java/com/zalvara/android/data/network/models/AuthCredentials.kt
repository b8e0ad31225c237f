/*
 * Holds an access token and uid, which Gson binds from snake_case JSON keys through
 * SerializedName.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass accessToken and uid; the autologin token, chat sid and session id
 * default to null.
 */
data class AuthCredentials (

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("uid")
    val uid: String,

    @SerializedName("autologin_token")
    val autologinToken: String? = null,

    @SerializedName("chat_sid")
    val chatSid: String? = null,
    @SerializedName("session_id")
    val sessionId: String? = null
)
