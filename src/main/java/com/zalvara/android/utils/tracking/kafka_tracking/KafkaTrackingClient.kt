package com.zalvara.android.utils.tracking.kafka_tracking

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

class KafkaTrackingClient(private val retrofit: Retrofit) {
    val apiClient: IApi = retrofit.create(IApi::class.java)

    fun track(accessToken : String, memberlogin : String, payload: KafkaTrackingPayload): Resource<Any> {

        // GenericData wraps the payload before serialization, so the body is not the bare payload.
        return NetworkHandler(apiClient.trackEvent(accessToken, memberlogin, GenericData(payload))).handle()
    }

    interface IApi {
        /**
         * memberlogin is marked encoded, so Retrofit puts it in the path as given without
         * percent-encoding. Callers must pass a value that is already safe for a URL path.
         */
        @POST("/api/track/{memberlogin}/kafka-events")
        fun trackEvent(
            @Header("X-Access-Token") accessToken: String,
            @Path("memberlogin", encoded = true) memberlogin: String,
            @Body requestBody: GenericData<KafkaTrackingPayload>
        ): Call<Any>
    }
}
