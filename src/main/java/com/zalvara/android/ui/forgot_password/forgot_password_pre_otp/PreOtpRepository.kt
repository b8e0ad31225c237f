/*
 * Network contract for the pre-OTP step: fetching a guest token and sending the OTP request.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.retrofitwrapper.Resource

interface PreOtpRepository {
    /**
     * With the defaults, a bare call only refreshes the token.
     */
    fun getGuestToken(sendOtp: Boolean = false, input: String = "")
    fun sendOtpRequest(input: String) : Resource<SendOtpResponseWithData>
}
