/*
 * Sends guest-registration calls as JSON requests to a server and wraps each outcome in a
 * NetworkResult. Each method joins a path onto the base label from apiDomains and copies the SOA
 * headers with the caller's API key. It opens a new client from the gateway and closes it after
 * the single request. A ClientRequestException becomes Unsuccessful, carrying the HTTP status and
 * the decoded AppServerError. A body that fails to decode, or any other exception, becomes a
 * NetworkException with a message from toUserMessage.
 */
package com.zalvara.kmm.registration.api

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.display.LabelProvider
import com.zalvara.kmm.core.network.http.HttpClientProvider
import com.zalvara.kmm.core.network.http.toUserMessage
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.helpers.network.mapToJson
import com.zalvara.kmm.registration.data.registration.repository.network.model.ProfileRegisteredResponse
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class RegistrationApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: LabelProvider
) : RegistrationApi {

    override suspend fun fetchSessionId(
        apiKey: String,
        email: String
    ): NetworkResult<String> {
        val validateEmailUrl = apiDomains.getLabel() + "api/users/guest/validate"

        // soaHeaders is invoked on every call, so each request gets fresh header values; copy
        // replaces only accessToken.
        val modifiedSoaHeaders =
            soaHeaders.invoke().copy(accessToken = apiKey).toHeaders()

        // Serialised as {"data":{"email":...}}, with the address nested under a "data" key.
        val requestBody = mapOf(
            "data" to mapOf(
                "email" to email,
            )
        )

        return try {
            val response: String =
                gateway.createHttpClient().use { it.request {
                    method = HttpMethod.Post
                    url(validateEmailUrl)
                    headers {
                        contentType(ContentType.parse("application/json"))
                        // append adds to any value already set for that key rather than replacing
                        // it.
                        modifiedSoaHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    body = mapToJson(requestBody)
                } }

            // The raw response text is returned unparsed as the result data.
            Success(data = response)
        } catch (exception: ClientRequestException) {
            // The status is read before decoding, so Unsuccessful keeps it alongside the parsed
            // error.
            val errorCode = exception.response.status.value
            try {
                val errorBody: String = exception.response.readText()
                // ignoreUnknownKeys tolerates extra fields; a body missing required fields still
                // throws and falls to the inner catch.
                val error = Json {
                    ignoreUnknownKeys = true
                }.decodeFromString<AppServerError>(errorBody)

                Unsuccessful(
                    code = errorCode,
                    error = error,
                    message = error.error.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Here the decoding exception is reported, not the original HTTP error.
                NetworkException(exception = e, message = toUserMessage(e))
            }
        } catch (e: Exception) {
            // Everything else lands here, including Ktor's server-error responses and connection
            // failures.
            e.printStackTrace()
            NetworkException(exception = e, message = toUserMessage(e))
        }
    }

    override suspend fun registerProfile(
        profileData: Map<String, Any>,
        apiKey: String,
        trackerId: String
    ): NetworkResult<ProfileRegisteredResponse> {
        val registerApiUrl = apiDomains.getLabel() + "api/profiles"

        val modifiedSoaHeaders =
            soaHeaders.invoke().copy(accessToken = apiKey, appInstanceId = trackerId).toHeaders()

        return try {
            // The client must decode the body into ProfileRegisteredResponse; if that fails, the
            // generic catch returns a NetworkException.
            val response: ProfileRegisteredResponse =
                gateway.createHttpClient().use { it.request {
                    method = HttpMethod.Post
                    url(registerApiUrl)
                    headers {
                        contentType(ContentType.parse("application/json"))
                        modifiedSoaHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    // profileData is sent at the top level, with no "data" wrapper as in
                    // fetchSessionId.
                    body = mapToJson(profileData)
                } }

            Success(data = response)
        } catch (exception: ClientRequestException) {
            // Error handling is identical to fetchSessionId: status plus decoded AppServerError,
            // or NetworkException if decoding fails.
            val errorCode = exception.response.status.value
            try {
                val errorBody: String = exception.response.readText()
                val error = Json {
                    ignoreUnknownKeys = true
                }.decodeFromString<AppServerError>(errorBody)

                Unsuccessful(
                    code = errorCode,
                    error = error,
                    message = error.error.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkException(exception = e, message = toUserMessage(e))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkException(exception = e, message = toUserMessage(e))
        }
    }

    override suspend fun updateProfile(
        userId: String,
        apiKey: String,
        profileData: Map<String, Any>
    ): NetworkResult<String> {
        // userId is appended raw, e.g. "api/contacts/42", so it must already be URL-safe.
        val phoneNumberUrl = apiDomains.getLabel() + "api/contacts/" + userId

        val modifiedSoaHeaders =
            soaHeaders.invoke().copy(accessToken = apiKey).toHeaders()

        return try {
            val response: String =
                gateway.createHttpClient().use { it.request {
                    // PUT, so the contact resource named by userId is replaced or updated in
                    // place.
                    method = HttpMethod.Put
                    url(phoneNumberUrl)
                    headers {
                        contentType(ContentType.parse("application/json"))
                        modifiedSoaHeaders.forEach { (key, value) -> append(key, value) }
                    }
                    body = mapToJson(profileData)
                } }

            // As in fetchSessionId, the unparsed body text is the result.
            Success(data = response)
        } catch (exception: ClientRequestException) {
            val errorCode = exception.response.status.value
            try {
                // The error body can be read only from the response held by the exception.
                val errorBody: String = exception.response.readText()
                val error = Json {
                    ignoreUnknownKeys = true
                }.decodeFromString<AppServerError>(errorBody)

                Unsuccessful(
                    code = errorCode,
                    error = error,
                    message = error.error.message
                )
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkException(exception = e, message = toUserMessage(e))
            }
        } catch (e: Exception) {
            // Non-client-error failures, including network errors, become NetworkException.
            e.printStackTrace()
            NetworkException(exception = e, message = toUserMessage(e))
        }
    }
}
