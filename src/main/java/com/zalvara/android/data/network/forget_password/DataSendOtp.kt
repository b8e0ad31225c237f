/*
 * Payload of a send-OTP reply: message, token and mobile number.
 */
package com.zalvara.android.data.network.forget_password

data class DataSendOtp(
    val message: String,
    val token: String,
    val mobile: String
)
