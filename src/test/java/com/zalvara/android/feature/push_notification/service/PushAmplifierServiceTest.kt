/*
 * Schedules the periodic push-pull worker, runs it twice by hand, and checks what it hands on to
 * FcmIntentService. The handed helper drains every service start Robolectric recorded, so each
 * call sees only the starts since the previous call. The second run handing on nothing shows that
 * a pulled push is delivered only once.
 */
package com.zalvara.android.feature.push_notification.service

import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import com.google.gson.Gson
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.service.fcm.FcmIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The periodic push pull: pushes the member missed are fetched and handed to the notification path, once. */
@RunWith(RobolectricTestRunner::class)
class PushAmplifierServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Takes started-service intents until none remain, skips other services, and decodes each
     * notification_data extra with Gson.
     */
    private fun handed(): List<FCMMessageModel> {
        val found = mutableListOf<FCMMessageModel>()
        while (true) {
            val next: Intent = shadowOf(app).nextStartedService ?: return found
            if (next.component?.className == FcmIntentService::class.java.name) {
                found.add(Gson().fromJson(next.getStringExtra("notification_data"), FCMMessageModel::class.java))
            }
        }
    }

    @Test
    fun missedPushesArePulledAndHandedOnOnce() {
        // use closes the backend when the block ends, even when an assertion fails.
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            val manager = WorkRunner.manager(app)
            // As the login session tracker's handler schedules it.
            PushAmplifierService.schedule()
            // The work is unique under the class name, so single fails if scheduling enqueued none
            // or more than one.
            val scheduled = manager.getWorkInfosForUniqueWork("PushAmplifierService").get().single()
            assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
            assertTrue("PushAmplifierService" in scheduled.tags)

            // The run executes the worker directly, and its Result must be success.
            assertEquals(ListenableWorker.Result.success(), WorkRunner.run(app, manager, PushAmplifierService::class.java))
            val invitation = handed().single()
            assertEquals("EOI", invitation.type)
            assertEquals("ZA1003", invitation.pid)

            // The second run sees the same backend, whose push was already pulled.
            WorkRunner.run(app, manager, PushAmplifierService::class.java)
            assertEquals(0, handed().size)
        }
    }
}
