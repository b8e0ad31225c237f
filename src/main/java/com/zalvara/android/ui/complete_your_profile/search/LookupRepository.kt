/*
 * Wraps two GET endpoints that share one response shape, and builds the JSON filter strings for
 * employer and college searches. Each fetch method takes a Retrofit Call from the lazily created
 * LookupApi and hands it to an anonymous NetworkHandlerCustom. That handler's onSuccess wraps the
 * body's data in a success Resource, and the method returns whatever the handler's getResponse
 * yields.
 */
package com.zalvara.android.ui.complete_your_profile.search

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.search.models.Lookup
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.QueryMap

class LookupRepository(private val retrofit: Retrofit) {

    /**
     * The proxy is created once, on the first fetch through getService, so constructing the
     * repository builds no proxy.
     */
    private val lookupApi by lazy { retrofit.create(LookupApi::class.java) }

    /**
     * Runs the call and returns what the handler made of it. On success, the body's data is
     * wrapped, and it may be null.
     */
    fun fetchLookup(headerMap: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
        // onSuccess writes the Resource into the handler's response field instead of returning it.
        val res = object : NetworkHandlerCustom<GenericData<Lookup>, Lookup>(getService().lookup(headerMap, queryMap)) {
            override fun onSuccess(response: Response<GenericData<Lookup>>?) {
                this.response = Resource.success(response?.body()?.data)
            }
        }
        return res.getResponse()
    }

    /**
     * Works the same way as fetchLookup but calls the list endpoint, and it also yields
     * Resource<Lookup>.
     */
    fun fetchList(headerMap: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
        val res = object : NetworkHandlerCustom<GenericData<Lookup>, Lookup>(getService().list(headerMap, queryMap)) {
            override fun onSuccess(response: Response<GenericData<Lookup>>?) {
                this.response = Resource.success(response?.body()?.data)
            }
        }
        return res.getResponse()
    }

    private fun getService(): LookupApi {
        return lookupApi
    }

    interface LookupApi {
        @GET("/api/lookup")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun lookup(@HeaderMap headerMap: Map<String, String>, @QueryMap queryMap: Map<String, String>): Call<GenericData<Lookup>>

        @GET("/api/list")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun list(@HeaderMap headerMap: Map<String, String>, @QueryMap queryMap: Map<String, String>): Call<GenericData<Lookup>>
    }

    /**
     * Each field in a query gets the same escaped keyword as LIKE:%keyword%. For keyword a"b,
     * employersQuery returns {"employers":{"full_name":"LIKE:%a\"b%","acronym":"LIKE:%a\"b%"}},
     * and collegesQuery adds alias the same way.
     */
    companion object LookupQueries {

        // Keeps quotes and backslashes in the keyword from breaking out of the JSON string
        private fun escapeJson(value: String) = value.replace("\\", "\\\\").replace("\"", "\\\"")

        fun employersQuery(keyword: String): String {
            val escaped = escapeJson(keyword)
            return "{\"employers\":{\"full_name\":\"LIKE:%$escaped%\",\"acronym\":\"LIKE:%$escaped%\"}}"
        }

        fun collegesQuery(keyword: String): String {
            val escaped = escapeJson(keyword)
            return "{\"colleges\":{\"full_name\":\"LIKE:%$escaped%\",\"alias\":\"LIKE:%$escaped%\",\"acronym\":\"LIKE:%$escaped%\"}}"
        }
    }
}
