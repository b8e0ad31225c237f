/*
 * Declares the Retrofit endpoints for a member's partner preferences: reading them, reading their
 * validation rules, requesting suggestions, and replacing them. Each call sends contentRange as
 * X-Access-Token and the app key as X-App-Key. Each fills {memberlogin} unencoded, so that value
 * must already be URL-safe.
 */
package com.zalvara.android.preferences.api

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPrefSuggestionRequestModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPrefSuggestionsResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface PartnerPreferencesApi {
    /**
     * Uses the same path as ContactFilterApi.getContactFilter. The two requests differ only in the
     * query map each repository supplies and in the response type they are parsed into.
     */
    @GET("/api/preferences/{memberlogin}")
    fun getPartnerPreferences(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @QueryMap
        queryMap: Map<String, String?>
    ): Call<PartnerPreferencesResponse>

    /**
     * Sent as a POST so the suggestion request travels in the body. Unlike the GET calls, no query
     * map is attached.
     */
    @POST("/api/preferences/{memberlogin}/suggestions")
    fun getPartnerSuggestions(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") appKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @Body suggestionRequestModel: PartnerPrefSuggestionRequestModel
    ): Call<PartnerPrefSuggestionsResponse>

    /**
     * Shares its path with ContactFilterApi.getContactFilterValidationRules and differs only in
     * the query map passed and the rules type returned.
     */
    @GET("/api/preferences/{memberlogin}/validation-rules")
    fun getPartnerPreferencesValidationRules(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @QueryMap
        queryMap: Map<String, String?>
    ): Call<PartnerPreferencesValidationRules>


    /**
     * Unlike ContactFilterApi.updateContactFilter on the same path, this PUT takes no query map.
     * Only the body and the response type set the two apart.
     */
    @PUT("/api/preferences/{memberlogin}")
    fun updatePartnerPreferences(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @Body updatedPPA: PartnerPreferencesUpdate
    ): Call<PPAUpdateResponseUpdateResponse>
}
