/*
 * Describes each update the OTP screen's view model emits: verify and resend each have a loading
 * flag, an error with a nullable message, and a success carrying the response body.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse

sealed class ForgotPasswordOtpState {
    /**
     * Emitted with false just before each error or success.
     */
    data class VerifyOtpLoading(val loading: Boolean) : ForgotPasswordOtpState()

    data class VerifyOtpError(val errorMessage: String?) : ForgotPasswordOtpState()

    data class VerifyOtpSuccess(val verifyOtpResponse: VerifyOtpResponse) : ForgotPasswordOtpState()

    data class ResendOtpLoading(val loading: Boolean) : ForgotPasswordOtpState()

    data class ResendOtpError(val errorMessage: String?) : ForgotPasswordOtpState()

    data class ResendOtpSuccess(val sendOtpResponse : SendOtpResponseWithData) : ForgotPasswordOtpState()
}
