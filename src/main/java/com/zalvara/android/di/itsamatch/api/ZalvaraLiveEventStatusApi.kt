/*
 * Fetches the live event status for the logged-in member over Retrofit and turns every outcome
 * into a Result. Each fetch reads the member login from preferences and a fresh header map from
 * the provider. HTTP failures go through httpFailure, other exceptions go through
 * exceptionFailure, and cancellation is rethrown. httpFailure parses the error body with Gson, and
 * EventStatusResponseType supplies the generic type.
 */
package com.zalvara.android.di.itsamatch.api

import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_status.repository.network.model.ZalvaraLiveEventStatusNetworkResponse
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class ZalvaraLiveEventStatusApi(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val appPreferenceHelper: AppPreferenceHelper
) : EventStatusApi {

    /**
     * Retrofit builds the implementation once per instance from the annotations on the private
     * EventStatusService interface.
     */
    private val service: EventStatusService = retrofit.create(EventStatusService::class.java)

    override suspend fun fetch(): Result<ZalvaraLiveEventStatusNetworkResponse> {
        return try {
            val response = service.fetch(
                memberLogin = appPreferenceHelper.getMemberLogin(),
                headerMap = soaHeaderBundle.get()
            )
            Success(response.data)
        } catch (e: HttpException) {
            // Reading or parsing the error body can throw, so such a failure becomes a plain
            // exception Error with no HTTP code.
            try {
                httpFailure(e)
            } catch (e: Exception) {
                exceptionFailure(e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionFailure(e)
        }

    }

    private fun httpFailure(e: HttpException): Error<ZalvaraLiveEventStatusNetworkResponse> {
        e.printStackTrace()
        val jsonString = e.response()?.errorBody()?.string()
        // An absent or blank body falls back to a message built from the exception itself, but it
        // still keeps the HTTP status code.
        return if (jsonString.isNullOrBlank()) {
            Error(
                error = ApiError(message = messageFor(e)),
                code = e.code(),
                exception = e
            )
        } else {
            val errorWrapper = Gson().fromJson<ApiErrorNetworkModelWrapper>(jsonString, EventStatusResponseType().type)
            // If the body parses but holds no error object, the same fallback message is used.
            val error = errorWrapper.error?.toApiError() ?: ApiError(message = messageFor(e))
            Error(error = error, code = e.code(), exception = e)
        }
    }

    private fun exceptionFailure(e: Exception): Error<ZalvaraLiveEventStatusNetworkResponse> {
        return Error(error = ApiError(message = messageFor(e)), exception = e)
    }

    class EventStatusResponseType : TypeToken<ApiErrorNetworkModelWrapper>() {}

    private interface EventStatusService {

        /**
         * encoded = true puts the login into the path as is, without URL-encoding it.
         */
        @GET("/api/meetevent/{memberlogin}?type=meet_event")
        suspend fun fetch(
            @Path(
                value = "memberlogin",
                encoded = true
            ) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>
        ): GenericData<ZalvaraLiveEventStatusNetworkResponse>
    }

}
