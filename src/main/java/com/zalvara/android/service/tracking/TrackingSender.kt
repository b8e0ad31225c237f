package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

/**
 * Turns a tracking event into a request; the sync form blocks, the async form reports through the
 * callback.
 */
interface TrackingSender {

    /**
     * Sends tracking event synchronously.
     *
     * @param event the tracking event
     *
     * @return processing result
     */
    fun sendEvent(event: TrackingEvent): ResponseData?

    /**
     * Sends tracking event asynchronously.
     *
     * @param event the tracking event
     */
    fun sendEventAsync(event: TrackingEvent, callback: FalconUsecases.ApiResponseCallback)
}
