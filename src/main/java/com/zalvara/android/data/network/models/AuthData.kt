/*
 * Carries the same token, uid, chat and session fields as AuthCredentials, plus an optional
 * Message, next-action app and URL values, and a reactivation flag, all bound by SerializedName
 * keys.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every field after uid defaults to null, and canReactivate is held as a String rather than a
 * Boolean.
 */
data class AuthData (

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("uid")
    val uid: String,

    @SerializedName("autologin_token")
    val autologinToken: String? = null,

    @SerializedName("message")
    val message: Message? = null,

    @SerializedName("chat_sid")
    val chatSid: String? = null,

    @SerializedName("next_action_app")
    val nextAction: String? = null,

    @SerializedName("next_action_url")
    val nextActionUrl: String? = null,

    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("can_reactivate")
    val canReactivate: String? = null
)
