/*
 * Declares the session contract: checking a login and returning a Resource, storing credentials
 * and auth data, clearing the session, exposing login and logout results as LiveData, and
 * refreshing experiments.
 */
package com.zalvara.android.authentication.repo

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.AuthCredentials
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource

interface AuthSession {
    fun validateLogin(memberlogin:String):Resource<Void?>

    fun saveCredentials(authCredentials: AuthCredentials)

    fun saveAuthData(authData: AuthData)

    fun clearSession()

    fun observeLoginResult():LiveData<Resource<Void>>

    fun observeLogoutResult():LiveData<Resource<Void>>

    fun refreshExperiments()
}
