/*
 * Bridges the login screen to LoginDataSource: validation calls map synchronously to LoginResult
 * values pushed into one SingleLiveEvent, while account creation, OTP sending and session clearing
 * run off the main thread. Background work reports back by posting to the main-thread executor,
 * which first clears loading and then emits the result, so observers see a Loading(true, …), then
 * Loading(false), then the outcome. Screen events go to the LoginEventTracker together with the
 * current member login, and a TrackingSender event follows each ActiveResult.
 */
package com.zalvara.android.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.service.tracking.LoginEvent
import com.zalvara.android.service.tracking.TrackingSender
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.zalvara.android.ui.achivement_splash.LoginEventTracker
import com.zalvara.android.ui.achivement_splash.LoginTrackingPayload
import com.zalvara.android.ui.forgot_password.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(private val loginLogic: LoginDataSource,
                     private val falconLogic: TrackingSender,
                     private val executors: AppExecutors,
                     private val loginTrackingSnowplow: LoginEventTracker) : ViewModel(), LoginContract {

    /**
     * Single stream for every LoginResult; it is only written through .value, so each write has to
     * happen on the main thread, which is why background results are routed through the
     * main-thread executor.
     */
    private val loginState: SingleLiveEvent<LoginResult> = SingleLiveEvent()

    override fun trackScreenEvent(event: LOGIN_SCREEN_EVENTS) {
        loginTrackingSnowplow.track(LoginTrackingPayload(loginLogic.getMemberLogin(), event.name).toMap().toMap())
    }

    override fun getEncryptedValue(intentData: String?): String? {
        return loginLogic.getLoginHint(intentData)
    }

    override fun getLoginState(): LiveData<LoginResult> {
        return loginState
    }

    override fun getAbcToken(): String? {
        return loginLogic.getAbcToken()
    }

    override fun getLoginParams(): Map<String, String> {
        return loginLogic.getLoginParams()
    }

    override fun getStoredValue(intentData: String?): String? {
        return loginLogic.getErrorMessage(intentData)
    }

    override fun isUserRegistered(input: String): Boolean {
        return loginLogic.isPasswordValid(input)
    }

    override fun setLoginUsername(mobile: String) {
        loginState.value = LoginResult.MobileValidated(loginLogic.isMobileValid(mobile))
    }

    override fun storeParams(body: Map<String, String>) {

        // Emitted on the main thread before the work is queued, so this loading state always comes
        // before the result that postLoginResult delivers.
        loginState.value = LoginResult.Loading(true, true)

        executors.networkIO().execute {
            val updatedResult = loginLogic.createLoginUser(body)

            postLoginResult(updatedResult)
        }
    }

    override fun setMemberLogin(emaio: String) {
        loginState.value = LoginResult.EmailSentState(loginLogic.isUsernameValid(emaio))
    }

    override fun sendOtp(userName: String) {
        loginState.value = LoginResult.Loading(true, false)

        // Runs in viewModelScope, tied to the ViewModel's lifetime, whereas storeParams hands its
        // work to the network executor.
        viewModelScope.launch(Dispatchers.IO) {
            val updatedResult = loginLogic.requestSendOtp(userName)
            postOtpResult(updatedResult)
        }
    }

    override fun resetLoginState() {
        loginState.value = LoginResult.SavedLoginState(loginLogic.getLoginToken())
    }

    override fun setLoginUserMobileNo(mobile: String) {
        loginLogic.setLoginUserMobileNo(mobile)
    }

    override fun clearLoginState() {
        // No LoginResult is emitted here, so observers get no signal when the session has been
        // cleared.
        executors.networkIO().execute { loginLogic.clearSession(); }
    }

    override fun validateMobileNo(password: String) {
        loginState.value = LoginResult.PasswordCheckedState(loginLogic.isEmailValid(password))
    }

    /*======= private methods ==========*/
    private fun postLoginResult(updatedResult: LoginResult) {
        executors.mainThread().execute {
            // Loading is cleared before the result is set, so observers receive the end of loading
            // ahead of the outcome.
            loginState.value = LoginResult.Loading(false);
            loginState.value = updatedResult

            // Only an ActiveResult triggers the extra TrackingSender event; every other outcome
            // just updates state.
            if (updatedResult is LoginResult.ActiveResult) {
                sendEmptyFalconRequest()
            }

        }
    }

    private fun postOtpResult(updatedResult: LoginResult) {
        executors.mainThread().execute {
            loginState.value = LoginResult.Loading(false);
            loginState.value = updatedResult
        }
    }

    private fun sendEmptyFalconRequest() {
        executors.networkIO().execute {
            val loginEvent = LoginEvent("")
            falconLogic.sendEvent(loginEvent)
        }
    }
}
