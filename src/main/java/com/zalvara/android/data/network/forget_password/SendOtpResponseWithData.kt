/*
 * Send-OTP reply that wraps its DataSendOtp payload in a data field.
 */
package com.zalvara.android.data.network.forget_password

data class SendOtpResponseWithData(
    val data: DataSendOtp
)
