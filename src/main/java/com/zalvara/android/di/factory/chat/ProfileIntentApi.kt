/*
 * Retrofit declarations for three JSON calls keyed by a member login: a POST to the misuse path,
 * and a POST or DELETE to the intents path. Each call takes caller-supplied headers plus a Gson
 * JsonObject body and yields a Call<Void>, so only the response status carries meaning.
 */
package com.zalvara.android.di.factory.chat

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ProfileIntentApi {

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @POST("/api/misuse/{memberlogin}")
    fun reportMisuse(
        @Path(
            value = "memberlogin",
            encoded = true
        ) memberlogin: String, @HeaderMap headerMap: Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>


    @HTTP(method = "DELETE", path = "/api/intents/{memberlogin}", hasBody = true)
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    fun deleteIntent(
        @Path(
            value = "memberlogin",
            encoded = true
        ) memberlogin: String, @HeaderMap headerMap: Map<String, String>,
        @Body body: JsonObject
    ): Call<Void>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @POST("/api/intents/{memberlogin}")
    fun addIntent(
        @Path(
            value = "memberlogin",
            encoded = true
        ) memberlogin: String, @HeaderMap headerMap: Map<String, String>,
        @Body profileOption: JsonObject
    ): Call<Void>


}
