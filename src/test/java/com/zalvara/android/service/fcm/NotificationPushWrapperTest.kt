package com.zalvara.android.service.fcm

import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.service.IntentServices
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The newer notification path: the push's keys as extras, handed to the app's notification creators;
 * the invitation creator gathers each invitation to fold them into one notification. (Posting it then
 * takes the Facebook SDK's application context, and that SDK has no app id on this host, so the
 * notification itself is not posted here.)
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPushWrapperTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun invitationsGathered(repo: NotificationRepo): Int {
        var count = -1
        thread { count = repo.countFor("EOI") }.join()
        return count
    }

    @Test
    fun anInvitationPushIsGatheredByTheInvitationCreator() {
        val repo = NewNotificationBroadcastReceiver().also { InjectorHolder.injector.inject(it) }.repo
        val before = invitationsGathered(repo)

        // As PushNotificationProcessor starts it: each key of the push as a string extra.
        val intent = Intent(app, NotificationPushWrapper::class.java)
        mapOf("type" to "EOI", "tid" to "tid-w-1", "version" to "4", "pid" to "ZA1003",
            "title" to "New Invitation", "message" to "Harpreet has sent you an invitation")
            .forEach { (k, v) -> intent.putExtra(k, v) }
        IntentServices.handle(NotificationPushWrapper::class.java, intent) { invitationsGathered(repo) > before }

        assertEquals(before + 1, invitationsGathered(repo))
    }
}
