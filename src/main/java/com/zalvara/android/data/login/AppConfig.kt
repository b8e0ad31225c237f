package com.zalvara.android.data.login

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.dashboard.response.AutoMove

/**
 * The app settings of the login update: support phone numbers, server time zone, tracking and
 * upload switches, the app update prompt, and the automatic move of listings.
 */
data class AppConfig(
    @SerializedName("both_party_pay")
    val bothPartyPay: Boolean,
    @SerializedName("payment_telephone")
    val paymentTelephone: String?,
    @SerializedName("server_timezone")
    val serverTimezone: String?,
    @SerializedName("support_telephone")
    val supportTelephone: String?,
    @SerializedName("track_snowplow")
    val trackSnowplow: Boolean,
    @SerializedName("upload_webp")
    val uploadWebp: Boolean,
    @SerializedName("app_update_available")
    val appUpdateAvailable: Boolean,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("is_ct_enabled")
    val isCTEnabled: Boolean,
    @SerializedName("auto_move")
    val autoMove: AutoMove
)
