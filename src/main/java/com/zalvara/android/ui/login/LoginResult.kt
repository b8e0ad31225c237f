package com.zalvara.android.ui.login

import com.zalvara.android.data.network.models.AuthData

/**
 * Every outcome of the login screen's steps: field checks, sending and checking the OTP, the
 * login request and what the server says about the account (active, incomplete, deactivated,
 * under review ...), and the loading state in between.
 */
sealed class LoginResult {

    /**
     * show is whether a request is running; isLogin tells a login request (true) from an OTP
     * request (false).
     */
    data class Loading(val show: Boolean, val isLogin: Boolean = false) : LoginResult()

    data class SuccessResult(val authData: AuthData) : LoginResult()
    object ActiveResult : LoginResult()
    data class SavedLoginState(val loginToken: String?) : LoginResult()
    data class IncompleteResult(val nextActionUrl: String?) : LoginResult()
    data class DeactivatedProfile(val header: String?, val message: String?) : LoginResult()
    data class ReactivatableResult(val canReactivate: String?) : LoginResult()
    data class RogReview(val nextActionUrl: String?, val accessToken: String?) : LoginResult()
    data class RogScreening(val header: String?, val message: String?) : LoginResult()

    data class EmailSentState(val isValid: Boolean) : LoginResult()
    data class PasswordCheckedState(val isValid: Boolean) : LoginResult()
    data class MobileValidated(val isValid: Boolean) : LoginResult()

    data class OtpSendSuccess(val message: String?) : LoginResult()
    data class OtpFailureResult(val message: String?) : LoginResult()
    data class OtpLimitResult(val message: String?) : LoginResult()
    data class InvalidOtp(val message: String?) : LoginResult()

    data class InvalidCredentialsResult(val message: String?) : LoginResult()
    data class InvalidPasswordResult(val message: String?) : LoginResult()
    data class IncompleteEmailResult(val message: String?) : LoginResult()
    data class MobileNotFoundResult(val message: String?) : LoginResult()
    data class MobileNotVerified(val message: String?) : LoginResult()
    data class MobileMultipleProfiles(val message: String?) : LoginResult()

    /**
     * No account for the address; viaGmail is true when it came from Google sign-in.
     */
    data class GmailNotRegistered(val message: String?, val viaGmail: Boolean = false) : LoginResult()

    data class ErrorResult(val message: String?) : LoginResult()
}
