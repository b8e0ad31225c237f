package com.zalvara.android.data.number_verification

/**
 * The payload of verifying the OTP: the server's message.
 */
data class NumberVerificationVerifyOtpResponse(val message: String?)
