/*
 * Loads the bundled country phone code JSON through the JsonLoader and decodes it into the wrapped
 * master model, returning a NetworkResult in place of a thrown error. A file that cannot be loaded
 * becomes a NetworkException with a fixed message, and a decode failure becomes a NetworkException
 * whose message comes from toUserMessage.
 */
package com.zalvara.kmm.registration.countryphonecode.network

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.http.toUserMessage
import com.zalvara.kmm.core.network.result.NetworkException
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.core.network.result.Unsuccessful
import com.zalvara.kmm.helpers.storage.JsonLoader
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel
import io.ktor.client.features.ClientRequestException
import io.ktor.client.statement.readText
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CountryPhoneCodeApi(
  private val jsonLoader: JsonLoader,
) : ICountryPhoneCodeApi {

  override suspend fun fetchFromJson(): NetworkResult<DataWrapper<CountryPhoneCodeMasterNetworkModel>> {
    // Null means the resource could not be loaded, which is reported as a NetworkException and not
    // thrown.
    val json = jsonLoader.load("countryPhoneCodeMaster")
    if (json == null) {
      val exception = Exception("JSON Not loaded")
      return NetworkException(
        exception = exception,
        message = exception.message ?: ""
      )
    }

    // ignoreUnknownKeys lets the JSON carry fields the model does not declare without failing the
    // decode.
    val serializerInstance = Json {
      ignoreUnknownKeys = true
    }
    return try {
      // A decode error, such as malformed JSON or a missing required field, falls through to the
      // last catch below.
      val countryPhoneCodeMasterData = serializerInstance.decodeFromString<DataWrapper<CountryPhoneCodeMasterNetworkModel>>(json)

      Success(countryPhoneCodeMasterData)
    } catch (exception: ClientRequestException) {
      // 4xx error
      val response = exception.response
      val statusCode = response.status.value
      try {
        val serializerInstance = Json {
          ignoreUnknownKeys = true
        }
        val responseText = response.readText()
        val appServerError = serializerInstance.decodeFromString<AppServerError>(responseText)
        Unsuccessful(
          code = statusCode,
          error = appServerError,
          message = appServerError.error.message
        )
      } catch (e: Exception) {
        e.printStackTrace()
        val message = toUserMessage(e)
        NetworkException(
          exception = e,
          message = message
        )
      }
    } catch (exception: Exception) {
      exception.printStackTrace()
      // toUserMessage builds the message callers display, while the exception itself is kept on
      // the result.
      val message = toUserMessage(exception)
      NetworkException(
        exception = exception,
        message = message
      )
    }
  }
}
