/*
 * Runs the network and storage steps of login: it sends OTP and login requests through loginApi
 * and records the results in preferenceHelper, authRepo and LoginSessionTracker. sendOtpForLogin
 * and getGuestKey work together, so that an authorization failure on the OTP request stores a
 * fresh guest token before one resend. On success the member uid is written to several stores.
 * onError keeps the raw error JSON both in EncodedValueStore and through saveEntpt.
 */
package com.zalvara.android.ui.login

import com.facebook.FacebookSdk
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.api.BaseErrorLabelRepo
import com.zalvara.android.data.api.ErrorLabelRepository
import com.zalvara.android.authentication.repo.AuthSession
import com.zalvara.android.authentication.repo.LoginSessionTracker
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.di.factory.interest.ProfileApi
import com.zalvara.android.di.EncodedValueStore

class LoginRepositoryImpl constructor(
    private val loginApi: AuthRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val profileDetailApi: ProfileApi,
    memberRepo: MemberRepository2,
    preferenceUtil: PreferenceUtil,
    private val authRepo: AuthSession,
    errorLabelRepo: ErrorLabelRepository
) : BaseErrorLabelRepo(errorLabelRepo), LoginResultHandler {

    /**
     * The uid goes to the tracker, to memberId, to the member info object (read, changed, then
     * written back) and to the "memberlogin" preference, so getMemberLogin can later read it from
     * member info. The session id is saved only when present, so a null leaves the earlier one in
     * place.
     */
    override fun onAuthSuccess(authData: AuthData) {
        LoginSessionTracker.setMemberlogin(authData.uid)
        preferenceHelper.memberId = authData.uid
        preferenceHelper.setMemberInfo(preferenceHelper.getMemberInfo().apply {
            this.setMemberLogin(authData.uid)
        })

        authData.sessionId?.let {
            preferenceHelper.setSessionId(it)
        }
        PreferenceUtil.getInstance(FacebookSdk.getApplicationContext())
            .setPreference("memberlogin", authData.uid)
    }

    override fun getGuestKey(sendOtp: Boolean, userName: String) {
        // If the token request fails, nothing is stored and no OTP is sent, and the caller
        // receives no result from this method.
        val tokenResource = loginApi.getGuestToken(BaseAPI.getHeaderForGuestToken())
        if (tokenResource.status == Status.SUCCESS) {
            // The access token is reached through two nullable levels, so a success without data
            // stores null as the guest token.
            preferenceHelper.setGuestToken(tokenResource.data?.data?.accessToken)
            // With sendOtp true this calls sendOtpForLogin again, which on an authorization failure
            // fetches one more guest token and sends a single time more.
            if (sendOtp) sendOtpForLogin(userName)
        }
    }

    override fun onError(jsonError: String?) {
        EncodedValueStore.setValue(jsonError)
        saveEntpt(jsonError)
    }

    /**
     * Only non-blank values are added. For example, regLogger "  " and enc "x" give a map holding
     * just enc = "x". If neither is set, the map is empty.
     */
    override fun getLoginParams(): Map<String, String> {
        val loginParams = hashMapOf<String, String>()

        preferenceHelper.regLogger?.also {
            if (it.isNotBlank())
                loginParams["reg_logger"] = it
        }

        preferenceHelper.enc?.also {
            if (it.isNotBlank())
                loginParams["enc"] = it
        }

        return loginParams
    }

    override fun onLoginSuccess(authData: AuthData) {
        LoginSessionTracker.setMemberlogin(authData.uid)
        // Clearing regLogger here means a later getLoginParams call no longer sends reg_logger.
        preferenceHelper.setRegLogger(null)
        authRepo.saveAuthData(authData)
        authRepo.validateLogin(authData.uid)
    }

    override fun loginWithHeaders(loginParams: Map<String, String>): Resource<AuthData> {
        return loginApi.loginUser(loginParams)
    }

    /**
     * A missing token or member login comes back as "" rather than null, so callers must test for
     * emptiness.
     */
    override fun getAbcToken(): String = preferenceHelper.abcToken ?: ""
    override fun getLoginUserEmailId(): String = preferenceHelper.getLoginUserEmailId()
    override fun getLoginUserMobileNo(): String = preferenceHelper.getLoginUserMobileNo()
    override fun getMemberLogin(): String = preferenceHelper.getMemberInfo().getMemberLogin() ?: ""

    override fun clearLoginState() {
        authRepo.clearSession()
    }

    override fun setLoginUserMobileNo(mobileNo: String) {
        preferenceHelper.setLoginUserMobileNo(mobileNo)

    }

    // On an authorization failure, refreshes the guest token and sends the OTP again.
    override fun sendOtpForLogin(userName: String): Resource<SendOtpForLoginModel> {

        var response = loginApi.sendOtpForLogin(userName)

        when(response.errorModel?.status) {
            401, 403 -> {
                // The shortcode is compared without regard to case. A 401 or 403 with any other
                // shortcode, or an empty one, returns the first response unchanged.
                if (!response.errorModel?.message_shortcode.isNullOrEmpty()) {
                    if (response.errorModel?.message_shortcode!!.equals(
                            "Authorization Required",
                            true
                        )
                    ) {
                        getGuestKey(false, userName)
                        // The OTP is sent once more with the refreshed guest token, and the caller
                        // gets the result of that resend.
                        response = loginApi.sendOtpForLogin(userName)
                    }
                }
            }
            else -> {
                // Any other status, including null when there is no error model, returns the first
                // response at once.
                return response
            }
        }

        return response
    }

    fun saveEntpt(entpt: String?) {
        preferenceHelper.setEntpt(
            entpt
        )
    }
}
