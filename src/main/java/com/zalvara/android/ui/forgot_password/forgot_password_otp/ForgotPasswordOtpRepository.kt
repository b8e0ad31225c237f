/*
 * Operations the OTP repository offers: verifyOtp and resendOtp each return a Resource, while
 * getGuestToken returns nothing, so its outcome shows only through side effects.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource

interface ForgotPasswordOtpRepository {

    fun getGuestToken(
            shouldVerifyOtp: Boolean = false,
            otp: String = "",
            shouldResendOtp: Boolean = false,
            input: String = ""
    )

    fun verifyOtp(otp: String): Resource<VerifyOtpResponse>

    fun resendOtp(input: String): Resource<SendOtpResponseWithData>
}
