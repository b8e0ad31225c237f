/*
 * Request body pairing a token with the OTP to be verified.
 */
package com.zalvara.android.data.network.forget_password

data class VerifyOtpRequest(
    val token: String,
    val otp: String
)
