/*
 * Posts a captured location to the member's geo-location endpoint. It uses a Retrofit service
 * built once per instance, puts the member login in the path, and fetches a header map from the
 * provider on every call. When an HTTP error occurs, its error body is parsed with Gson into an
 * ApiError, with a message from messageFor as the fallback.
 */
package com.zalvara.android.feature.location_capture.repository.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.location_capture.data.location_capture.repository.network.model.LocationRequestModel
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class LocationCaptureApi constructor(
    retrofit: Retrofit,
    private val preferenceHelper: AppPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String,String>>
) {

    private val api: LocationCaptureService = retrofit.create(
        LocationCaptureService::class.java
    )

    private interface LocationCaptureService {

        // With encoded = true, Retrofit inserts the login without percent-encoding it.
        @POST("/api/track/{memberlogin}/geo-location")
        suspend fun sendLocation(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: LocationRequestModel,
            @HeaderMap headers: Map<String,String>
        )
    }

    suspend fun sendCapturedLocation(model: LocationRequestModel) {
        // Every Exception but a cancellation is caught below, so callers never see this call throw.
        try {

            api.sendLocation(
                memberlogin = preferenceHelper.getMemberLogin(),
                requestBody = model,
                headers = soaHeaderBundle.get()
            )
        } catch (e: HttpException) {
            // The stack trace is printed before the error body is read.
            e.printStackTrace()

            try {
                // A null response or body yields null. For example, both null and an empty body
                // take the blank branch and use messageFor(e).
                val errorJson = e.response()?.errorBody()?.string()
                if (errorJson.isNullOrBlank()) {
                    val error = ApiError(message = messageFor(e))
                    Error<Unit>(error = error, code = e.code(), exception = e)
                } else {
                    val errorObj = Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorJson,
                        ResponseTypeToken().type)

                    // A JSON body without an error field falls back to the same message as a blank
                    // body.
                    val wrapper = errorObj.error?.let {
                        it.toApiError()
                    } ?: ApiError(message = messageFor(e))
                    Error<Unit>(error = wrapper, code = e.code(), exception = e)
                }
            } catch (ex: Exception) {
                // Malformed JSON ends up here, and the error carries no HTTP code.
                val error = ApiError(message = messageFor(ex))
                Error<Unit>(error = error, exception = ex)
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates. This clause must stay before the
            // Exception catch, or cancellation would be swallowed.
            throw e
        } catch (e: Exception) {
            // Any other exception ends up here, for example an IOException from the network.
            e.printStackTrace()
            val error = ApiError(message = messageFor(e))
            Error<Unit>(error = error, exception = e)
        }
    }

    /**
     * The subclass keeps the generic type at runtime so that Gson can build the wrapper.
     */
    private class ResponseTypeToken : TypeToken<ApiErrorNetworkModelWrapper>()
}
