/*
 * Sends FcmBroadcastReceiver a RECEIVE intent whose notification_data JSON names a push type, then
 * reads which service the receiver started. route() takes the next started service from the shadow
 * queue, so each call reads the service started by its own push.
 */
package com.zalvara.android.service.fcm

import android.content.Intent
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming push is handed to the chat delivery service for chat types, else to the push listener. */
@RunWith(RobolectricTestRunner::class)
class FcmBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun route(type: String): String? {
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("notification_data", """{"type":"$type","message_id":"m-1","pid":"ZA1003"}""")
        FcmBroadcastReceiver().onReceive(app, push)
        // Robolectric removes the intent it returns, so a later route() call does not see this
        // push's service.
        return shadowOf(app).nextStartedService?.component?.className
    }

    @Test
    fun chatPushesGoToDeliveryReportsAndOthersToTheListener() {
        assertEquals(DeliveryReportsSenderService::class.java.name, route("chat"))
        // A non-chat type such as "EOI" goes to the listener service instead of the delivery
        // service.
        assertEquals(ZalvaraFcmListenerService::class.java.name, route("EOI"))
    }
}
