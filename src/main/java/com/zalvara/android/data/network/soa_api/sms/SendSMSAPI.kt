/*
 * Posts an SMS for a member. `sendSms` builds a Retrofit call with the member id in the URL path,
 * headers from `soaBundle` and a JSON body. It then passes that call to `NetworkHandler` and
 * returns the `Resource` that `handle()` gives back.
 */
package com.zalvara.android.data.network.soa_api.sms

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

class SendSMSAPI(val retrofit: Retrofit, val soaBundle: Provider<Map<String, String>>) {

    /**
     * The Retrofit proxy is created on the first `sendSms` call and then reused by this instance.
     */
    private val api: ISendSmsAPI by lazy { retrofit.create(ISendSmsAPI::class.java) }

    internal fun sendSms(memberId : String,model: SendSmsBody):Resource<Void>{
        // `soaBundle` is read again on every call, so each request carries the current headers.
        return NetworkHandler(api.sendSms(memberId,soaBundle.get(),model)).handle()
    }

    interface ISendSmsAPI {
        /**
         * Because of `encoded = true`, `memberlogin` goes into the path exactly as given, without
         * URL-encoding.
         */
        @POST("/api/sms/{memberlogin}/submit")
        fun sendSms(
                @Path("memberlogin", encoded = true) memberlogin: String,
                @HeaderMap headerMap: Map<String, String>,
                @Body rawReqModel: SendSmsBody
        ): Call<Void>
    }

    data class SendSmsBody(
         val message: String,
         @SerializedName("profileid") val profileId: String,
         val metadata: MetaData,
         val se:String
    ) {
        /**
         * Gson writes `profileId` under the key "profileid", as the JSON body does.
         */
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

}
