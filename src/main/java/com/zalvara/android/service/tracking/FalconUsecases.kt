package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData

/**
 * Sends tracking events to the tracking API through a TrackingService. The request body holds one
 * entry keyed by the event's name, and the response holds the result under the same name.
 */
class FalconUsecases(private val trackingService: TrackingService) : TrackingSender {

    /**
     * Called once with the API's answer, or with null when nothing came back.
     */
    interface ApiResponseCallback {
        fun onApiResponse(responseData: ResponseData?)
    }

    override fun sendEvent(event: TrackingEvent): ResponseData? {
        return trackingService.trackEventSync(HashMap(), buildBody(event))
    }

    override fun sendEventAsync(event: TrackingEvent, callback: ApiResponseCallback) {
        trackingService.trackEventAsync(HashMap(), buildBody(event), callback)
    }

    /**
     * Sends the event in the background; the callback, when given, gets the API's answer.
     */
    @JvmOverloads
    fun track(event: TrackingEvent, callback: ApiResponseCallback? = null) {
        sendEventAsync(event, callback ?: IGNORE_RESPONSE)
    }

    fun trackEvent(event: TrackingEvent) {
        track(event)
    }

    fun sendTokenEvent(event: TokenGeneratedEvent, callback: ApiResponseCallback) {
        sendEventAsync(event, callback)
    }

    fun sendNotificationSettings(event: NotificationSettingChangedEvent, callback: ApiResponseCallback) {
        sendEventAsync(event, callback)
    }

    /**
     * The event's fields under its name: source and track name for every event, the member,
     * push token and advertising id when known, and what the event itself carries.
     */
    fun buildBody(event: TrackingEvent): EventBody {
        val fields = HashMap<String, Any>()
        fields["source"] = event.getSource()
        fields["track"] = event.getTrackName()
        trackingService.getMemberLogin()?.let { fields["memberlogin"] = it }
        trackingService.getFcmToken()?.let { fields["fcm_token"] = it }
        trackingService.getGaid()?.let { fields["gaid"] = it }
        when (event) {
            is NotificationSettingChangedEvent -> {
                fields["notification_setting"] = event.isNotificationSetting()
                event.getChannel()?.let { fields["channels"] = it }
            }
            is ZalvaraMeetPermissionChanged -> fields["permissions"] = event.permissionData
            else -> Unit
        }
        return EventBody(mapOf(event.getEventName() to fields))
    }

    private companion object {
        val IGNORE_RESPONSE = object : ApiResponseCallback {
            override fun onApiResponse(responseData: ResponseData?) = Unit
        }
    }
}
