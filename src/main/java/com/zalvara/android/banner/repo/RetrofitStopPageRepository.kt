/*
 * Fetches the stop-page promotional data for one member login over Retrofit. fetchStopPage builds
 * the query map from global flags in AppConstants and takes fresh headers from the injected
 * provider on each call. It then hands the Call to a NetworkHandlerCustom whose success hook
 * unwraps the GenericData envelope into a Resource.
 */
package com.zalvara.android.banner.repo

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.constants.AppConstants
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

class RetrofitStopPageRepository(retrofit: Retrofit,private val soaHeaderBundle: Provider<Map<String, String>>):StopPageRepository {

    interface StopPageApi {
        @GET("/api/stoppage/{memberlogin}")
        fun fetchStoppage(@Path("memberlogin") memberlogin: String, @HeaderMap headers: Map<String, String>,
                          @QueryMap queries: Map<String, String>): Call<GenericData<PromotionalData>>
    }

    /**
     * Built lazily on first use of api, so the Retrofit proxy is created at most once per
     * repository.
     */
    private val apiProvider = lazy { retrofit.create(StopPageApi::class.java) }

    override fun fetchStopPage(memberlogin: String): Resource<PromotionalData> {
        val queries: MutableMap<String, String> = LinkedHashMap()

        // reg_mode is sent only when the new-user flag is set.
        if(AppConstants.payToStayStoppageIsForNewUser) queries["reg_mode"] = "Y"

        // A null or empty holder falls back to APPLAUNCH_NORMAL, so app_launch is always in the
        // query.
        if (AppConstants.APPLAUNCH_HOLDER == null || AppConstants.APPLAUNCH_HOLDER!!.isEmpty()) queries["app_launch"] = AppConstants.APPLAUNCH_NORMAL else queries["app_launch"] = AppConstants.APPLAUNCH_HOLDER
        val call = api.fetchStoppage(memberlogin, soaHeaderBundle.get(), queries)

        val networkCall = object : NetworkHandlerCustom<GenericData<PromotionalData>, PromotionalData>(call) {
            override fun onSuccess(response: Response<GenericData<PromotionalData>>?) {
                // A missing body still yields success, with null data, rather than an error.
                this.response = Resource.success( response?.body()?.data)
            }
        }

        return networkCall.getResponse()
    }

    val api: StopPageApi
        get() = apiProvider.value

}
