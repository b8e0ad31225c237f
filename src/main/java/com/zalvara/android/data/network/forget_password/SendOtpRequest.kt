/*
 * Send-OTP request; the one-argument constructor leaves retry as an empty string.
 */
package com.zalvara.android.data.network.forget_password

data class SendOtpRequest(
    val username: String,
    val retry : String
){
    constructor(username: String) : this(username, "")
}
