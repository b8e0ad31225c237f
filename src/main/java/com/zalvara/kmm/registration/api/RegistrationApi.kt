/*
 * Declares the suspending calls that register a profile, fetch a session id from an email and an
 * email token, and update a profile; each one wraps its outcome in a NetworkResult.
 */
package com.zalvara.kmm.registration.api

import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.registration.data.registration.repository.network.model.ProfileRegisteredResponse

interface RegistrationApi {

    suspend fun registerProfile(
        fields: Map<String, Any>, sessionKey: String, username: String
    ): NetworkResult<ProfileRegisteredResponse>

    suspend fun fetchSessionId(email: String, emailToken: String): NetworkResult<String>

    suspend fun updateProfile(sessionKey: String, matriId: String,
                              fields: Map<String, Any>): NetworkResult<String>
}
