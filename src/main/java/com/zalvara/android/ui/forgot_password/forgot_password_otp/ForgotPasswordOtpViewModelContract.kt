/*
 * Operations the OTP screen calls on its view model; results come back only through the LiveData
 * from getState.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import androidx.lifecycle.LiveData

interface ForgotPasswordOtpViewModelContract {

    fun getState() : LiveData<ForgotPasswordOtpState>

    fun isInputEmailOrPhone(input: String) : Boolean

    fun verifyOtp(otp : String)

    fun resendOtp(input: String)
}
