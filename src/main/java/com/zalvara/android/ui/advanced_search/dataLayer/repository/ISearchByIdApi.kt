/*
 * Declares Retrofit GET calls to the relative path profile/index, taking query parameters as an
 * already-encoded map that Retrofit does not encode again; the second overload also sends a
 * language header.
 */
package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface ISearchByIdApi {

    companion object {
        /**
         * Header name sent by the language overload, whose value is the caller's language string.
         */
        const val HEADER_X_ACCESS_LANGUAGE = "Access-Language"
        const val PROFILE_DETAILS: String = "profile/index"
    }

    // Profile by Id
    @GET(PROFILE_DETAILS)
    fun searchProfileById(@QueryMap(encoded = true) queryParams: Map<String, String>): Call<ProfileDetailModel>

    // Profile by Id
    @GET(PROFILE_DETAILS)
    fun searchProfileById(@Header(HEADER_X_ACCESS_LANGUAGE) language: String ,@QueryMap(encoded = true) queryParams: Map<String, String>): Call<ProfileDetailModel>
}
