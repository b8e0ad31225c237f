/*
 * Declares the login data layer: stored parameters, tokens, hints and error messages, validation
 * of email, mobile, username and password, OTP requests, clearing the session, and building a
 * LoginResult from a response map.
 */
package com.zalvara.android.ui.login

interface LoginDataSource {

    fun getLoginParams(): Map<String, String>

    fun getAbcToken(): String?

    fun getMemberLogin(): String?

    fun getLoginHint(hintKey : String?): String?

    fun isEmailValid(username: String): Boolean

    fun isMobileValid(username: String): Boolean

    fun isUsernameValid(username: String): Boolean

    fun requestSendOtp(username: String): LoginResult

    fun isPasswordValid(password: String): Boolean

    fun clearSession()
    fun getErrorMessage(error_key: String?): String?
    fun getLoginToken(): String?

    fun setLoginUserMobileNo(mobileNo : String)

    fun createLoginUser(responseAsMap : Map<String,String>): LoginResult

}
