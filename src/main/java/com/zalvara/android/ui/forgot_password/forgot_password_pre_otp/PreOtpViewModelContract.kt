/*
 * The surface the pre-OTP screen calls. Validation and requests report only through getState,
 * while isAlphabeticInput returns its answer directly.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import androidx.lifecycle.LiveData

interface PreOtpViewModelContract {
    fun getState(): LiveData<PreOtpState>
    fun validateMobile(mobile: String)
    fun validateEmail(email: String)
    fun getGuestToken()
    fun requestOtp(input: String)
    fun isAlphabeticInput(input: String): Boolean
}
