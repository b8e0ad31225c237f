/*
 * Drives FcmIntentService synchronously: each push is a key map turned into an FCMMessageModel,
 * sent as JSON in the notification_data extra, and handled on the calling thread. Posted
 * notifications are found by their notifyType ordinal, which serves as the notification id, so a
 * later push of the same type replaces the earlier one. The invitation test resets the stored
 * interestCount first, because that count decides what the summary says.
 */
package com.zalvara.android.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older notification path: a push's JSON becomes a notification; invitations collapse into one. */
@RunWith(RobolectricTestRunner::class)
class FcmIntentServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** As PushNotificationProcessor hands a push over. */
    private fun handle(data: Map<String, String>) {
        // buildFromHashmap fills the model from the map before Gson serializes it; without that
        // call the JSON would not carry the push's fields.
        val model = FCMMessageModel(data).apply { buildFromHashmap() }
        val intent = Intent(app, FcmIntentService::class.java).putExtra("notification_data", Gson().toJson(model))
        // handleIntent runs onHandleIntent directly, so the notification is posted before this
        // call returns and no waiting is needed.
        Robolectric.buildIntentService(FcmIntentService::class.java, intent).create().handleIntent()
    }

    @Test
    fun aSecondInvitationCollapsesIntoOneSummary() {
        // Starting from 0, two EOI pushes raise the count to 2, which the summary text "2 new
        // invitations" reflects.
        AppPreferenceHelper.getInstance(app).interestCount = 0
        handle(mapOf("type" to "EOI", "tid" to "t1", "pid" to "ZA1003", "message" to "Harpreet has sent you an invitation"))
        handle(mapOf("type" to "EOI", "tid" to "t2", "pid" to "ZA1005", "message" to "Karan has sent you an invitation"))

        // Both invitations use the INTEREST id, so only one notification remains: the summary
        // built from the second push.
        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal)
        assertEquals("New Invitations", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("You have received 2 new invitations", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        // Tapping the summary opens MainActivity with both members' pids joined by "|" in arrival
        // order.
        assertEquals("ZA1003|ZA1005", opens.getStringExtra("pid"))
        // Dismissing it reaches the receiver the manifest declares.
        val dismissed = shadowOf(shown.deleteIntent).savedIntent
        assertEquals(NotificationBroadcastReceiver::class.java.name, dismissed.component?.className)
        // The dismissal intent carries the notification type so the receiver knows which count to
        // reset.
        assertEquals(FcmIntentService.notifyType.INTEREST.ordinal, dismissed.getIntExtra("notification_type", -1))
    }

    @Test
    fun aPushWithoutTypePostsNothing() {
        handle(mapOf("tid" to "t3", "message" to "no type"))
        // Without a type, no notification is posted at all.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun aPushIsPostedOnAChannelThatAlerts() {
        handle(mapOf("type" to "PM", "tid" to "t5", "message" to "Members who match you have joined Premium"))
        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.PREMIUM_MATCHES.ordinal)
        // The channel is looked up through the notification's own channelId; its importance must
        // be HIGH for the notification to alert.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(shown.channelId).importance)
    }

    @Test
    fun aWhatsAppOptInPushShowsItsTitleAndText() {
        handle(mapOf("type" to "WOI", "tid" to "t4", "title" to "Updates on WhatsApp",
            "message" to "Get your new matches on WhatsApp"))
        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.WHATSAPP_OPT_IN.ordinal)
        assertEquals("Updates on WhatsApp", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // For WOI, the push's own title and message appear unchanged as the notification's title
        // and text.
        assertEquals("Get your new matches on WhatsApp", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }
}
