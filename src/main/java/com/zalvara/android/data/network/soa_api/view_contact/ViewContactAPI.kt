package com.zalvara.android.data.network.soa_api.view_contact

import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactRequestData
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The view-contact batch of the member: the header bundle is read on every request.
 */
class ViewContactAPI(val retrofit: Retrofit, val appPreferenceHelper: AppPreferenceHelper, val soaHeaderBundle: Provider<Map<String, String>>) {

    private val api by lazy { retrofit.create(IViewContactAPI::class.java) }

    fun loadViewContactBatchData(requestData: ViewContactRequestData): Resource<ViewContactResponseData> {
        val call = api.loadViewContactBatchData(soaHeaderBundle.get(), appPreferenceHelper.memberId, requestData)
        return NetworkHandler(call).handle()
    }

    interface IViewContactAPI {
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @POST("/api/batch/{memberlogin}")
        fun loadViewContactBatchData(@HeaderMap headerMap: Map<String, String>,
                                     @Path("memberlogin", encoded = true) memberlogin: String,
                                     @Body body: ViewContactRequestData): Call<ViewContactResponseData>
    }
}
