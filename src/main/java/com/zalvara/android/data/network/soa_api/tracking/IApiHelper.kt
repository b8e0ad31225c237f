/*
 * Declares event tracking for a member in two forms. One returns the response data, or null. The
 * other returns nothing and passes the result to an optional callback.
 */
package com.zalvara.android.data.network.soa_api.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.service.tracking.FalconUsecases

interface IApiHelper {
    fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody): ResponseData?
    fun trackEvent(headerMap: Map<String, String>, memberlogin: String, rawReqModel: EventBody,callback: FalconUsecases.ApiResponseCallback?)
}
