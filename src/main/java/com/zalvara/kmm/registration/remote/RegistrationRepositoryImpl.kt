/*
 * Implements RegistrationRepository by forwarding each call unchanged to RegistrationApi. It adds
 * no caching, retries or mapping, and it returns the API's NetworkResult values exactly as
 * received.
 */
package com.zalvara.kmm.registration.remote

import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.registration.api.RegistrationApi
import com.zalvara.kmm.registration.data.registration.repository.network.model.ProfileRegisteredResponse

class RegistrationRepositoryImpl(private val apiClient: RegistrationApi) : RegistrationRepository {

    override suspend fun registerProfile(
        fields: Map<String, Any>,
        sessionKey: String,
        userName: String
    ): NetworkResult<ProfileRegisteredResponse> {

        // Named arguments map this method's userName onto the API's username parameter.
        return apiClient.registerProfile(
            fields = fields, sessionKey = sessionKey, username = userName
        )
    }

    override suspend fun fetchSessionId(
        email: String,
        emailToken: String
    ): NetworkResult<String> {
        return apiClient.fetchSessionId(email, emailToken)
    }

    override suspend fun updateProfile(
        sessionKey: String,
        userName: String,
        fields: Map<String, Any>
    ): NetworkResult<String> {
        // The repository's userName is passed as the API's matriId. Named arguments keep
        // sessionKey and fields in the right slots even though the two signatures order their
        // parameters differently.
        return apiClient.updateProfile(
            sessionKey = sessionKey, matriId = userName, fields = fields
        )
    }
}
