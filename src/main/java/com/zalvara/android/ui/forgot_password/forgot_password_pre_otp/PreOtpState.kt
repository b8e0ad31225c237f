/*
 * Lists the states the pre-OTP screen observes. A request emits Loading(true), then Loading(false)
 * and one of Success, Error or Unsuccessful, while ValidEmail and ValidMobileNo report immediate
 * checks.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData

sealed class PreOtpState{
    data class Loading(val loading: Boolean) : PreOtpState()
    data class Success(val sendOtpResponse: SendOtpResponseWithData): PreOtpState()
    data class ValidEmail(val isValid: Boolean): PreOtpState()
    data class ValidMobileNo(val isValid: Boolean): PreOtpState()
    data class Error(val errorMessage: String?): PreOtpState()
    data class Unsuccessful(val errorMessage: String?, val errorShortCode: String?): PreOtpState()
}
