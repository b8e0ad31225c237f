package com.zalvara.android.data.network.models

/**
 * The answer of sending a login OTP: the text to show the member (where the code was sent).
 */
data class SendOtpForLoginModel(val text_message: String?)
