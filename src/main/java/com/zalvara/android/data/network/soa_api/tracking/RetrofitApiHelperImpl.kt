/*
 * Sends tracking events for a member with a blocking Retrofit POST, using the shared `BaseAPI`
 * loggable client. Both `trackEvent` forms reject a blank `memberlogin` and run the call on the
 * caller's thread. Any exception or non-2xx status becomes null: one form returns it, the other
 * gives it to the callback.
 */
package com.zalvara.android.data.network.soa_api.tracking

import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.service.tracking.FalconUsecases
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class RetrofitApiHelperImpl : IApiHelper {
    /**
     * Created on the first `trackEvent` call from the `BaseAPI` singleton's client, then reused.
     */
    val trackApi: TrackApi by lazy {
        BaseAPI.getInstance().loggableClient.create(TrackApi::class.java)
    }

    override fun trackEvent(
            headerMap: Map<String, String>,
            memberlogin: String,
            rawReqModel: EventBody
    ): ResponseData? {

        try {

            // A blank id such as "  " is thrown and caught below, so no request is sent and null
            // is returned.
            if (memberlogin.isBlank()) {
                throw Exception("memberlogin is empty")
            }

            val response = trackApi.trackEvent(headerMap, memberlogin, rawReqModel).execute()
            if (response.isSuccessful) {
                // `body()` may still be null for a successful response that has no content.
                return response.body()
            }

        } catch (e:Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody,callback: FalconUsecases.ApiResponseCallback?) {
        try {
            if (memberlogin.isBlank())
                throw Exception("memberlogin is empty")

            val response = trackApi.trackEvent(headerMap, memberlogin, rawReqModel).execute()
            if (response.isSuccessful) {
                callback?.onApiResponse(response.body())
            } else {
                callback?.onApiResponse(null)
            }
        } catch (e: Exception) {
            // Any exception, including the blank-id one, reaches the callback as null.
            callback?.onApiResponse(null)
        }
    }

    interface TrackApi {
        /**
         * `memberlogin` is placed into the path without URL-encoding.
         */
        @POST("/api/track/{memberlogin}/events")
        fun trackEvent(
                @HeaderMap headerMap: Map<String, String>,
                @Path("memberlogin", encoded = true) memberlogin: String,
                @Body rawReqModel: EventBody
        ): Call<ResponseData>
    }

}
