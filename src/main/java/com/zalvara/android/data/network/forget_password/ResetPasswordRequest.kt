/*
 * Body for resetting a password using a token, OTP and password.
 */
package com.zalvara.android.data.network.forget_password

data class ResetPasswordRequest(
    val token: String,
    val otp: String,
    val password: String
)
