/*
 * Declares what the login flow calls back into: reading login parameters and stored identity
 * values, fetching a guest key, performing header-based login and OTP sending that return Resource
 * values, and reporting auth success, login success or an error message.
 */
package com.zalvara.android.ui.login

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.retrofitwrapper.Resource

interface LoginResultHandler {

    fun getLoginParams(): Map<String, String>
    fun getGuestKey(shouldShow: Boolean = false, message: String = "")

    fun onAuthSuccess(data: AuthData)

    fun onLoginSuccess(data: AuthData)

    fun onError(message: String?)

    fun getMemberLogin(): String

    fun loginWithHeaders(params: Map<String, String>): Resource<AuthData>

    fun getAbcToken(): String

    fun getLoginUserMobileNo(): String

    fun setLoginUserMobileNo(userName: String)

    fun sendOtpForLogin(userName: String): Resource<SendOtpForLoginModel>

    fun getLoginUserEmailId(): String

    /** Ends the stored login session. */
    fun clearLoginState()

}
