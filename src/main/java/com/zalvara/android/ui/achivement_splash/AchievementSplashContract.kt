/*
 * Declares the operations a login screen uses, implemented by AchievementSplashViewModel: start a
 * Gmail login, feed back auth data, track events, refresh, and observe loginState.
 */
package com.zalvara.android.ui.achivement_splash

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import com.zalvara.android.ui.login.LoginResult

interface AchievementSplashContract {

    fun loginViaGmail(body: Map<String,String>)

    fun onLoginSuccess(authData: AuthData)

    fun trackHomescreenLogin(event: LoginFromHomescreenEvent)

    val loginState: LiveData<LoginResult>

    fun getMemberLoginParams(): Map<String, String>

    fun refresh()

}
