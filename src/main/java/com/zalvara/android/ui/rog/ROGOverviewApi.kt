/*
 * Builds a Retrofit proxy for the overview GET endpoint and uses it to fetch an ROGOverviewModel
 * synchronously, wrapped in a Resource. fetchOverview merges the fixed zendMap with the per-call
 * query values, passes the resulting Call to NetworkHandlerCustom, and overrides onSuccess so that
 * the reply body is wrapped as a success.
 */
package com.zalvara.android.ui.rog

import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.QueryMap

class ROGOverviewApi constructor(
    zendRetrofit: Retrofit,
    private val zendMap: Map<String, String>
) {

    /**
     * The proxy is created on first use, so it is built once per ROGOverviewApi instance.
     */
    private val apiProxy by lazy { zendRetrofit.create(OverviewEndpoint::class.java) }

    fun getApiHolder(): OverviewEndpoint {
        return apiProxy
    }

    fun fetchOverview(body: Map<String, String>): Resource<ROGOverviewModel> {
        // zendMap is copied first, so a key that is in both maps takes its value from body. For
        // example, zendMap {a=1} with body {a=2} sends a=2.
        val exposed: MutableMap<String, String> = mutableMapOf()
        exposed.putAll(zendMap)
        exposed.putAll(body)
        // getResponse runs the request and gives back the result that the callbacks leave.
        return object : NetworkHandlerCustom<ROGOverviewModel, ROGOverviewModel?>(getApiHolder().loadOverview(exposed)) {
            override fun onSuccess(response: Response<ROGOverviewModel>?) {
                this.response = Resource.success(response?.body())
            }
        }.getResponse() as Resource<ROGOverviewModel>
    }

    interface OverviewEndpoint {

        /**
         * encoded = true tells Retrofit not to percent-encode the values, so callers must pass
         * keys and values already encoded.
         */
        @GET("stop-page/overview")
        fun loadOverview(@QueryMap(encoded = true) options: Map<String, String>): Call<ROGOverviewModel>
    }
}
