/*
 * Fetches the notification list over Retrofit and turns every outcome into a Result. A private
 * Retrofit service interface performs the GET, using query options taken from the injected
 * provider. The public method wraps the parsed model in Success or builds an Error. When an HTTP
 * error carries a JSON body, it decodes that body with Gson and the nested TypeToken subclass.
 * Coroutine cancellation is rethrown instead of being turned into an Error.
 */
package com.zalvara.android.di.cache.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.feature.notification_center.data.notification_center.repository.network.model.NotificationCenterNetworkModel
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.Result
import com.evvitix.helpers.error.Success
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.QueryMap

class NotificationCenterRetrofitApi(
    retrofit: Retrofit,
    private val zendMap: Provider<Map<String, String>>
) : NotificationCenterApi {

    /**
     * The service is created once, when this object is constructed, and reused for every fetch.
     */
    private val retrofitService: NotificationCenterService = retrofit
        .create(NotificationCenterService::class.java)


    /**
     * HTTP errors get the server's error body when it parses; any other exception but a
     * cancellation becomes a Failure without a status code.
     */
    override suspend fun fetchNotifications(): Result<NotificationCenterNetworkModel> {
        return try {
            // The provider is queried on each call, so each request uses the query map as it
            // stands at that moment.
            val data = retrofitService.fetchNotificationList(zendMap.get())
            Success(data)
        } catch (e: HttpException) {
            e.printStackTrace()
            try {
                // Reading the body consumes it. A missing response or body gives null and takes
                // the blank branch below.
                val rawErrorBody = e.response()?.errorBody()?.string()
                if (rawErrorBody.isNullOrBlank()) {
                    Error(error = ApiError(message = messageFor(e)), code = e.code(), exception = e)
                } else {
                    val errorBodyModel = Gson().fromJson<ApiErrorNetworkModelWrapper>(rawErrorBody, NotificationCenterResponseType().type)
                    // A body that parses but has no error object falls back to the exception's
                    // message and still keeps the status code.
                    val errorNetworkModel = errorBodyModel.error?.toApiError() ?: ApiError(
                        message = messageFor(e)
                    )
                    Error(error = errorNetworkModel, code = e.code(), exception = e)
                }
            } catch (e: Exception) {
                // A body that cannot be read or parsed ends here, and the resulting Error carries
                // no HTTP code.
                Error(error = ApiError(message = messageFor(e)), exception = e)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            Error(error = ApiError(message = messageFor(e)), exception = e)
        }
    }

    private interface NotificationCenterService {
        /**
         * With encoded = true the map's keys and values are sent as given, without further
         * percent-encoding, so the provider must supply already encoded values.
         */
        @GET("/native-apps2/notification/list")
        suspend fun fetchNotificationList(@QueryMap(encoded = true) options : Map<String, String>): NotificationCenterNetworkModel
    }

    /**
     * Subclassing TypeToken keeps the generic type at runtime, so Gson can deserialize into
     * ApiErrorNetworkModelWrapper.
     */
    class NotificationCenterResponseType: TypeToken<ApiErrorNetworkModelWrapper?>()
}
