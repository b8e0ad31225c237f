/*
 * Sends the reset request to the forgot-password service. When the server answers 401 or 403, it
 * refreshes the guest token and retries once. The request body combines the caller's OTP and
 * password with the OTP-verification token held in preferences. The headers are built from those
 * preferences on each attempt. The raw service result is then narrowed, so that it counts as
 * success only when the server reports a changed password.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.forget_password.ResetPasswordResponse
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.ForgotPasswordService

class ResetPasswordRepoImpl(
    private val forgotPasswordApi: ForgotPasswordService,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo:ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo),ResetPasswordRepo {

    override fun resetPassword(otp: String, password: String): Resource<ResetPasswordResponse> {

        // The body is built once and reused by the retry; only the headers are rebuilt after the
        // guest token is stored.
        val body = mutableMapOf<String, String>(

            "password" to password, "otp" to otp,
            "token" to preferenceHelper.verifyOtpToken
        )

        var result = forgotPasswordApi.resetPassword(body, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        // Token rejected: fetch a fresh guest token and retry once
        if (result.errorModel?.status == 401 || result.errorModel?.status == 403) {
            // The retry's own result is evaluated below like the first attempt.
            retryWithGuestToken(false, otp, password);
            result = forgotPasswordApi.resetPassword(body, BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper))
        }
        // Example: SUCCESS with status "password-changed" gives success. SUCCESS with any other
        // status gives an error that carries that status text. Any other status gives the service
        // error message, which is null when there is no error model.
        return if (result.status == Status.SUCCESS && result.data?.data?.status == "password-changed") {
            Resource.success(result.data)
        } else if (result.status == Status.SUCCESS) {
            Resource.error(result.data?.data?.status)
        } else
            Resource.error(result.errorModel?.message)
    }

    /**
     * With shouldReset false, as called above, it only stores the new guest token; a failed token
     * call leaves preferences unchanged.
     */
    fun retryWithGuestToken(shouldReset:Boolean, otp: String, password: String) {
        val result = forgotPasswordApi.guestToken(BaseAPI.getHeaderForGuestToken())
        if (result.status == Status.SUCCESS) {
            val guestToken = result.data?.data?.accessToken
            preferenceHelper.setGuestToken(guestToken)
            if (shouldReset){
                resetPassword(otp,password)
            }
        }

    }

}
