package com.zalvara.kmm.registration.lookup.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.http.toUserMessage
import com.zalvara.kmm.core.network.client.response.result.ErrorResult
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.client.response.result.SuccessResult
import com.zalvara.kmm.core.network.result.UnsuccessfulResult
import com.zalvara.kmm.helpers.json.JsonLoader
import com.zalvara.kmm.registration.data.lookup.repository.network.model.LookupMasterNetworkModel

import io.ktor.client.features.ClientRequestException
import io.ktor.client.statement.readText

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class LookupApi(private val jsonLoader: JsonLoader) : LookupService {

    override suspend fun fetchFromJson(): NetworkResult<DataWrapper<LookupMasterNetworkModel>> {

        // A null from the loader skips this block and falls through to the "JSON Not loaded" error
        // below.
        jsonLoader.load("lookupMaster")?.let { strJson ->

            try {

                // Unknown keys are ignored so that extra fields in the JSON do not fail the whole
                // decode.
                val serializer = Json { ignoreUnknownKeys = true }
                val deserializationStrategy = serializer.serializersModule.serializer<DataWrapper<LookupMasterNetworkModel>>()

                val parsedData = serializer.decodeFromString(deserializationStrategy, strJson)

                return SuccessResult(
                    value = parsedData
                )

            } catch (clientEx: ClientRequestException) {

                // The server rejected the request; its body carries the error details
                val responseCode = clientEx.response.status.value
                try {
                    val json = Json {
                        ignoreUnknownKeys = true
                    }

                    // If the error body cannot be read or is not an AppServerError, the inner
                    // catch returns an ErrorResult instead.
                    val serverError = json.decodeFromString<AppServerError>(clientEx.response.readText())

                    return UnsuccessfulResult(
                        value = null,
                        errorCode = responseCode,
                        appServerError = serverError,
                        message = serverError.error.message
                    )

                } catch (ex: Exception) {

                    ex.printStackTrace()

                    return ErrorResult(
                        value = null,
                        ex = ex,
                        message = ex.toUserMessage()
                    )

                }

            } catch (ex: Exception) {

                ex.printStackTrace()

                return ErrorResult(
                    value = null,
                    ex = ex,
                    message = ex.toUserMessage()
                )
            }
        }

        // Reached only when the loader returned null; the message falls back to an empty string if
        // it is ever missing.
        val notLoaded = Exception("JSON Not loaded")
        return ErrorResult(
            value = null,
            ex = notLoaded,
            message = notLoaded.message ?: ""
        )
    }
}
