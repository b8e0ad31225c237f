/*
 * Posts invitation pushes through FcmIntentService synchronously, then sends the INTEREST
 * notification's delete intent to NotificationBroadcastReceiver and checks that the stored
 * interestCount and interestMemberId are cleared. shown() always returns whatever is currently
 * posted under the INTEREST id, so it has to be captured before a later post if the earlier
 * notification is what the test needs.
 */
package com.zalvara.android.service.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Dismissing an invitation notification of the older path starts its count again. */
@RunWith(RobolectricTestRunner::class)
class NotificationBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun invitation(tid: String, pid: String) = push("EOI", tid, pid, "$pid has sent you an invitation")

    /**
     * Builds the same JSON model the older path receives and handles it on the calling thread, so
     * preferences and notifications are updated when the call returns.
     */
    private fun push(type: String, tid: String, pid: String, message: String) {
        val model = FCMMessageModel(mapOf("type" to type, "tid" to tid, "pid" to pid, "message" to message))
            .apply { buildFromHashmap() }
        Robolectric.buildIntentService(FcmIntentService::class.java,
            Intent(app, FcmIntentService::class.java).putExtra("notification_data", Gson().toJson(model))).create().handleIntent()
    }

    private fun shown() = shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal)

    @Test
    fun dismissingTheInvitationsStartsTheirCountAgain() {
        AppPreferenceHelper.getInstance(app).interestCount = 0
        invitation("t1", "ZA1003")
        invitation("t2", "ZA1005")
        // Each invitation raises the stored count by one: 0, then 1, then 2.
        assertEquals(2, AppPreferenceHelper.getInstance(app).interestCount)

        // The notification's delete intent, as the tray sends it.
        NotificationBroadcastReceiver().onReceive(app, shadowOf(shown().deleteIntent).savedIntent)
        // The receiver resets the count to 0 and the kept member id to an empty string.
        assertEquals(0, AppPreferenceHelper.getInstance(app).interestCount)
        assertEquals("", AppPreferenceHelper.getInstance(app).interestMemberId)

        invitation("t3", "ZA1002")
        // With the count back at 0, a single new invitation shows the singular title rather than
        // the summary.
        assertEquals("New Invitation", shown().extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun anInvitationDismissedAfterAnAcceptCameStartsItsCountAgain() {
        AppPreferenceHelper.getInstance(app).interestCount = 0
        invitation("t4", "ZA1003")
        // Captured before the ACC push, so the delete intent used is the one built for this
        // invitation.
        val shownInvitation = shown()
        push("ACC", "t5", "ZA1005", "ZA1005 has accepted your invitation")

        // The member dismisses the invitation: the tray sends its delete intent.
        shownInvitation.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, AppPreferenceHelper.getInstance(app).interestCount)
    }
}
