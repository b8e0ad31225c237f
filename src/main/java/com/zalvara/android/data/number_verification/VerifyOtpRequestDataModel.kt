package com.zalvara.android.data.number_verification

import com.google.gson.annotations.SerializedName

/**
 * The OTP the member typed, the number it was sent to ("code-number") and the status asked for.
 */
data class VerifyOtpRequestDataModel(
    @SerializedName("otp")
    val otp: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("status")
    val status: String?
)
