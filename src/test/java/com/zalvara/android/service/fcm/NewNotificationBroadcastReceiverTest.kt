package com.zalvara.android.service.fcm

import android.app.Notification
import android.app.NotificationManager
import backend.settle
import android.content.Context
import android.content.Intent
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.service.IntentServices
import kotlin.concurrent.thread
import com.zalvara.android.di.InjectorHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Dismissing an invitation notification of the newer path forgets the invitations it gathered. */
@RunWith(RobolectricTestRunner::class)
class NewNotificationBroadcastReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun invitation(tid: String, pid: String, repo: NotificationRepo) {
        val before = count(repo)
        val intent = Intent(app, NotificationPushWrapper::class.java)
        mapOf("type" to "EOI", "tid" to tid, "version" to "4", "pid" to pid, "message" to "$pid has sent you an invitation")
            .forEach { (k, v) -> intent.putExtra(k, v) }
        IntentServices.handle(NotificationPushWrapper::class.java, intent) { count(repo) > before }
    }

    private fun count(repo: NotificationRepo): Int {
        var count = -1
        thread { count = repo.countFor("EOI") }.join()
        return count
    }

    /** The invitations kept, once the repository's pending deletions are done (it deletes on its disk thread). */
    private fun invitationsKept(repo: NotificationRepo): Int {
        var kept = -1
        for (i in 0 until 50) {
            kept = count(repo)
            if (kept == 0) break
            Thread.sleep(20)
        }
        return kept
    }

    @Test
    fun dismissingTheInvitationsForgetsThem() {
        val receiver = NewNotificationBroadcastReceiver().also { InjectorHolder.injector.inject(it) }
        invitation("t1", "ZA1003", receiver.repo)
        invitation("t2", "ZA1005", receiver.repo)
        assertTrue(count(receiver.repo) >= 2)

        // The notification's delete intent, as the tray sends it, once the notification gathers both
        // (the service shows it on its worker thread after it keeps the invitation).
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = { shadowOf(manager).getNotification(FcmIntentService.notifyType.INTEREST.ordinal) }
        settle({ notification()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.startsWith("You have received") == true })
        val shown = notification()
        receiver.onReceive(app, shadowOf(shown.deleteIntent).savedIntent)
        assertEquals(0, invitationsKept(receiver.repo))
    }

}
