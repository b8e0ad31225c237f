/*
 * Declares what the login screen needs: login state as LiveData, storing the username, mobile
 * number and member login, mobile validation and OTP sending, screen event tracking, and reading
 * stored parameters, tokens, encrypted values and registration status.
 */
package com.zalvara.android.ui.login

import androidx.lifecycle.LiveData
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS

interface LoginContract {

    fun getLoginState(): LiveData<LoginResult>
    fun setLoginUsername(username: String)
    fun setLoginUserMobileNo(mobileNo: String)
    fun trackScreenEvent(screenEvent: LOGIN_SCREEN_EVENTS)
    fun validateMobileNo(username: String)
    fun sendOtp(username: String)
    fun clearLoginState()
    fun resetLoginState()

    fun getStoredValue(key: String?): String?

    fun getLoginParams(): Map<String, String>

    fun storeParams(params: Map<String, String>)

    fun getAbcToken(): String?

    fun setMemberLogin(user: String)
    fun getEncryptedValue(trimmedEmail: String?): String?

    fun isUserRegistered(userId: String): Boolean
}
