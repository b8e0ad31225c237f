/*
 * Holds login state for the splash screen and connects the UI to AchievementSplashRepository.
 * loginViaGmail marks loading, runs the blocking login on an IO coroutine and publishes the
 * result. onLoginSuccess maps auth data on the caller's thread. Every result passes through
 * postLoginResult, which clears loading and sends a login event for an active profile. Homescreen
 * logins are tracked to both TrackerManager and LoginEventTracker.
 */
package com.zalvara.android.ui.achivement_splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.service.tracking.LoginEvent
import com.zalvara.android.service.tracking.TrackingSender
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.login.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementSplashViewModel constructor(useCase: AchievementSplashRepository,
                                             private val trackingSnowplow: LoginEventTracker,
                                             private val trackerManager: TrackerManager,
                                             private val falconLogic: TrackingSender,
                                             private val executors: AppExecutors
) : ViewModel(), AchievementSplashContract {

    val repository: AchievementSplashRepository

    init {
        repository = useCase
    }

    private val mutableLoginState = MutableLiveData<LoginResult>()
    override val loginState: LiveData<LoginResult>
        get() = mutableLoginState

    override fun getMemberLoginParams(): Map<String, String> {

        return repository.getMemberLoginParams()
    }

    private fun postLoginResult(response: LoginResult){

        // postValue is used because results can arrive off the main thread. If both posts land
        // before the main thread runs, observers may see only the final result, since LiveData
        // keeps just the latest pending value.
        mutableLoginState.postValue(LoginResult.Loading(false))

        mutableLoginState.postValue(response)

        if(response is LoginResult.ActiveResult)
            markLoginInFalcon()
    }


    private fun markLoginInFalcon() {

        // Tied to viewModelScope, so the launch is cancelled along with the ViewModel.
        viewModelScope.launch(Dispatchers.IO){

            val loginEvent = LoginEvent(
                "")

            falconLogic.sendEvent(loginEvent)
        }
    }

    private fun trackLoginSnowplow(event: LoginFromHomescreenEvent) {

            // LoginEventTracker rebuilds this map, keeping only its event name and member login.
            trackingSnowplow.track(
                LoginTrackingPayload(repository.getMemberLogin(),
                    event.name, )
                    .toMap()
            )
    }

    private fun trackLoginFirebase(event: LoginFromHomescreenEvent) {

        val loginEvent = HashMap<String, String>()
        loginEvent["event_type"] = TrackableEvent.login_via_homescreen.name
        loginEvent["action"] =   event.name
        trackerManager.dispatch(loginEvent)
    }

    override fun trackHomescreenLogin(event: LoginFromHomescreenEvent) {
        trackLoginFirebase(event)
        trackLoginSnowplow(event)
    }

    override fun onLoginSuccess(authData: AuthData) {

        val result = repository.processAuthData(authData)
        postLoginResult(result)
    }

    override fun loginViaGmail(body: Map<String,String>) {
        // setValue requires the main thread, so this must be called there. The loading state is
        // published before the IO work starts.
        mutableLoginState.value = LoginResult.Loading(true)
        viewModelScope.launch(Dispatchers.IO){
            val result=repository.loginWithHeaders(body)
            postLoginResult(result)
        }
    }

    override fun refresh() {

        // Runs on the network executor, not in viewModelScope, so clearing the ViewModel does not
        // cancel it.
        executors.networkIO().execute { repository.refresh() }
    }
}
