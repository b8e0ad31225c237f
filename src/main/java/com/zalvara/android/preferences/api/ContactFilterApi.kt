/*
 * Declares the Retrofit endpoints for a member's contact filter: reading it, reading its
 * validation rules, and replacing it with a PUT. Each call sends the parameter named contentRange
 * as the X-Access-Token header and xAppKey as X-App-Key, and fills {memberlogin} in the path.
 */
package com.zalvara.android.preferences.api

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface ContactFilterApi {
    /**
     * With encoded = true, Retrofit inserts memberlogin into the path without percent-encoding it.
     * The caller must therefore pass a value that is already URL-safe.
     */
    @GET("/api/preferences/{memberlogin}")
    fun getContactFilter(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @QueryMap
        queryMap: Map<String, String?>
    ): Call<ContactFilterResponse>

    @PUT("/api/preferences/{memberlogin}")
    fun updateContactFilter(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @Body updatedContactFilters: ContactFilterUpdateRequest,
        @QueryMap
        queryMap: Map<String, String>
    ): Call<ContactFilterUpdateResponse>

    @GET("/api/preferences/{memberlogin}/validation-rules")
    fun getContactFilterValidationRules(
        @Header("X-Access-Token") contentRange: String,
        @Header("X-App-Key") xAppKey: String,
        @Path(encoded = true, value = "memberlogin") memberlogin: String,
        @QueryMap
        queryMap: Map<String, String?>
    ): Call<ContactFilterValidationRules>
}
