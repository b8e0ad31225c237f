/*
 * Fetches push notifications over HTTP with Retrofit and turns every outcome into a Result. fetch
 * posts the provided header bundle plus a fixed client header. It then maps each payload of the
 * wrapped response to a PushNotification and wraps the list in Success. An HttpException has its
 * JSON error body parsed with Gson through PushNotificationResponseType. Any other exception
 * becomes a Failure with a generic message and no HTTP code.
 */
package com.zalvara.android.pushnotification.repository.network

import javax.inject.Provider

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model.PushNotificationNetworkModel
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model.PushNotificationNetworkModelWrapper
import com.zalvara.android.pushnotification.repository.model.PushNotification
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.mapper.toPushNotification
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error as Failure
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal class PushNotificationApi(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : IPushNotificationApi {

    /**
     * The Retrofit service is created once per instance and reused by every fetch.
     */
    private val service = retrofit.create(PushNotificationService::class.java)

    override suspend fun fetch(): Result<List<PushNotification>> = try {
        val responseWrapper =
            service.fetch(soaHeaderBundle.get() + mapOf("client" to "matchmaker"))
        Success(
            responseWrapper.data.payloads.map { it.toPushNotification() }
        )
    } catch (httpException: HttpException) {
        httpException.printStackTrace()
        try {
            val errorJson = httpException.response()?.errorBody()?.string()
            // Covers a missing or blank body, for example a 503 with empty text: the failure keeps
            // the HTTP status but carries only a generic message.
            if (errorJson.isNullOrBlank()) {
                Failure(
                    error = ApiError(message = messageFor(httpException)),
                    code = httpException.code(),
                    exception = httpException
                )
            } else {
                // The error body may carry a structured API error
                val apiError =
                    Gson().fromJson<ApiErrorNetworkModelWrapper>(
                        errorJson,
                        PushNotificationResponseType().type
                    )
                // If the parsed wrapper has no error field, the generic message is used instead;
                // the HTTP code is kept in both cases.
                Failure(
                    error = apiError.error?.toApiError()
                        ?: ApiError(message = messageFor(httpException)),
                    code = httpException.code(),
                    exception = httpException
                )
            }
        } catch (ex: Exception) {
            // Reached when reading or parsing the error body throws, such as on malformed JSON;
            // this failure carries no HTTP code.
            Failure(
                error = ApiError(message = messageFor(ex)),
                exception = ex
            )
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        // Any exception that is not an HttpException, such as a connection or response-decoding
        // failure, ends here without a code.
        Failure(
            error = ApiError(message = messageFor(exception)),
            exception = exception
        )
    }


    private interface PushNotificationService {

        @POST("https://api.matchmaker.example/v1/push-amp ")
        suspend fun fetch(@HeaderMap headers: Map<String, String>): GenericData<PushNotificationNetworkModelWrapper<List<PushNotificationNetworkModel>>>
    }
}
