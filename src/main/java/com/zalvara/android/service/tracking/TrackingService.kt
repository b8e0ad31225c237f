/*
 * Contract for sending tracking events with caller-supplied headers, either asynchronously through
 * a callback or synchronously with a nullable response, plus read access to the stored GAID,
 * member login and FCM token.
 */
package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import java.util.HashMap

interface TrackingService {
    fun trackEventAsync(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody,
        callback: FalconUsecases.ApiResponseCallback
    )

    fun trackEventSync(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody
    ): ResponseData?

    fun getGaid(): String?

    fun getMemberLogin(): String?

    fun getFcmToken(): String?
}
