/*
 * Verify-OTP reply whose data field holds a single boolean result.
 */
package com.zalvara.android.data.network.forget_password

data class VerifyOtpResponse(
    val data: Boolean
)
