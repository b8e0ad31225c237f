/*
 * Fetches the expiring-interest inbox configuration for the current member and returns it as a
 * Resource. Each getConfig call reads the member login from preferences, builds a Retrofit call
 * with the caller's query map and the current header bundle, and passes it to
 * NetworkHandlerCustom. That handler's getResponse produces the result, and the onSuccess override
 * strips the GenericData envelope.
 */
package com.zalvara.android.data.network.soa_api.inbox

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestConfig
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

class ExpiringInterestAPI(
    retrofit: Retrofit,
    val soaHeaderBundle: Provider<Map<String, String>>,
    val preferenceHelper: IPreferenceHelper,
) : IExpiringInterestAPI {

    /**
     * The Retrofit proxy is created once per instance and reused for every request.
     */
    private val apiClient: ITemplate = retrofit.create(ITemplate::class.java)

    override fun getConfig(): Resource<ExpiringInterestConfig> {
        // Delegates with an empty map, so the request carries no extra query parameters.
        return getConfig(HashMap())
    }

    override fun getConfig(queryMap: HashMap<String, String>): Resource<ExpiringInterestConfig> {
        // Member info is read at call time, so each request uses the login stored at that moment.
        val memberInfo = preferenceHelper.getMemberInfo()
        return object : NetworkHandlerCustom<GenericData<ExpiringInterestConfig>, ExpiringInterestConfig>(
            apiClient.getExpiringConfig(
                memberlogin = memberInfo.memberLogin,
                queryMap = queryMap,
                headerMap = soaHeaderBundle.get()
            )
        ) {
            override fun onSuccess(data: Response<GenericData<ExpiringInterestConfig>>?) {
                // The chain is null-safe: a null response or body still yields success, with null
                // data.
                response = Resource.success(data?.body()?.data)
            }
        }.getResponse()
    }


    interface ITemplate {
        @GET("api/pages/decide-later-inbox/{memberlogin}")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun getExpiringConfig(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryMap: HashMap<String, String>,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<ExpiringInterestConfig>>

    }

}
