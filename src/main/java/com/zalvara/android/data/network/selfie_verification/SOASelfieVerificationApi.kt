/*
 * Declares one Retrofit PUT call that sends selfie liveness results for a member and returns the
 * status wrapped in GenericData.
 */
package com.zalvara.android.data.network.selfie_verification

import com.zalvara.android.data.network.soa_api.base.GenericData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface SOASelfieVerificationApi {

    @PUT("api/verification/{memberlogin}?type=selfie")
    fun setDataForVideoVerification(
        @Path("memberlogin",encoded = true) path_id: String,
        @Header("X-Access-Token") access_token: String,
        @Body body: VideoStatusRequestModel
    ): Call<GenericData<VideoStatusResponseModel>>


}
