/*
 * Exercises NotificationPushWrapper, the newer path: each push key is a string extra, and
 * IntentServices.handle starts the service and waits until its worker thread has stopped it.
 * Notifications are read from the shadow NotificationManager, either by the INTEREST id or as the
 * newest one with a given title, and their content and delete intents are checked.
 */
package com.zalvara.android.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.zalvara.android.service.IntentServices
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The newer notification path: the push's keys as extras, posted through the app's notification creators. */
@RunWith(RobolectricTestRunner::class)
class NotificationPushWrapperTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** As PushNotificationProcessor starts it: each key of the push as a string extra. */
    private fun post(push: Map<String, String>) {
        val intent = Intent(app, NotificationPushWrapper::class.java)
        push.forEach { (k, v) -> intent.putExtra(k, v) }
        // Returns only after the service stops itself, so the notification has been posted before
        // the assertions run.
        IntentServices.handle(NotificationPushWrapper::class.java, intent)
    }

    /**
     * Takes the newest posted notification with this title, because earlier tests' posts may still
     * be in the manager.
     */
    private fun shownTitled(title: String) = shadowOf(manager).allNotifications.last { it.extras.getString(NotificationCompat.EXTRA_TITLE) == title }

    @Test
    fun anInvitationPushIsPostedByTheInvitationCreator() {
        // As PushNotificationProcessor starts it: each key of the push as a string extra.
        val intent = Intent(app, NotificationPushWrapper::class.java)
        mapOf("type" to "EOI", "tid" to "tid-w-1", "version" to "4", "pid" to "ZA1003",
            "title" to "New Invitation", "message" to "Harpreet has sent you an invitation")
            .forEach { (k, v) -> intent.putExtra(k, v) }
        IntentServices.handle(NotificationPushWrapper::class.java, intent)

        val shown = shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal)
        // The creator sets its own plural title even though the push's title was "New Invitation".
        assertEquals("New Invitations", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        // This path lists profile ids in a "profiles" array extra instead of the older path's
        // "|"-joined pid string.
        assertTrue(opens.getStringArrayListExtra("profiles")!!.contains("ZA1003"))
        // Dismissal goes to the newer receiver, which forgets the stored invitations rather than a
        // preference count.
        assertEquals(NewNotificationBroadcastReceiver::class.java.name, shadowOf(shown.deleteIntent).savedIntent.component?.className)
    }

    @Test
    fun aBigPictureThatDoesNotLoadShowsThePushsMessage() {
        // The push asks for bigPicture but gives no image, so the picture cannot load and the
        // expected big text is the push's message.
        post(mapOf("type" to "PM", "tid" to "tid-w-2", "version" to "4", "style" to "bigPicture",
            "title" to "Premium Matches", "message" to "Members who match you have joined Premium"))
        assertEquals("Members who match you have joined Premium",
            shownTitled("Premium Matches").extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun anEarlierNotificationStillReportsItsDismissalOnceAnotherIsPosted() {
        post(mapOf("type" to "EOI", "tid" to "tid-w-3", "version" to "4", "pid" to "ZA1003",
            "title" to "New Invitation", "message" to "Harpreet has sent you an invitation"))
        // Captured before the PM post so its delete intent is the invitation's own.
        val invitation = shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal)
        post(mapOf("type" to "PM", "tid" to "tid-w-4", "version" to "4",
            "title" to "Premium Matches", "message" to "Members who match you have joined Premium"))

        // The member dismisses the invitation: the tray sends its delete intent.
        invitation.deleteIntent.send()
        // The newest broadcast is the dismissal; its EOI type shows that posting the PM
        // notification did not overwrite the invitation's delete intent extras.
        val dismissal = shadowOf(app).broadcastIntents.last()
        assertEquals("notification_cancelled", dismissal.action)
        assertEquals("EOI", dismissal.getStringExtra("type"))
    }
}
