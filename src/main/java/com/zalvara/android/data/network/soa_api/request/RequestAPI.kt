package com.zalvara.android.data.network.soa_api.request

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * soaBundle is read again on every call, so each request carries the header map current at that
 * moment rather than one captured at construction.
 */
class RequestAPI(val retrofit: Retrofit, val soaBundle: Provider<Map<String, String>>) {
    interface IRequestAPI {

        /**
         * The memberlogin path segment is marked encoded, so it is inserted as given; callers must
         * pass a value that is already URL-safe.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/requests/{memberlogin}")
        fun saveRequest(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: PostBody
        ): Call<Void?>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/requests/multiple/{memberlogin}")
        fun saveMultipleRequest(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: PostMultipleBody
        ): Call<Void?>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/requests/multiple/{memberlogin}")
        fun updateMultipleRequest(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: UpdateAllPutBody
        ): Call<Void?>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/requests/{memberlogin}")
        fun updateRequest(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryMap: Map<String, String>,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: PutBody
        ): Call<Void?>

    }

    /**
     * The Retrofit proxy is built on first use and then reused by every call on this instance.
     */
    private val api: IRequestAPI by lazy { retrofit.create(IRequestAPI::class.java) }

    fun saveRequest(memberlogin: String, body: PostBody): Resource<Void?> {
        // handle() runs the call where it is invoked, so these methods block and must not run on
        // the main thread.
        return object : NetworkHandler<Void?>(api.saveRequest(memberlogin, soaBundle.get(), body)) {}.handle()
    }

    fun saveMultipleRequest(memberlogin: String, body: PostMultipleBody): Resource<Void?> {
        return object : NetworkHandler<Void?>(
            api.saveMultipleRequest(memberlogin, soaBundle.get(), body)
        ) {}.handle()
    }

    fun updateMultipleRequest(memberlogin: String, body: UpdateAllPutBody): Resource<Void?> {
        return object : NetworkHandler<Void?>(
            api.updateMultipleRequest(memberlogin, soaBundle.get(), body)
        ) {}.handle()
    }



    /**
     * memberlogin is used both as the path segment and as the "from" query value.
     */
    fun updateRequest(
        memberlogin: String,
        profileId: String,
        body: PutBody,
        type: RequestType = RequestType.CONNECT,
        ): Resource<Void?> {
        // The query always names the member as "from" and the profile as "to", so this method only
        // updates requests the member sent.
        val query: HashMap<String, String> = HashMap()
        query["to"] = profileId
        query["from"] = memberlogin
        // type defaults to CONNECT; other request kinds must pass their RequestType explicitly or
        // the server receives the connect type.
        query["type"] = type.value

        return object : NetworkHandler<Void?>(api.updateRequest(memberlogin, query, soaBundle.get(), body)) {}.handle()
    }


}
