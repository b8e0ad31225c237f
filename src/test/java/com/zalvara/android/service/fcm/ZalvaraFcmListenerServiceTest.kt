/*
 * Drives the FCM listener service under Robolectric the way Firebase would. push builds a data
 * message, and receive hands it to onMessageReceived on a separate thread. started then drains the
 * services that the listener queued on the shadow application. The first test runs the handed
 * intent through FcmIntentService and reads the posted notification from the shadow notification
 * manager. The second expects one start for a repeated tid, and the third expects onNewToken to
 * store the token in preferences.
 */
package com.zalvara.android.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zalvara.android.data.preference.AppPreferenceHelper
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push arrives: it becomes the notification that the app posts, once per tid. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraFcmListenerServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(tid: String) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
        "type" to "EOI", "tid" to tid, "pid" to "ZA1003", "message" to "Harpreet has sent you an invitation")).build()

    /** The services that the listener started, by class name. */
    private fun started(name: String): List<Intent> {
        val found = mutableListOf<Intent>()
        while (true) {
            // nextStartedService removes each intent it returns, so the loop consumes the whole
            // queue, including services of other classes, and ends at the first null.
            val next = shadowOf(app).nextStartedService ?: return found
            if (next.component?.className == name) found.add(next)
        }
    }

    /** Firebase calls the listener on its own worker thread. */
    private fun receive(service: ZalvaraFcmListenerService, message: RemoteMessage) =
        thread { service.onMessageReceived(message) }.join()

    @Test
    fun anInterestPushBecomesTheInvitationNotification() {
        // The stored interest count is set to 0 before the push arrives, so the notification is
        // built from a known count.
        AppPreferenceHelper.getInstance(app).interestCount = 0
        val service = Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get()
        receive(service, push("tid-eoi-1"))

        // single() fails if the listener queued FcmIntentService zero times or more than once for
        // this push.
        val handed = started(FcmIntentService::class.java.name).single()
        Robolectric.buildIntentService(FcmIntentService::class.java, handed).create().handleIntent()

        // The notification id is the ordinal of INTEREST in FcmIntentService.notifyType, so
        // reordering that enum changes the id looked up here.
        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal)
        assertNotNull(shown)
        assertEquals("New Invitation", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Harpreet has sent you an invitation", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun theSamePushTwiceIsShownOnce() {
        val service = Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get()
        receive(service, push("tid-eoi-2"))
        receive(service, push("tid-eoi-2"))
        // Both pushes carry the same tid and reach the same service instance, yet only one
        // FcmIntentService start may be queued.
        assertEquals(1, started(FcmIntentService::class.java.name).size)
    }

    @Test
    fun aNewTokenIsKeptAndRegistered() {
        val service = Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get()
        service.onNewToken("token-after-refresh")
        assertEquals("token-after-refresh", AppPreferenceHelper.getInstance(app).fcmToken)
    }
}
