/*
 * Declares the pre-OTP operations: telling apart and validating the typed email or mobile number,
 * fetching a guest token, and requesting an OTP whose result is returned directly.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

interface PreOtpLogic {
    fun isAlphabeticInput(input: String): Boolean
    fun isValidMobile(mobile: String): Boolean
    fun isValidEmail(email: String) : Boolean
    fun getGuestToken()
    fun requestOtp(input: String) : Resource<SendOtpResponseWithData>
}
