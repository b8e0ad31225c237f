/*
 * Reads the lookup master data from JsonLoader under the key lookupMaster, decodes it into
 * DataWrapper<LookupMasterNetworkModel> and wraps the outcome in a NetworkResult. A decoded
 * payload becomes Success. A ClientRequestException becomes Unsuccessful, carrying the server's
 * AppServerError and status code. Any other failure, or a null load, becomes NetworkException.
 */
package com.zalvara.kmm.registration.lookup.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.http.toUserMessage
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.helpers.storage.JsonLoader
import com.zalvara.kmm.registration.data.lookup.repository.network.model.LookupMasterNetworkModel

import io.ktor.client.features.ClientRequestException
import io.ktor.client.statement.readText

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class LookupApi(private val jsonLoader: JsonLoader) : LookupService {

    override suspend fun fetchFromJson(): NetworkResult<DataWrapper<LookupMasterNetworkModel>> {

        // Every branch inside let returns from fetchFromJson itself, so the code after this block
        // runs only when load returns null.
        jsonLoader.load("lookupMaster")?.let { strJson ->

            try {

                // ignoreUnknownKeys lets extra JSON fields pass without failing the decode, but
                // other mismatches still throw into the catch clauses below.
                val serializer = Json { ignoreUnknownKeys = true }
                val deserializationStrategy = serializer.serializersModule.serializer<DataWrapper<LookupMasterNetworkModel>>()

                val parsedData = serializer.decodeFromString(deserializationStrategy, strJson)

                return Success(
                    data = parsedData
                )

            } catch (clientEx: ClientRequestException) {

                // The server rejected the request; its body carries the error details
                val responseCode = clientEx.response.status.value
                // This path is reached only through the ClientRequestException clause. That clause
                // must stay before the catch-all Exception clause, because catch clauses are tried
                // in order.
                try {
                    val json = Json {
                        ignoreUnknownKeys = true
                    }

                    // If the error body cannot be read or is not an AppServerError, the inner
                    // catch returns a NetworkException instead.
                    val serverError = json.decodeFromString<AppServerError>(clientEx.response.readText())

                    // The message is taken from serverError.error.message, so it uses the server's
                    // own wording.
                    return Unsuccessful(
                        data = null,
                        code = responseCode,
                        error = serverError,
                        message = serverError.error.message
                    )

                } catch (ex: Exception) {

                    ex.printStackTrace()

                    return NetworkException(
                        data = null,
                        exception = ex,
                        message = toUserMessage(ex)
                    )

                }

            } catch (ex: Exception) {

                ex.printStackTrace()

                // Any failure other than ClientRequestException, such as malformed JSON, ends here
                // with a message built by toUserMessage.
                return NetworkException(
                    data = null,
                    exception = ex,
                    message = toUserMessage(ex)
                )
            }
        }

        // A null from jsonLoader ends here. The elvis fallback never applies, because this
        // exception is constructed with a message.
        val notLoaded = Exception("JSON Not loaded")
        return NetworkException(
            data = null,
            exception = notLoaded,
            message = notLoaded.message ?: ""
        )
    }
}
