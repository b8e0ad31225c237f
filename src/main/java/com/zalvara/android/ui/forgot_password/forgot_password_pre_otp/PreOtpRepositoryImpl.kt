/*
 * Makes the forgot-password network calls and maps their results for the pre-OTP flow.
 * getGuestToken stores a fresh guest token in preferences, and sendOtpRequest posts the username
 * and stores the verify-OTP token when the call succeeds. An auth failure on the first OTP attempt
 * triggers a token fetch and exactly one repeat attempt. Other outcomes are sorted into error,
 * unsuccessful or success Resources. The calls are made inline and block, so callers must run them
 * off the main thread.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import com.melvozo.helpers.arch.Status
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.forgot_password.ForgotPasswordService

class PreOtpRepositoryImpl(
    private val forgotPasswordPreOtpApi: ForgotPasswordService,
    executor: AppExecutors,
    private val preferenceHelper: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo), PreOtpRepository {

    override fun getGuestToken(sendOtp: Boolean, input: String) {
        val resource = forgotPasswordPreOtpApi.guestToken(headers = BaseAPI.getHeaderForGuestToken())

        if(resource.status == Status.SUCCESS) {
            // Safe calls mean null is passed here when the body lacks data or accessToken.
            preferenceHelper.setGuestToken(resource.data?.data?.accessToken)
            // Not reached on failure, so a failed token fetch never sends an OTP.
            if (sendOtp) {
                sendOtpRequest(input, retryOnAuthError = false)
            }
        }
    }

    /**
     * The public entry always allows one auth retry.
     */
    override fun sendOtpRequest(input: String): Resource<SendOtpResponseWithData> =
        sendOtpRequest(input, retryOnAuthError = true)

    /**
     * The flag limits recursion to one level, because every retry passes false.
     */
    private fun sendOtpRequest(input: String, retryOnAuthError: Boolean): Resource<SendOtpResponseWithData> {
        // Headers are rebuilt from preferenceHelper on every call rather than cached, so a repeat
        // attempt builds them again after the token fetch.
        val resource = forgotPasswordPreOtpApi.sendOtp(
            body = mutableMapOf(
                "username" to input
            ),
            headers = BaseAPI.getHeaderForForgotPasswordWithToken(preferenceHelper)
        )

        if(resource.status == Status.SUCCESS) {
            // Stored before the when, so a successful response saves its token whichever branch
            // then runs.
            preferenceHelper.setVerifyOtpToken(resource.data?.data?.token)
        }

       return when {
           // On 401 or 403, a new guest token is fetched and the OTP request is sent again once.
           // That retry's result is returned to the caller.
           retryOnAuthError && (resource.errorModel?.status == 401 || resource.errorModel?.status == 403) -> {
               // If this fetch fails, the stored token is unchanged and the retry below still runs
               // with it.
               getGuestToken(sendOtp = false, input)
               sendOtpRequest(input, retryOnAuthError = false)
           }

           // A 404 reaches here directly. A 401 also lands in the branches below on the retry,
           // when the flag is false.
           resource.errorModel?.status == 404 -> Resource.error("Something went wrong!")

           // These shortcodes become UNSUCCESSFUL so the screen receives the full errorModel and
           // not just a message.
           resource.errorModel?.message_shortcode == "member_not_found_with_email" || resource.errorModel?.message_shortcode == "member_not_found_with_mobile" -> Resource.unsuccessful(resource.errorModel)
           resource.errorModel?.message_shortcode == "deactivated_member_email" || resource.errorModel?.message_shortcode == "deactivated_member_mobile" -> Resource.unsuccessful(resource.errorModel)

           else -> {
               // A SUCCESS with no matching errorModel falls through to here. For example, a
               // second 401 gives error(message).
               if(resource.status == Status.SUCCESS) {
                   Resource.success(resource.data)
               }
               else {
                   Resource.error(resource.errorModel?.message)
               }
        }
       }
    }
}
