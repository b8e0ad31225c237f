/*
 * Retrofit endpoints for the draft setting and the default draft, keyed by member login placed in
 * the path without re-encoding. Both calls return a Deferred of a bodiless Response, so callers
 * await and check the status. The PUT wraps its body in GenericData, while the POST sends it raw.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.network.soa_api.base.GenericData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DraftApi {
    
    @PUT("/api/messages/drafts/setting/{memberlogin}")
    fun updateDraftSettingAsync(
        @Path(
            value = "memberlogin",
            encoded = true
        ) memberlogin: String, @HeaderMap headerMap: Map<String, String>, @Body requestBody: GenericData<UpdateDraftSettingRequestBody>
    ): Deferred<Response<Void>>

    @POST("/api/messages/drafts/default/{memberlogin}")
    fun saveDraftAsync(
        @Path(
            value = "memberlogin",
            encoded = true
        ) memberlogin: String, @HeaderMap headerMap: Map<String, String>, @Body rawReqModel: UpdateDraftRequestBody
    ): Deferred<Response<Void>>
}
