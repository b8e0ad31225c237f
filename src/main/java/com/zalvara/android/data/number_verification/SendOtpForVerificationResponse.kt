package com.zalvara.android.data.number_verification

/**
 * The payload of sending a verification OTP or updating the number: the server's message.
 */
data class SendOtpForVerificationResponse(val message: String?)
