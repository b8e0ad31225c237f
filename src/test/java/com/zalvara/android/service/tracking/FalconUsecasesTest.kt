/*
 * Checks how FalconUsecases turns events into tracking requests, with RecordingService as the
 * TrackingService. RecordingService records every EventBody and callback and answers both sync and
 * async calls with one fixed ResponseData. It supplies a fixed gaid, a chosen member login and no
 * FCM token. Each body's data holds the event's fields under the event's name, which fieldsOf
 * pulls out.
 */
package com.zalvara.android.service.tracking

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.EventBody
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class FalconUsecasesTest {

    private class RecordingService(private val login: String?, private val answer: ResponseData?) : TrackingService {
        val bodies = mutableListOf<EventBody>()
        val callbacks = mutableListOf<FalconUsecases.ApiResponseCallback>()

        /**
         * Calls the callback at once, on the calling thread, so whatever the test captures in it
         * is set by the time trackEventAsync returns.
         */
        override fun trackEventAsync(headerMap: HashMap<String, String>, rawReqModel: EventBody, callback: FalconUsecases.ApiResponseCallback) {
            bodies.add(rawReqModel)
            callbacks.add(callback)
            callback.onApiResponse(answer)
        }

        override fun trackEventSync(headerMap: HashMap<String, String>, rawReqModel: EventBody): ResponseData? {
            bodies.add(rawReqModel)
            return answer
        }

        override fun getGaid(): String? = "gaid-1"
        override fun getMemberLogin(): String? = login
        override fun getFcmToken(): String? = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun fieldsOf(body: EventBody, eventName: String) = body.data[eventName] as Map<String, Any>

    @Test
    fun eachEventIsSentUnderItsNameWithWhatItCarries() {
        val answer = ResponseData()
        val service = RecordingService("SH123", answer)
        val falcon = FalconUsecases(service)

        // sendEvent returns the service's answer as is. To the given source, the login fields add
        // "track_" plus the event name, the member login and the gaid.
        assertSame(answer, falcon.sendEvent(LoginEvent("splash")))
        val login = fieldsOf(service.bodies.last(), "login")
        assertEquals(mapOf("source" to "splash", "track" to "track_login", "memberlogin" to "SH123", "gaid" to "gaid-1"), login)

        val channels = mapOf("interest" to ChannelInfo().apply { priority = "IMPORTANCE_HIGH" })
        var received: ResponseData? = null
        falcon.sendNotificationSettings(NotificationSettingChangedEvent(false, channels, "settings"), object : FalconUsecases.ApiResponseCallback {
            override fun onApiResponse(responseData: ResponseData?) {
                received = responseData
            }
        })
        val settings = fieldsOf(service.bodies.last(), "notification_settings_changed")
        assertEquals(false, settings["notification_setting"])
        // assertSame: the channel map goes into the body as the same object, not as a copy.
        assertSame(channels, settings["channels"])
        // received is already set here because RecordingService invokes the callback
        // synchronously.
        assertSame(answer, received)
    }

    @Test
    fun trackingWithoutCallbackOrMemberStillSends() {
        val service = RecordingService(login = null, answer = null)
        // track is given no callback, yet one callback is recorded, so it goes through
        // trackEventAsync with a callback of its own.
        FalconUsecases(service).track(LogoutEvent(""))
        val fields = fieldsOf(service.bodies.single(), "logout")
        // A null member login leaves memberlogin null in the fields, and the event is still sent.
        assertNull(fields["memberlogin"])
        assertEquals("track_logout", fields["track"])
        assertEquals(1, service.callbacks.size)
    }
}
