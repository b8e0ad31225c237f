/*
 * Builds a push Intent whose string extras form the payload, hands it to IntentServices.handle for
 * NotificationPushWrapper, and reads back what the shadow NotificationManager holds under id 77.
 * Each case adds keys to the same base payload, whose extras JSON names id 77. Each then checks
 * one part of the result: the id kept in the content intent, the channel and priority, or the
 * action buttons.
 */
package com.melvozo.notificationcreator

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zalvara.android.service.IntentServices
import com.zalvara.android.service.fcm.NotificationPushWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The catch-all creator builds a push as its payload asks, through the push job (NotificationPushWrapper). */
@RunWith(RobolectricTestRunner::class)
class NotificationCreatorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** A promotion push with the given keys, posted under the id that its extras name. */
    private fun post(vararg keys: Pair<String, String>) =
        Intent(app, NotificationPushWrapper::class.java).apply {
            (mapOf("type" to "PROMO", "title" to "Festive offer", "message" to "30% off Gold plans",
                "extras" to """{"notification_id": 77}""") + keys).forEach { (k, v) -> putExtra(k, v) }
            // Through +, a key passed to post replaces the base entry of the same name. The
            // notification is looked up right after handle returns, with no looper idling, so the
            // post has to happen within that call.
            IntentServices.handle(NotificationPushWrapper::class.java, this)
        }.let { shadowOf(manager).getNotification(77) }

    @Test
    fun aWholeNumberInTheExtrasStaysANumber() {
        // Gson reads 77 as 77.0; the id is read back as an int, so it must go in as one.
        val shown = post()
        assertNotNull(shown)
        // The -1 default makes a missing or non-int extra fail, since getIntExtra returns the
        // default when the stored value is absent or, like 77.0, of another type.
        assertEquals(77, shadowOf(shown.contentIntent).savedIntent.getIntExtra("notification_id", -1))
    }

    @Test
    fun thePayloadsChannelAndPriorityAreUsed() {
        val shown = post("channel_id" to "offers", "channel_name" to "Offers", "channel_priority" to "low")
        assertEquals("offers", shown.channelId)
        // "low" must become IMPORTANCE_LOW on the channel the manager holds and PRIORITY_LOW on
        // the notification itself.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("offers").importance)
        assertEquals(NotificationCompat.PRIORITY_LOW, shown.priority)
    }

    @Test
    fun eachActionOpensWithItsOwnExtrasAndKey() {
        val shown = post("actions" to """[{"label":"View plans","extras":{"plan":"gold"},"action":"VIEW_PLANS"},
            {"label":"Later","extras":{"plan":"none"},"action":"REMIND_LATER"}]""")
        // Both actions appear in payload order, each titled by its label.
        assertEquals(listOf("View plans", "Later"), shown.actions.map { it.title.toString() })
        val opens = shown.actions.map { shadowOf(it.actionIntent).savedIntent }
        // Each action's PendingIntent keeps its own action and extras, so the second button's
        // intent has not taken the place of the first's.
        assertEquals(listOf("VIEW_PLANS", "REMIND_LATER"), opens.map { it.action })
        assertEquals(listOf("gold", "none"), opens.map { it.getStringExtra("plan") })
    }
}
