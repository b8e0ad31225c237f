/*
 * Sends tracking events through IApiHelper, either on a network executor with a callback or as a
 * direct call returning the response. Both paths add content type, access token and app key
 * headers to the caller's map. They send only when a member id is stored; without one nothing is
 * sent, and the sync path returns null. Stored GAID, FCM token and member id are also exposed from
 * preferences.
 */
package com.zalvara.android.service.tracking

import com.google.gson.Gson
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.IPreferenceHelper
import java.util.HashMap

class TrackingEventSender(
    private val iPreferenceHelper: IPreferenceHelper,
    private val retrofitApiHelper: IApiHelper
) : TrackingService {

    override fun getGaid(): String? {
        return iPreferenceHelper.gaid
    }

    override fun trackEventAsync(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody,
        callback: FalconUsecases.ApiResponseCallback
    ) {
        val reqBody = Gson().toJson(rawReqModel).toString()
        // putAll changes the caller's map, and the built headers overwrite any caller entries that
        // have the same keys.
        headerMap.putAll(buildHeaders())
        iPreferenceHelper.memberId?.let {
            // Creates a new AppExecutors on each call and queues the request on its networkIO
            // executor; results reach the caller only through the callback.
            AppExecutors().networkIO()
                .execute(TrackEventTask(it, headerMap!!, rawReqModel, callback))
        }
    }

    override fun trackEventSync(
        headerMap: HashMap<String, String>,
        rawReqModel: EventBody
    ): ResponseData? {
        val reqBody = Gson().toJson(rawReqModel).toString()
        headerMap.putAll(buildHeaders())
        // Returns the API response directly on the calling thread, or null when no member id is
        // stored.
        return iPreferenceHelper.memberId?.let {
            retrofitApiHelper.trackEvent(headerMap!!, it, rawReqModel)
        }
    }

    override fun getFcmToken(): String? {
        return iPreferenceHelper.fcmToken
    }

    override fun getMemberLogin(): String? {
        return iPreferenceHelper.getMemberId()
    }

    private fun buildHeaders(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        headerMap["Content-Type"] = "application/json"
        headerMap["X-Access-Token"] = iPreferenceHelper.getAbcToken()
        headerMap["X-App-Key"] = "YOUR_APP_KEY"
        return headerMap
    }

    /**
     * Inner class so run can reach retrofitApiHelper of the enclosing sender.
     */
    private inner class TrackEventTask constructor(
        private val memberId: String,
        private val headerMap: HashMap<String, String>,
        private val rawReqModel: EventBody,
        private val callback: FalconUsecases.ApiResponseCallback

    ) : Runnable {

        override fun run() {
            retrofitApiHelper.trackEvent(headerMap!!, memberId, rawReqModel!!, callback)
        }
    }
}
