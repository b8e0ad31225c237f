/*
 * Implements PreOtpLogic by passing each call straight to an injected collaborator. Letter
 * detection goes to ForgotPasswordInputHelper, checks go to the email and mobile validators, and
 * network work goes to the repository; the class holds no state of its own.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.setting.email.EmailValidator

class PreOtpLogicImpl(
    private val repo: PreOtpRepository,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType: ForgotPasswordInputHelper
):PreOtpLogic {
    override fun isAlphabeticInput(input: String): Boolean = detectInputType.isAlphabetic(input)

    override fun isValidMobile(mobile: String): Boolean = mobileNoValidator.isValidMobile(mobile)

    override fun isValidEmail(email: String): Boolean = emailValidator.isValidEmail(email)

    /**
     * Uses the repository defaults, so this only fetches and stores a token and sends no OTP.
     */
    override fun getGuestToken() {
        repo.getGuestToken()
    }

    override fun requestOtp(input: String): Resource<SendOtpResponseWithData>  = repo.sendOtpRequest(input)
}
