/*
 * Wraps a Retrofit interface with one GET request and turns its answer into a Resource. getConfig
 * builds the call from the stored member login and a header map taken fresh from the provider,
 * passes it to NetworkHandlerCustom, and returns what getResponse yields. Only the success hook is
 * overridden here.
 */
package com.zalvara.android.ui.contextual_photo

import com.zalvara.android.data.network.soa_api.UrlConstants
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The contextual photo layer's page, fetched with the logged-in member's login and a fresh SOA
 * header set per call.
 */
class ContextualPhotoApi(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) {

    /**
     * Created once per instance; Retrofit builds the implementation of ITemplate.
     */
    private val apiClient: ITemplate = retrofit.create(ITemplate::class.java)

    /**
     * A success whose body or data is missing yields Resource.success(null), which
     * ContextualPhotoRepositoryImpl reads as nothing to show.
     */
    fun getConfig(): Resource<ContextualPhotoConfig> {
        return object : NetworkHandlerCustom<GenericData<ContextualPhotoConfig>, ContextualPhotoConfig>(
            apiClient.getContextualLayer(
                memberlogin = preferenceHelper.getMemberInfo().memberLogin,
                headerMap = soaHeaderBundle.get()
            )
        ) {
            override fun onSuccess(data: Response<GenericData<ContextualPhotoConfig>>?) {
                // Keeps only the body's data field and drops the GenericData wrapper.
                response = Resource.success(data?.body()?.data)
            }
        }.getResponse()
    }

    interface ITemplate {
        /**
         * Because memberlogin is marked encoded, Retrofit puts the login into the path as it
         * stands, without URL escaping.
         */
        @GET(UrlConstants.API_CONTEXTUAL_PHOTO)
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun getContextualLayer(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<ContextualPhotoConfig>>
    }
}
