/*
 * Fetches a member's daily recommendation list and records skip intents against recommended
 * profiles. getDR builds a fixed query from the private enums, sends it through the lazily created
 * IDRDecoratorAPI, and wraps the result through NetworkHandler into a Resource. markAsSkip instead
 * returns the raw Call, which the caller has to execute or enqueue for the intent to be sent.
 * Headers are read from the provider on every request.
 */
package com.zalvara.android.data.network.soa_api.dr

import com.google.gson.Gson
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.network.soa_api.request.MetaData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

class DRApi constructor(
        val retrofit: Retrofit,
        val soaBundle: Provider<Map<String, String>>
) {
    /**
     * Created on the first request rather than at construction.
     */
    private val api by lazy { retrofit.create(IDRDecoratorAPI::class.java) }

    fun getDR(memberlogin: String): Resource<GenericResponse<DRData>> =
            NetworkHandler(getDR(memberlogin, Type.daily_recommendations, DecoratorName.profile_id_only)).handle()

    /**
     * The enum constant names are the wire strings, giving
     * ?type=daily_recommendations&decorator_name=profile_id_only, so renaming a constant changes
     * the request.
     */
    private fun getDR(memberlogin: String, type: Type, decoratorName: DecoratorName) =
            api.get(memberlogin, soaBundle.get(), mapOf(QueryKey.type.name to type.name, QueryKey.decorator_name.name to decoratorName.name))

    /**
     * The intent type is the literal string skip. It goes into Data beside the profile id, with
     * metaData placed next to it in IntentBody.
     */
    fun markAsSkip(memberlogin: String, profileid: String, metaData: MetaData) =
            api.saveIntents(memberlogin, soaBundle.get(), IntentBody(Data(profileid, "skip"), metaData))

    data class DRData constructor(
            val actionNotTaken: Int,
            val totalCount: Int,
            val remainingTime: Long = 30713,
            val profileIds: List<String>
    )


    private enum class QueryKey {
        type, decorator_name
    }

    private enum class Type {
        daily_recommendations
    }

    private enum class DecoratorName {
        profile_id_only
    }

    data class Data(val profileid: String, val type: String)

    data class IntentBody(val data: Data, val metadata: MetaData) {

        /**
         * Builds a new Gson on each call and renders the whole body, metadata included, as JSON
         * text.
         */
        override fun toString(): String = Gson().toJson(this)
    }


    interface IDRDecoratorAPI {

        @GET("/api/recommendations/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun get(
                @Path(encoded = true, value = "memberlogin") memberlogin: String,
                @HeaderMap headerMap: Map<String, String>,
                @QueryMap queryMap: Map<String, String>
        ): Call<GenericResponse<DRData>>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/intents/{memberlogin}")
        fun saveIntents(
                @Path(encoded = true, value = "memberlogin") memberlogin: String,
                @HeaderMap headerMap: Map<String, String>,
                @Body body: IntentBody
        ): Call<GenericData<List<String>>>
    }
}
