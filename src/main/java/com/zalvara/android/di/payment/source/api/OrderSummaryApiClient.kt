/*
 * Posts the order summary visit request to the tracking events endpoint for the logged-in member.
 * Each call copies the injected header bundle, adds empty referral headers, and reads the member
 * login from preferences for the path. It then calls the Retrofit service, which is built once at
 * construction. Every exception is caught and its stack trace printed, and an Error value is built
 * from the HTTP error body or the exception message. That value is discarded, so the function
 * returns Unit whether or not the request succeeded.
 */
package com.zalvara.android.di.payment.source.api

import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.payment.data.order_summary.repository.network.model.OrderSummaryPPVisitRequestModel
import com.evvitix.helpers.error.ApiError
import com.evvitix.helpers.error.Error
import com.evvitix.helpers.error.messageFor
import com.evvitix.helpers.error.mapper.toApiError
import com.evvitix.helpers.error.network.ApiErrorNetworkModelWrapper
import javax.inject.Provider
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class OrderSummaryApiClient(
    retrofit: Retrofit,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : OrderSummaryApi {

    /**
     * With encoded = true on the path, Retrofit inserts memberLogin into the path as given,
     * without percent-encoding it.
     */
    interface OrderSummaryService {
        @POST("/api/track/{memberlogin}/events")
        suspend fun trackVisit(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @Body requestBody: OrderSummaryPPVisitRequestModel,
            @HeaderMap headerMap: Map<String, String>
        )
    }

    private val orderSummaryService: OrderSummaryService =
        retrofit.create(OrderSummaryService::class.java)

    override suspend fun trackVisit(
        requestBody: OrderSummaryPPVisitRequestModel
    ) {
        // The provider's map is copied into a new mutable map, so the referral entries are added
        // to the copy and not to the map the provider returned.
        val headerMap = soaHeaderBundle.get().toMutableMap()

        headerMap.apply {
            put("referral_url", "")
            put("referral_page", "")
        }

        // Failures are built but not reported; tracking is fire-and-forget.
        try {
            val memberLogin = appPreferenceHelper.getMemberLogin()
            orderSummaryService.trackVisit(memberLogin, requestBody, headerMap)

        } catch (exception: HttpException) {
            exception.printStackTrace()
            try {
                // If the response is null, the body is null or the text is blank, the branch below
                // is used, with a message taken from messageFor(exception).
                val errorMessageJson = exception.response()?.errorBody()?.string()
                if (errorMessageJson.isNullOrBlank()) {
                    Error<Unit>(
                        error = ApiError(message = messageFor(exception)),
                        code = exception.code(),
                        exception = exception
                    )
                } else {
                    // The body is parsed as ApiErrorNetworkModelWrapper through ResponseTypeToken.
                    // A null error field falls back to messageFor(exception), and a parse failure
                    // goes to the inner catch.
                    val errorResponse: ApiErrorNetworkModelWrapper = Gson().fromJson(errorMessageJson, ResponseTypeToken().type)
                    Error<Unit>(
                        error = errorResponse.error?.toApiError() ?: ApiError(message = messageFor(exception)),
                        code = exception.code(),
                        exception = exception
                    )
                }
            } catch (exception: Exception) {
                Error<Unit>(error = ApiError(message = messageFor(exception)), exception = exception)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Error<Unit>(error = ApiError(message = messageFor(exception)), exception = exception)
        }
    }

    class ResponseTypeToken : com.google.gson.reflect.TypeToken<ApiErrorNetworkModelWrapper>()
}
