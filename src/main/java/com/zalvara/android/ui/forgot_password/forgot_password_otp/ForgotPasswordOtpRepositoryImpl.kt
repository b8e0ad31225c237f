/*
 * Runs the OTP screen's network calls synchronously through ForgotPasswordService, keeping tokens
 * in IPreferenceHelper between calls. resendOtp stores the token each successful send returns, and
 * verifyOtp sends the OTP with whatever token was last stored, so the two are linked through that
 * preference. When a call's error model carries status 401 or 403, getGuestToken fetches and saves
 * a new guest access token and the request is sent once more with headers rebuilt from
 * preferences. Every outcome other than SUCCESS is flattened into Resource.error carrying only the
 * error model's message.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.ForgotPasswordService

class ForgotPasswordOtpRepositoryImpl(private val forgotPasswordApi: ForgotPasswordService,
                                      private val preferenceHelper: IPreferenceHelper,
                                      errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo), ForgotPasswordOtpRepository {

    override fun getGuestToken(
            shouldVerifyOtp: Boolean,
            otp: String,
            shouldResendOtp: Boolean,
            input: String
    ) {
        // The call returns its result directly, so the calling thread waits for the response.
        val headers = BaseAPI.getHeaderForGuestToken()
        val guestTokenRes = forgotPasswordApi.guestToken(headers)

        // Error messages are replaced by the label mapped from the short code; with no short
        // code, the server's message and header stay.
        if (guestTokenRes.status == Status.UNSUCCESSFUL && guestTokenRes.errorModel?.message_shortcode != null) {
            val errorModel = guestTokenRes.errorModel
            val shortCode = errorModel?.message_shortcode

            var errorLabelMapping: ErrorLabelMapping? = null
            if (errorModel != null && shortCode != null) {
                errorLabelMapping = getError(shortCode)
            }

            guestTokenRes.errorModel = errorModel?.copy(
                    message = errorLabelMapping?.message,
                    header = errorLabelMapping?.header
            )
        }

        // Only a successful fetch touches preferences; a failed one leaves the previously stored
        // guest token in place.
        if (guestTokenRes.status == Status.SUCCESS) {
            val data = guestTokenRes.data?.data
            preferenceHelper.setGuestToken(data?.accessToken)

            // Both retry paths below pass false for these flags, so there the caller repeats its
            // own request after this method returns.
            if (shouldVerifyOtp) {
                verifyOtp(otp)
            }

            if (shouldResendOtp) {
                resendOtp(input)
            }
        }
    }

    override fun verifyOtp(otp: String): Resource<VerifyOtpResponse> {
        val params = mutableMapOf(
                "otp" to otp,
                "token" to preferenceHelper.verifyOtpToken
        )
        // Headers are read from preferences at call time; the retry rebuilds them instead of
        // reusing this map so that the new guest token is sent.
        val headers = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        var verifyOtpRes = forgotPasswordApi.verifyOtp(params, headers)

        // Token rejected: fetch a new guest token and retry
        if (verifyOtpRes.errorModel?.status == 401 || verifyOtpRes.errorModel?.status == 403) {
            // The refresh runs synchronously on the calling thread, then the request is sent once
            // more with the new token.
            getGuestToken(shouldVerifyOtp = false, otp = otp)
            verifyOtpRes = forgotPasswordApi.verifyOtp(params, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        }
        // ERROR and UNSUCCESSFUL alike become an error, whose message is null when the error model
        // or its message is absent.
        return if (verifyOtpRes.status == Status.SUCCESS) Resource.success(verifyOtpRes.data)
                else Resource.error(verifyOtpRes.errorModel?.message)
    }

    override fun resendOtp(input: String): Resource<SendOtpResponseWithData> {
        val params = mutableMapOf(
                "username" to input,
                "retry" to "true"
        )
        val headers = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        var sendOtpRes = forgotPasswordApi.sendOtp(params, headers)

        // Each successful send replaces the stored verify token, so the next verifyOtp sends the
        // newest one.
        if (sendOtpRes.status == Status.SUCCESS) {
            val token = sendOtpRes.data?.data?.token
            preferenceHelper.setVerifyOtpToken(token)
        }

        // Token rejected: fetch a new guest token and retry
        if (sendOtpRes.errorModel?.status == 401 || sendOtpRes.errorModel?.status == 403) {
            // Example: the first send returns an error model with status 403; a new guest token is
            // saved, headers are rebuilt, the second send succeeds, its token is stored and
            // Resource.success is returned. A second rejection is not retried and comes back as an
            // error.
            getGuestToken(shouldResendOtp = false, input = input)
            sendOtpRes = forgotPasswordApi.sendOtp(params, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
            if (sendOtpRes.status == Status.SUCCESS) {
                preferenceHelper.setVerifyOtpToken(sendOtpRes.data?.data?.token)
            }
        }
        return if (sendOtpRes.status == Status.SUCCESS) Resource.success(sendOtpRes.data)
                else Resource.error(sendOtpRes.errorModel?.message)
    }
}
