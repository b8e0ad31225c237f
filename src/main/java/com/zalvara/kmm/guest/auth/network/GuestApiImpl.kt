/*
 * Obtains a guest token by POSTing to an auth path under a base URL taken from the label provider.
 * The request is sent with a JSON content type and with headers built from newly supplied SOA
 * headers. Each call creates its own HTTP client and closes it in the finally block. A
 * ClientRequestException becomes Unsuccessful if its body decodes as AppServerError, and
 * NetworkException if it does not. Any other exception also becomes NetworkException.
 */
package com.zalvara.kmm.guest.auth.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.core.display.LabelProvider
import com.zalvara.kmm.core.network.http.HttpClientProvider
import com.zalvara.kmm.core.network.http.toUserMessage
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.guest.data.guest.repository.network.model.GuestToken
import io.ktor.client.features.ClientRequestException
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.readText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class GuestApiImpl(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: LabelProvider
) : GuestApi {

    override suspend fun getToken(): NetworkResult<DataWrapper<GuestToken>> {
        val basePath = apiDomains.getLabel()
        // The URL is built by plain concatenation, so the label must end with a slash: a label of
        // "base/" gives "base/api/auth/guest".
        val url = "${basePath}api/auth/guest"
        // The third header field is cleared for the guest token request
        val headers = soaHeaders.invoke().run { copy(component1(), component2(), null) }
        // The client exists only for this request, and the finally block closes it on success and
        // failure alike, so it must not be kept or shared.
        val client = gateway.createHttpClient()
        return try {
            val bodyData = client.post<DataWrapper<GuestToken>>(url) {
                headers {
                    contentType(ContentType.Application.Json)
                    // Every header entry is appended after the content type, so a repeated key
                    // adds a value instead of replacing the earlier one.
                    headers.toHeaders().forEach { (key, value) ->
                        append(key, value)
                    }
                }
            }
            Success(data = bodyData)
        } catch (ex: ClientRequestException) {
            val statusCode = ex.response.status.value
            try {
                val errorContent = ex.response.readText()
                // Unknown keys in the error body are ignored, but a body that does not fit
                // AppServerError throws and falls to the inner catch.
                val errorResponse = Json { ignoreUnknownKeys = true }.decodeFromString<AppServerError>(errorContent)
                Unsuccessful(
                        code = statusCode,
                        error = errorResponse,
                        message = errorResponse.error.message)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Here ex is the read or decode failure, which shadows the request exception, so
                // the user message comes from that failure.
                NetworkException(
                        exception = ex,
                        message = toUserMessage(ex))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            NetworkException(
                    exception = ex,
                    message = toUserMessage(ex))
        } finally {
            client.close()
        }
    }
}
