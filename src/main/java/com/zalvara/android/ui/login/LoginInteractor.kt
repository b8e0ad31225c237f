/*
 * Turns login and OTP responses from the injected LoginResultHandler into LoginResult values for
 * the UI, and forwards stored-session reads and writes to that same handler. createLoginUser and
 * requestSendOtp send failure statuses through mapErrorCode. A successful login goes to
 * handleAuthData, which stores the auth data, logs an analytics event and picks a result from
 * nextAction. Input checks are delegated to the injected validators, except the password-length
 * rule. Deep-link URIs are parsed by hand to pull out an evt_ref value, which is saved through
 * repo.onError, or a password-reset id.
 */
package com.zalvara.android.ui.login

import android.text.TextUtils
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.MobileNoValidator
import com.zalvara.android.ui.setting.email.EmailValidator
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class LoginInteractor(
    private val repo: LoginResultHandler,
    private val emailValidator: EmailValidator,
    private val mobileNoValidator: MobileNoValidator,
    private val detectInputType: ForgotPasswordInputHelper
) : LoginDataSource {

    /**
     * A non-blank stored mobile number wins; only when it is blank is the stored email returned
     * instead.
     */
    override fun getLoginToken(): String? {
        val mobile = repo.getLoginUserMobileNo()
        return if (!mobile.isBlank()) {
            mobile
        } else {
            repo.getLoginUserEmailId()
        }
    }

    override fun getLoginParams(): Map<String, String> {
        return repo.getLoginParams()
    }

    override fun getAbcToken(): String? {
        return repo.getAbcToken()
    }

    override fun getMemberLogin(): String? {
        return repo.getMemberLogin()
    }

    override fun isUsernameValid(input: String): Boolean {
        return detectInputType.isAlphabetic(input)
    }

    override fun isEmailValid(email: String): Boolean {
        return emailValidator.isValidEmail(email)
    }

    override fun isMobileValid(mobile: String): Boolean {
        return mobileNoValidator.isValidMobile(mobile)
    }

    override fun isPasswordValid(password: String): Boolean {
        // Only the length is checked, with no upper bound or character rules: "abc" fails and
        // "abcd" passes.
        return password.length >= 4
    }

    override fun createLoginUser(body: Map<String, String>): LoginResult {
        val data = repo.loginWithHeaders(body)
        return when (data.status) {
            // The error statuses and the server's refusal (UNSUCCESSFUL, with its error body) are
            // mapped by the server short code so the UI gets a specific result type.
            Status.ERROR, Status.ERROR_VALIDATION, Status.UNSUCCESSFUL -> {
                mapErrorCode(
                    data.errorModel?.message_shortcode,
                    data.errorModel?.message
                )
            }

            Status.SUCCESS -> {
                // A SUCCESS status without a body is still reported to the UI as a generic error.
                if (data.data != null) {
                    handleAuthData(data.data!!)
                } else {
                    LoginResult.ErrorResult("Error")
                }
            }

            else -> LoginResult.ErrorResult("Error")
        }
    }

    /**
     * repo.onAuthSuccess runs before the branch, so auth data is stored for every nextAction,
     * including the error outcomes; only PROFILE_ACTIVE also calls repo.onLoginSuccess.
     */
    fun handleAuthData(authData: AuthData): LoginResult {
        repo.onAuthSuccess(authData)

        // Track login status
        val nextAction = authData.nextAction
        // The event name embeds the raw value, so "PROFILE_ACTIVE" logs "login_PROFILE_ACTIVE" and
        // a null nextAction logs "login_null".
        FirebaseTracking.trackEvent("login_${nextAction}")

        when (authData.nextAction) {
            "PROFILE_ACTIVE" -> {
                repo.onLoginSuccess(authData)
                return LoginResult.ActiveResult
            }

            "PROFILE_DEACTIVATED" -> {
                // Reactivation is offered only when canReactivate is exactly "Y"; null, "", "N" or
                // "y" all give DeactivatedProfile with the server's header and text.
                return if (TextUtils.isEmpty(authData.canReactivate) || !TextUtils.equals(
                        "Y",
                        authData.canReactivate
                    )
                ) {
                    LoginResult.DeactivatedProfile(
                        authData.message?.header,
                        authData.message?.text
                    )
                } else {
                    LoginResult.ReactivatableResult(authData.canReactivate)
                }
            }

            "PROFILE_INCOMPLETE" -> {
                // The incomplete-profile flow needs a URL to open; a null or blank nextActionUrl
                // logs "login_error_PROFILE_INCOMPLETE" and returns a generic error.
                return if (!authData.nextActionUrl.isNullOrBlank())
                    LoginResult.IncompleteResult(authData.nextActionUrl)
                else {
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginResult.ErrorResult("Error")
                }
            }

            "PROFILE_VERIFY" -> {
                // The verify screen receives both the URL and the access token; without a usable
                // URL this case fails the same way as PROFILE_INCOMPLETE.
                return if (!authData.nextActionUrl.isNullOrBlank()) LoginResult.RogReview(
                    authData.nextActionUrl,
                    authData.accessToken
                )
                else {
                    FirebaseTracking.trackEvent("login_error_${authData.nextAction}")
                    LoginResult.ErrorResult("Error")
                }
            }

            "PROFILE_UNDER_VERIFICATION" -> {
                // Unlike the two cases above, no URL is needed here; only the server message is
                // passed on.
                return LoginResult.RogScreening(
                    authData.message?.header,
                    authData.message?.text
                )
            }

            else -> {
                FirebaseTracking.trackEvent("login_error_unknown")
                return LoginResult.ErrorResult("Error")
            }
        }

    }

    /**
     * Failures are mapped exactly as in createLoginUser; on success only the body's text_message
     * is kept, wrapped by createOtpSentResult.
     */
    override fun requestSendOtp(userName: String): LoginResult {
        val data = repo.sendOtpForLogin(userName)
        return when (data.status) {
            Status.ERROR, Status.ERROR_VALIDATION, Status.UNSUCCESSFUL -> {
                mapErrorCode(
                    data.errorModel?.message_shortcode,
                    data.errorModel?.message
                )
            }

            Status.SUCCESS -> {
                if (data.data != null) {
                    createOtpSentResult(data.data!!.text_message)
                } else {
                    LoginResult.ErrorResult("Something went wrong")
                }
            }

            else -> LoginResult.ErrorResult("Something went wrong")
        }
    }

    /**
     * TextUtils.equals accepts null, so a null or unrecognised short code falls through to
     * ErrorResult carrying the server message. Several codes share one result: both
     * deactivated_member codes give InvalidCredentialsResult, and the three OTP codes give
     * InvalidOtp. The flag on GmailNotRegistered is true only for the gmail code.
     */
    fun mapErrorCode(error_code: String?, message: String?): LoginResult {
        if (TextUtils.equals("member_not_found_with_email", error_code)) {
            return LoginResult.GmailNotRegistered(message, false)
        } else if (TextUtils.equals("member_not_found_with_gmail", error_code)) {
            return LoginResult.GmailNotRegistered(message, true)
        } else if (TextUtils.equals("deactivated_member_email", error_code)) {
            return LoginResult.InvalidCredentialsResult(message)
        } else if (TextUtils.equals("deactivated_member_mobile", error_code)) {
            return LoginResult.InvalidCredentialsResult(message)
        } else if (TextUtils.equals("multiple_members_found_mobile", error_code)) {
            return LoginResult.MobileMultipleProfiles(message)
        } else if (TextUtils.equals("invalid_password", error_code)) {
            return LoginResult.InvalidPasswordResult(message)
        } else if (TextUtils.equals("invalid_otp", error_code)) {
            return LoginResult.InvalidOtp(message)
        } else if (TextUtils.equals("invalid_otp_req", error_code)) {
            return LoginResult.InvalidOtp(message)
        } else if (TextUtils.equals("otp_expired", error_code)) {
            return LoginResult.InvalidOtp(message)
        } else if (TextUtils.equals("member_not_found_with_mobile", error_code)) {
            return LoginResult.MobileNotFoundResult(message)
        } else if (TextUtils.equals("mobile_not_verified", error_code)) {
            return LoginResult.MobileNotVerified(message)
        } else if (TextUtils.equals("email_not_matched", error_code)) {
            // For email_not_matched and invalid_google_token the server message is dropped, so
            // ErrorResult carries null.
            return LoginResult.ErrorResult(null)
        } else if (TextUtils.equals("invalid_google_token", error_code)) {
            return LoginResult.ErrorResult(null)
        } else if (TextUtils.equals("otp_failure_exceeded", error_code)) {
            return LoginResult.OtpFailureResult(message)
        } else if (TextUtils.equals("otp_resend_limit_exceeded", error_code)) {
            return LoginResult.OtpLimitResult(message)
        } else if (TextUtils.equals("otp_incomplete_member_email", error_code)) {
            return LoginResult.IncompleteEmailResult(message)
        }
        return LoginResult.ErrorResult(message)
    }

    override fun setLoginUserMobileNo(mobile: String) {
        repo.setLoginUserMobileNo(mobile)
    }

    override fun clearSession() {
        repo.clearLoginState()
    }

    /**
     * uri.toString() turns a null uri into "null"; getUrlScheme then returns "null", which does
     * not match, so the result is null.
     */
    override fun getErrorMessage(uri: String?): String? {
        return if ("shaadiapp".equals(
                getUrlScheme(uri.toString()), ignoreCase = true
            )
        ) extractEvtRefFromUrl(uri)
        else null
    }

    private fun extractGoParam(uri: String): String {
        return uri.substring(uri.indexOf("go") + 3)
    }

    private fun extractGoUrl(uri: String?): String? {
        var goUrl: String? = null
        if (uri != null) goUrl = uri.substring(uri.indexOf("dl?") + 3)

        // A "go=" parameter carries the deep link URL instead
        if (uri != null && uri.contains("go=")) {
            goUrl = extractGoParam(uri)
        }

        // An empty or null value is returned as is; on an encoding failure the undecoded value is
        // kept.
        if (goUrl != null && !TextUtils.equals(goUrl, "")) {
            try {
                goUrl = URLDecoder.decode(goUrl, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        return goUrl
    }

    private fun saveEventRef(evtRef: String?) {
        repo.onError(evtRef)
    }

    private fun extractEvtRef(uri: String): String? {
        // When there is no '?', indexOf returns -1, so the substring starts at 0 and the whole
        // string is parsed.
        val evtRefIndex = uri.indexOf('?')
        val uriParams = uri.substring(evtRefIndex + 1)
        val uriMap: MutableMap<String, String?> =
            ZalvaraUtils.queryToMap(uriParams)
        return uriMap["evt_ref"]
    }

    /**
     * The go URL is cut from the first "evt_ref", URL-decoded again and then parsed; the cut text
     * starts with "evt_ref", so the whole text is usually read as the query. Only a non-null value
     * is saved through repo.onError, and that same value is returned.
     */
    private fun extractEvtRefFromUrl(uri: String?): String? {
        val goUrl = extractGoUrl(uri)
        var evtRef: String? = null

        if (goUrl != null && goUrl.contains("evt_ref")) {
            val uriWithRef: String = goUrl.substring(goUrl.indexOf("evt_ref"))
            try {
                val decodedUri: String = URLDecoder.decode(uriWithRef, "UTF-8")
                evtRef = extractEvtRef(decodedUri)
                if (evtRef != null) {
                    saveEventRef(evtRef)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return evtRef
    }

    private fun extractPasswordResetId(uri: String?): String? {
        // Only URIs containing "user/password-reset" are parsed; the text from the first "id"
        // onward is decoded and its "id" entry is returned.
        if (uri != null && uri.contains("user/password-reset")) {
            var uriWithId: String = uri.substring(uri.indexOf("id"))
            try {
                uriWithId = URLDecoder.decode(uriWithId, "UTF-8")
                val index = uriWithId.indexOf('?')
                val uriParams = uriWithId.substring(index + 1)
                val uriMap: MutableMap<String, String?> =
                    ZalvaraUtils.queryToMap(uriParams)
                return uriMap["id"]
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun getLoginHint(uri: String?): String? {
        // As in getErrorMessage, a null uri becomes "null", which lacks the reset path, so null is
        // returned.
        return extractPasswordResetId(uri.toString())
    }


    fun createOtpSentResult(text: String?): LoginResult {
        return LoginResult.OtpSendSuccess(text)
    }

    /**
     * When there is nothing before "://", the scheme falls back to "shaadiapp", so "://x" counts
     * as a match. Text with no "://" at all becomes the scheme in full, e.g. "abc" gives "abc".
     */
    private fun getUrlScheme(string: String): String {
        val splitStr = string.split("://")
        return if (splitStr.isEmpty() || splitStr[0].isBlank()) "shaadiapp" else splitStr[0]
    }
}
