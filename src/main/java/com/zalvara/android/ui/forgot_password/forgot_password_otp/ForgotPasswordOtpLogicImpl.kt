/*
 * Thin layer over the OTP repository: both network calls pass straight through and return its
 * Resource unchanged, and the class keeps no state of its own.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper

class ForgotPasswordOtpLogicImpl(
    private val repo : ForgotPasswordOtpRepository,
    private val detectInputType : ForgotPasswordInputHelper
) : ForgotPasswordOtpLogic {

    /**
     * Answers with exactly what isAlphabetic reports for the input; no other check is made.
     */
    override fun isInputEmailOrPhone(input: String): Boolean = detectInputType.isAlphabetic(input)

    override fun verifyOtp(otp: String) : Resource<VerifyOtpResponse> = repo.verifyOtp(otp)

    override fun resendOtp(input: String): Resource<SendOtpResponseWithData> = repo.resendOtp(input)
}
