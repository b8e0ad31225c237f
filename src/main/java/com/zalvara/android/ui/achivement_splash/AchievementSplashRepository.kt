/*
 * Defines the data side of the splash login: login parameters, member login, the header-based
 * login call, mapping auth data to a LoginResult, and refresh.
 */
package com.zalvara.android.ui.achivement_splash

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.ui.login.LoginResult

interface AchievementSplashRepository {


    fun getMemberLoginParams(): Map<String, String>

    fun getMemberLogin(): String

    fun loginWithHeaders(body: Map<String,String>): LoginResult

    fun processAuthData(authData: AuthData): LoginResult

    fun refresh()

}
