/*
 * Contract the OTP screen's view model calls; verifyOtp and resendOtp return a finished Resource
 * rather than a stream, so the view model runs them off the main thread.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotPasswordOtpLogic {

    fun isInputEmailOrPhone(input: String) : Boolean

    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>

    fun resendOtp(input: String): Resource<SendOtpResponseWithData>
}
