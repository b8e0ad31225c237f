package com.zalvara.android.ui.advanced_search.dataLayer.repository

import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.ui.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit contract for the advanced search screens; the endpoint constants are compile-time so
 * they can be used inside the annotations below.
 */
interface IAdvancedSearchApi {

    companion object {
        const val ACCESS_TOKEN: String = "X-Access-Token"

        const val MEMBER_LOGIN: String = "memberlogin"

        /**
         * Starts with "/", so Retrofit resolves it against the host root and drops any path
         * segment in the base URL.
         */
        const val FILED_VALIDATE_END_POINT: String = "/api/preferences/{memberlogin}/validation-rules"

        const val LAST_SEARCHED_END_POINT: String = "/api/searches/{memberlogin}/criteria"

        /**
         * No leading "/", so unlike the two paths above this one is resolved relative to the base
         * URL's path.
         */
        const val PROFILE_DETAILS: String = "profile/index"
    }

    /**
     * Fetches the [FieldValidationEntity] for the given [memberLogIn] using a [Call].
     * @param memberLogIn This is the api end point param to be passed to the url
     * @param queryParams [QueryMap] query parameters appended to the request
     * @param accessToken [ACCESS_TOKEN]
     * @return Call<[FieldValidationEntity]> will be returned
     */
    @GET(FILED_VALIDATE_END_POINT)
    fun getFieldValidationData(@Header(ACCESS_TOKEN) accessToken: String,
                               @Path(MEMBER_LOGIN, encoded = true) memberLogIn: String,
                               @QueryMap queryParams: Map<String, String>)
            : Call<FieldValidationEntity>


    /**
     * Fetches the [LastSearchedEntity] for the given [memberLogIn] using a [Call].
     * @param memberLogIn This is the api end point param to be passed to the url
     * @param queryParams [QueryMap] query parameters appended to the request
     * @param accessToken [ACCESS_TOKEN]
     * @return Call<[LastSearchedEntity]> will be returned
     */
    @GET(LAST_SEARCHED_END_POINT)
    fun getLastSearchedData(@Header(ACCESS_TOKEN) accessToken: String,
                            @Path(MEMBER_LOGIN, encoded = true) memberLogIn: String,
                            @QueryMap queryParams: Map<String, String>
    ): Call<LastSearchedEntity>

    // Profile by Id
    @GET(PROFILE_DETAILS)
    fun searchProfileById(@QueryMap(encoded = true) queryParams: Map<String, String>): Call<ProfileDetailModel>
}
