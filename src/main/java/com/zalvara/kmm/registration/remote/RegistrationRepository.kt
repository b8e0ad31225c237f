/*
 * Declares the registration operations that callers use: registering a profile, fetching a session
 * id and updating a profile. Each one suspends and returns a NetworkResult. The implementation
 * sends updateProfile's userName to the API as matriId.
 */
package com.zalvara.kmm.registration.remote

import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.registration.data.registration.repository.network.model.ProfileRegisteredResponse

interface RegistrationRepository {

    suspend fun registerProfile(fields: Map<String, Any>,
                                sessionKey: String,
        userName: String): NetworkResult<ProfileRegisteredResponse>

    suspend fun fetchSessionId(email: String, emailToken: String): NetworkResult<String>

    suspend fun updateProfile(sessionKey: String, userName: String,
                              fields: Map<String, Any>): NetworkResult<String>

}
